/*
 * Draws a rounded-rectangle outline with a bitmap-textured stroke and animates a dash pattern
 * travelling around it. On the first layout, onLayout builds the path once, computes the perimeter
 * and four dash intervals, then starts a ValueAnimator that sweeps the dash phase from 0 to the
 * perimeter every 3 seconds, forever. On each tick, the companion callback puts a new
 * DashPathEffect on the shared paint and invalidates, and onDraw strokes the cached path with that
 * paint. Detaching cancels the animator; path and arcLength are set only once, so later size
 * changes do not rebuild them.
 */
package com.syvetor.drama.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.blankj.utilcode.util.SizeUtils
import com.syvetor.drama.R
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

import kotlin.jvm.JvmOverloads

/**
 * 圆角矩形描边视图，支持动态虚线动画效果
 * 
 */
class KSNewUserTipAnimatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // Paths are inset by half of this width, so the whole stroke stays inside the view.
        strokeWidth = SizeUtils.dp2px(6f).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.new_user_tip_color_bg)
        // CLAMP stretches the bitmap's edge pixels over any part of the stroke outside the
        // bitmap's own size.
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    
    // 圆角半径
    private val cornerRadius = DimenUtils.getDimensionPixels(R.dimen.gz_dp_20).toFloat()

    // 标签文本
    private val labelText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    
    // 预计算的路径
    private var path: Path? = null
    
    // 预计算的虚线效果参数
    private var arcLength = 0f
    /**
     * Holds alternating on/off lengths (on, off, on, off). It stays null until the first layout,
     * and updateDashEffect does nothing while it is null.
     */
    private var dashIntervals: FloatArray? = null
    
    // 动画
    private var animator: ValueAnimator? = null

    /**
     * 构建圆角矩形路径
     * @param viewHeight 视图高度
     * @param viewWidth 视图宽度
     */
    private fun buildRoundedPath(viewHeight: Int, viewWidth: Int) {
        // Runs only when path is non-null; onLayout creates an empty Path just before calling, so
        // the segments are appended to it.
        path?.apply {
            val bounds = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + left +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + top +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + right +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bottom
            val strokeWidth = paint.strokeWidth
            // Example: a 6dp stroke at density 3 is 18px wide, so the inset is 9px.
            val inset = strokeWidth / 2f
            val width = viewWidth.toFloat()
            val height = viewHeight.toFloat()

            // 从左上圆角顶部开始绘制
            moveTo(inset, inset + cornerRadius)

            // 左边垂直线
            lineTo(inset, height - cornerRadius - inset)

            // 左下圆角弧线
            arcTo(
                RectF(
                    inset, 
                    height - inset - (cornerRadius * 2), 
                    inset + (cornerRadius * 2), 
                    height - inset
                ), 
                180f, 
                -90f
            )

            // 底边水平线
            lineTo(width - inset - cornerRadius, height - inset)

            // 右下圆角弧线
            arcTo(
                RectF(
                    width - inset - (cornerRadius * 2), 
                    height - inset - (cornerRadius * 2),
                    width - inset, 
                    height - inset
                ), 
                90f, 
                -90f
            )

            // 右边垂直线
            lineTo(width - inset, inset + cornerRadius)

            // 右上圆角弧线
            arcTo(
                RectF(
                    width - inset - (cornerRadius * 2), 
                    inset, 
                    width - inset, 
                    inset + (cornerRadius * 2)
                ), 
                0f, 
                -90f
            )

            // 顶边水平线
            lineTo(inset + cornerRadius, inset)

            // 左上圆角弧线
            arcTo(
                RectF(
                    inset, 
                    inset, 
                    inset + (cornerRadius * 2), 
                    inset + (cornerRadius * 2)
                ), 
                270f, 
                -90f
            )
        }
    }

    /**
     * 视图从窗口分离时的回调
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the infinite animator from invalidating a view that is no longer
        // attached.
        stopAnimation()
    }

    /**
     * 开始虚线动画
     */
    private fun startAnimation() {
        // The animator is created once with the range 0..arcLength fixed at that moment, so
        // arcLength must already be computed; onLayout calls this only after computing it.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, arcLength).apply {
                duration = 3000L
                interpolator = LinearInterpolator()
                // 无限循环动画
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                addUpdateListener { updateDashEffect(this@KSNewUserTipAnimatorView, it) }
            }
        }
        animator?.start()
    }

    /**
     * 停止虚线动画
     */
    private fun stopAnimation() {
        // The animator is kept for reuse, and the last pathEffect stays on the paint.
        animator?.cancel()
    }

    /**
     * 绘制视图
     * @param canvas 画布
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Nothing is drawn until the first layout has created the path.
        path?.let { path ->
            canvas?.drawPath(path, paint)
        }
    }

    /**
     * 视图布局变化时的回调
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // 初始化路径
        if (path == null) {
            path = Path()
            // Height is passed first, matching buildRoundedPath's parameter order.
            buildRoundedPath(bottom - top, right - left)
        }

        // 预计算虚线效果参数
        if (arcLength == 0f) {
            val strokeWidth = paint.strokeWidth
            val viewHeight = bottom - top
            val viewWidth = right - left
            
            // 总周长 = 直边 + 圆角弧线
            val availableWidth = viewWidth - strokeWidth - (cornerRadius * 2)
            val availableHeight = viewHeight - strokeWidth - (cornerRadius * 2)
            // The four quarter-circle corners together make one full circle of radius
            // cornerRadius.
            val cornerArcLength = 2 * Math.PI * cornerRadius
            
            // 计算总周长
            arcLength = (2 * availableWidth + 2 * availableHeight + cornerArcLength).toFloat()
            
            // 预计算虚线间隔，直接使用可用空间作为参考
            dashIntervals = floatArrayOf(
                (cornerArcLength / 4 + 3 * availableHeight / 4 + 3 * availableWidth / 4).toFloat(),
                (cornerArcLength / 4 + availableHeight / 2 + availableWidth / 4).toFloat(),
                (cornerArcLength / 4 + availableWidth / 3 + availableHeight / 2).toFloat(),
                (cornerArcLength / 4 + 2 * availableWidth / 3 + availableHeight / 4).toFloat()
            )
            
            startAnimation()
        }
    }

    /**
     * 获取标签文本
     */
    fun getLabelText(): String {
        return labelText
    }

    /**
     * 获取描边宽度
     */
    fun getStrokeWidth(): Float {
        // Value in pixels, converted from 6dp when the paint was created.
        return paint.strokeWidth
    }

    companion object {
        /**
         * 更新虚线效果的回调
         */
        private fun updateDashEffect(
            thiz: KSNewUserTipAnimatorView,
            animator: ValueAnimator
        ) {
            thiz.dashIntervals?.let { intervals ->
                val paint = thiz.paint
                val animatedValue = animator.animatedValue
                
                // The phase shifts where the pattern starts along the path. DashPathEffect is
                // immutable, so a new one is built for each frame.
                paint.pathEffect = DashPathEffect(intervals, animatedValue as Float)
                // Triggers onDraw, which strokes the path with the updated effect.
                thiz.invalidate()
            }
        }
    }
}
