/*
 * Renders a full-screen splash ad. It binds the layout's views, shows the banner image with a
 * blurred copy behind it, and runs a three-second countdown ring that clicks the close button when
 * it finishes. setNativeDate finds the close button, ring and background, styles the ring and
 * builds the animator. It then calls the parent binding and loading(), which posts loadSuccess()
 * to the banner container. loadSuccess decides whether the blurred background is visible and
 * starts the countdown. destroy() detaches and cancels the animator, so the automatic close cannot
 * fire afterwards.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.CircleProgressView2;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import java.util.concurrent.TimeUnit;

import unnamed.ViewHelper;
import unnamed.BaseNativeAdRenderer;

public class SplashStyle extends BaseFeedRender {

    /**
     * Found in setNativeDate and null until then; getCloseBtn hands it out, and the countdown's
     * end listener clicks it.
     */
    private View mClose;
    /**
     * Ring whose progress fraction, 0 to 1, is driven by mAnimator.
     */
    private CircleProgressView2 mProgress;
    /**
     * Created in setNativeDate, started by loadSuccess and set back to null by destroy; the null
     * checks in those two methods cover calls before setNativeDate and after destroy.
     */
    private ValueAnimator mAnimator;
    /**
     * Background view that receives the blurred banner bitmap; tryAndShow hides it if blurring
     * fails, and loadSuccess shows or hides it by screen shape.
     */
    private ImageView mBg;

    public SplashStyle(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long start = System.currentTimeMillis();
        // Every id looked up by the getters below must exist in this layout.
        int layout = R.layout.ssdk_splash_style_layout_1;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

    @Override
    public View getCloseBtn() {
        long start = System.currentTimeMillis();
        View close = mClose;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return close;
    }

    /**
     * Each getter does a fresh findViewById on mAdContainer per call and caches nothing.
     */
    @Override
    public TextView getDesTV() {
        long start = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconIV() {
        long start = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getBannerIV() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No separate banner ImageView is supplied; the banner image goes through the render built
        // in initBannerRender, which is given getBannerContainer().
        return null;
    }

    @Override
    public TextView getBtnTV() {
        long start = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    @Override
    public ImageView getAdTagIV() {
        long start = System.currentTimeMillis();
        ImageView view = mAdContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = mAdContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    protected void initBannerRender() {
        long start = System.currentTimeMillis();
        // Anonymous subclass that lets the parent display the image first, then blurs that same
        // bitmap into mBg. It relies on mBg having been set by setNativeDate.
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer()){
            @Override
            protected void tryAndShow(Bitmap temp, ImageView iv) {
                long start = System.currentTimeMillis();
                super.tryAndShow(temp, iv);
                // A null result means blurBitmap hit an exception.
                Bitmap blur = SplashStyle.this.blurBitmap(iv.getContext(), temp);
                if(blur != null){
                    mBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mBg.setImageBitmap(blur);
                }else {
                    // Hidden rather than left empty when there is no blurred copy to show.
                    ViewHelper.hide(mBg);
                }
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732833L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        bannerRender.setImageStyle(1);
        // Hands the render to the base class, which drives its display.
        setBannerRender(bannerRender);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a blurred copy of temp using RenderScript's intrinsic blur, or null on any
     * exception; the input bitmap itself is only read, not modified.
     */
    protected Bitmap blurBitmap(Context context, Bitmap temp) {
        long start = System.currentTimeMillis();
        RenderScript rs = null;
        try {
            Bitmap inputBitmap = temp;
            // The output matches the input's size, and ARGB_8888 matches the U8_4 element (four
            // unsigned bytes per pixel) the blur script is created with.
            Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25 pixels.
            float radius = 5f;
             // The application context is used so the RenderScript context does not hold the
             // caller's context.
             rs = RenderScript.create(context.getApplicationContext());
            // Allocate memory for Renderscript to work with
            Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);

            // Load up an instance of the specific script that we want to use.
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            scriptIntrinsicBlur.setInput(input);

            // Set the blur radius
            scriptIntrinsicBlur.setRadius(radius);

            // Start the ScriptIntrinisicBlur
            scriptIntrinsicBlur.forEach(output);

            // Copy the output to the blurred bitmap
            output.copyTo(outputBitmap);
            // drawColor blends with source-over, so the alpha of the parsed color decides how
            // strongly it tints the blur. If the string cannot be parsed, parseColor throws, and
            // the catch turns that into null.
            new Canvas(outputBitmap).drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return outputBitmap;
        }catch (Exception e) {
            return null;
        }finally {
            // Runs on success and failure alike to release the RenderScript context; rs stays null
            // if createBitmap threw first.
            if(rs != null) {
                rs.destroy();
            }
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1698891732834L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    @Override
    public TextView getAdTitleTV(){
        long start = System.currentTimeMillis();
        TextView view = mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The same view that loading() makes visible.
        View view = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Listeners are removed before cancel() because cancel on a running animator sends
     * onAnimationCancel and then onAnimationEnd. Without the removal, that end callback would
     * click the close button during teardown.
     */
    public void destroy() {
        long start = System.currentTimeMillis();
        if(mAnimator != null){
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> uiData) {
        long start = System.currentTimeMillis();
        // These lookups need mAdContainer to already hold the inflated layout; mProgress and
        // mClose are dereferenced right away.
        mProgress = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        mClose = mAdContainer.findViewById(R.id.close_btn);
        mBg = mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = mProgress.getContext();
        int progressWidth = context.getResources().getDimensionPixelOffset(R.dimen.ssdk_splash_style_close_progress_width);
        int progressColor = ContextCompat.getColor(context, R.color.ssdk_splash_style_close_progress_color);
        mProgress.setProgressColor(progressColor);
        mProgress.setStrokeWidth((float) progressWidth);
        ViewGroup.LayoutParams cp = mClose.getLayoutParams();
        if(cp instanceof ViewGroup.MarginLayoutParams){
            // Half the ring's stroke width on every side keeps the close button inside the stroke,
            // e.g. a 6 px stroke gives a 3 px margin. This only applies when the parent layout
            // uses margin params.
            int margin = (int)((float)progressWidth / 2);
            ((ViewGroup.MarginLayoutParams) cp).setMargins(margin,margin, margin,margin);
            mClose.setLayoutParams(cp);
        }
        // Animates 0 to 1, the same range the ring's progress fraction uses.
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long start = System.currentTimeMillis();
                float value = (float)animation.getAnimatedValue();
                mProgress.setProgress(value);
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long start = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long start = System.currentTimeMillis();
                // When the countdown completes, the ad closes as though the user tapped close,
                // through whatever click listener is set on that button.
                mClose.performClick();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3000 ms for the full ring.
        mAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The parent binding runs after the animator is fully configured. The ring gets the
        // animator and loading() starts the countdown only after that.
        super.setNativeDate(uiData);
        mProgress.setAnimator(mAnimator);
        loading();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void loading(){
        long start = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        // The content area is made visible before the deferred loadSuccess runs.
        mAdContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers loadSuccess until after the current message, so it reads measured sizes
        // after layout rather than during binding.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();

                loadSuccess();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1698891732834L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    protected void loadSuccess(){
        long start = System.currentTimeMillis();

        if(mAdContainer != null){
            // Height over width, e.g. 2340/1080 ≈ 2.17 exceeds 16/9 ≈ 1.78, so the background
            // shows. For 1920/1080 the two are equal and the background stays hidden. A zero width
            // gives Infinity, which shows the background, or NaN, which hides it; neither throws.
            float ratio = (float)mAdContainer.getMeasuredHeight() / mAdContainer.getMeasuredWidth();
            if(ratio > 16f/9){
                ViewHelper.show(mBg);
            }else {
                ViewHelper.hide(mBg);
            }
        }
        // Null if destroy ran before this posted task, in which case no countdown starts.
        if(mAnimator != null){
            mAnimator.start();
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1698891732834L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
