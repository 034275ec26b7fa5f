/*
 * Shows a frame holding a highlight image and a Lottie view from an inflated layout, and runs two
 * looping animations on them. startAnimations slides the image diagonally every 3 seconds and
 * plays a Lottie asset chosen by UserUtil.getWithdrawGroup(). Each animation is created on the
 * first start and reused after that. stopAnimations clears the slide and cancels Lottie, but the
 * Lottie view is only looked up in startAnimations, so stopping before any start leaves Lottie
 * untouched.
 */
package com.syvetor.drama.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syvetor.drama.R
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder

import kotlin.jvm.JvmOverloads

/**
 * 光效动画视图，包含高光平移动画和Lottie动画
 * 
 */  
class LightAnimatorView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with this as root attaches the children to this frame and returns the frame itself,
     * so lookups go through the container.
     */
    private var inflatedView: View? = null
    private var lottieView: LottieAnimationView? = null
    private var lightAnimation: Animation? = null

    init {
        // 初始化布局
        inflatedView = LayoutInflater.from(context).inflate(R.layout.gz_drama_light_animator_view, this)
    }

    // 懒加载获取高光图片视图
    private val lightImage by lazy {
        // Looked up on first access; if the id is absent the result is null and the calls that use
        // it do nothing.
        inflatedView?.findViewById<ImageView>(R.id.light_iv)
    }

    /**
     * 停止光效动画
     */
    fun stopAnimations() {
        // 停止移动动画
        lightImage?.clearAnimation()
        // lottieView stays null until startAnimations has run once.
        lottieView?.cancelAnimation()
    }

    /**
     * 开始光效动画
     */
    fun startAnimations() {
        // 设置平移动画
        if (lightAnimation == null) {
            // 使用相对坐标，从左上到右下运动
            lightAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,  // 开始位置（顶部）
                TranslateAnimation.RELATIVE_TO_SELF,
                1f    // 结束位置（底部）
            )

            // 配置动画参数
            lightAnimation?.apply {
                // The offsets are multiples of the image's own size. For a 100px-wide image, X
                // runs from -100 to +100px on each pass, and Y moves the same way.
                duration = 3000  // 每次动画时间为3秒
                repeatCount = Animation.INFINITE  // 无限重复
                repeatMode = Animation.RESTART  // 重复模式为重新从开始位置移动
            }

        }
        // 启动移动动画
        lightImage?.startAnimation(lightAnimation)

        // 设置Lottie动画
        if (lottieView == null) {
            // 初始化Lottie动画视图
            lottieView = inflatedView?.findViewById(R.id.lottie_animation_view)
            // The asset is chosen only on the first start; a later change of group does not swap
            // it.
            lottieView?.apply {
                // 根据分组选择不同的动画资源
                if (UserUtil.getWithdrawGroup() == 1) {
                    // Group 1 gets this asset; any other group value falls to the else branch.
                    setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                // 设置动画参数
                repeatCount = LottieDrawable.INFINITE  // 无限循环
                repeatMode = LottieDrawable.RESTART  // 重新开始
            }
        }
        // 启动Lottie动画
        lottieView?.playAnimation()
    }
}
