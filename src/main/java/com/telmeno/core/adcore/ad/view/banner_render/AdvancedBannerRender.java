/*
 * Fills a container with an ad's media on each render call. The container is emptied and clipped
 * to rounded corners. Then either the ad's own media view is moved in at full size, or a new
 * ImageView is added and the first image URL is loaded asynchronously. When the bitmap arrives,
 * tryAndShow sets it and may resize the image view's height from the container width. Corner radii
 * are kept in the order top-left, top-right, bottom-right, bottom-left.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BaseNativeAdRenderer;
import unnamed.ImageLoaderInit;

/**
 * Fills a banner container with the ad's media: its video view when it has one, else its image, cropped
 * ({@link #setImageStyle} 1) or fitted, with rounded corners.
 */
public class AdvancedBannerRender extends BaseBannerRender {
    /** How the image fills the container: 0 fit, 1 crop. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageStyle {
    }

    private final ViewGroup container;
    /**
     * Ordered top-left, top-right, bottom-right, bottom-left. A value of 0 or less means that
     * corner stays square.
     */
    private final float[] radii;
    private final boolean adjustHeight;
    private int imageStyle;

    public AdvancedBannerRender(ViewGroup container) {
        this(container, 0, 0, 0, 0);
    }

    public AdvancedBannerRender(ViewGroup container, int cornerRadius) {
        this(container, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /** @param adjustHeight the container takes the image's aspect ratio */
    public AdvancedBannerRender(ViewGroup container, boolean adjustHeight) {
        this.container = container;
        // This constructor gives square corners on all four sides.
        this.radii = new float[]{0, 0, 0, 0};
        this.adjustHeight = adjustHeight;
    }

    public AdvancedBannerRender(ViewGroup container, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.container = container;
        this.radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
        this.adjustHeight = false;
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    @Override
    public void render(BaseNativeAdRenderer<?> nativeAd) {
        if (container == null || nativeAd == null) {
            return;
        }
        // Emptying the container first keeps repeated renders from stacking old media or image
        // views.
        container.removeAllViews();
        clipCorners();
        View media = nativeAd.getMediaView();
        if (media != null) {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // still attached elsewhere, so the media view is detached first.
            if (media.getParent() instanceof ViewGroup) {
                ((ViewGroup) media.getParent()).removeView(media);
            }
            container.addView(media, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The media view takes precedence, so no image is loaded when the ad has one.
            return;
        }
        String url = firstImageUrl(nativeAd);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final ImageView imageView = new ImageView(container.getContext());
        // Only style 1 crops to fill. Any other value fits the whole image inside.
        imageView.setScaleType(imageStyle == 1 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                adjustHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.getInstance().loadImage(url, ImageLoaderInit.getImageLoader(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    tryAndShow(loadedImage, imageView);
                }
            }
        });
    }

    /** Puts the loaded image into its view. */
    protected void tryAndShow(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
        // A container not yet laid out (width 0) skips resizing. The bitmap width check keeps the
        // aspect-ratio division from dividing by zero.
        if ((adjustHeight || ratio > 0) && bitmap.getWidth() > 0 && container.getWidth() > 0) {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            // A set ratio wins over the bitmap's own shape. Ratio 2 with a 600 px container gives
            // height 300. Without a ratio, a 1200x400 bitmap gives 600 * 400 / 1200 = 200,
            // multiplied before dividing so integer division keeps precision.
            lp.height = ratio > 0 ? (int) (container.getWidth() / ratio)
                    : container.getWidth() * bitmap.getHeight() / bitmap.getWidth();
            imageView.setLayoutParams(lp);
        }
    }

    private void clipCorners() {
        // One radius, the largest of the four, is used for every rounded corner.
        final float radius = Math.max(Math.max(radii[0], radii[1]), Math.max(radii[2], radii[3]));
        if (radius <= 0) {
            return;
        }
        container.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int extra = (int) Math.ceil(radius);
                // Any edge whose two corners both have radius 0 or less is pushed out by the
                // radius, so those corners fall outside the view and look square. For example,
                // radii {16, 16, 0, 0} make bottom = height + 16, so only the top corners show
                // round.
                int left = radii[0] <= 0 && radii[3] <= 0 ? -extra : 0;
                int top = radii[0] <= 0 && radii[1] <= 0 ? -extra : 0;
                int right = view.getWidth() + (radii[1] <= 0 && radii[2] <= 0 ? extra : 0);
                int bottom = view.getHeight() + (radii[2] <= 0 && radii[3] <= 0 ? extra : 0);
                outline.setRoundRect(left, top, right, bottom, radius);
            }
        });
        // Without clipToOutline the outline only shapes shadows. This line makes it clip the
        // children too.
        container.setClipToOutline(true);
    }
}
