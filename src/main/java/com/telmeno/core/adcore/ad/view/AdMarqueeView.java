/*
 * Draws a translucent gradient band that sweeps from left to right across the view in an endless
 * loop. Attaching to a window creates and starts an animator that runs from 0 to 1. Each update
 * stores that value in offset and asks for a redraw. onDraw turns offset into the band's x
 * position and picks which colour set to paint, and detaching cancels the animator. The setters
 * only store state and invalidate, so colours can change at any time, but mode is read only when
 * the animator is built on attach.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A light band sweeping over an ad button (colours, gradient pair, style and mode set by the ad style). */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults in ARGB: fully transparent white fading to half-opaque white. These are used until
     * a setColors call replaces them.
     */
    private int[] colors = {0x00FFFFFF, 0x88FFFFFF};
    /**
     * When null, the band keeps a single colour set for the whole sweep. When set, the band
     * switches to these colours for the second half of each sweep.
     */
    private int[] endColors;
    private int renderStyle;
    private int mode;
    private float offset;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderStyle(int renderStyle) {
        this.renderStyle = renderStyle;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // The single-set overload clears any earlier end colours, so a gradient pair set before
        // stops alternating.
        this.endColors = null;
        invalidate();
    }

    public void setColors(int[] start, int[] end) {
        setGradientColors(start, end);
    }

    /** The band's colours move from {@code start} to {@code end}. */
    public void setGradientColors(int[] start, int[] end) {
        this.colors = start;
        this.endColors = end;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Mode 3 gives a 1500 ms sweep and any other mode gives 2000 ms. The duration is fixed
        // here, so a setMode call after attach changes the speed only after the view is attached
        // again.
        animator.setDuration(mode == 3 ? 1500 : 2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width == 0 || colors == null || colors.length == 0) {
            return;
        }
        // With end colours present, offset above 0.5 (the band past the middle) paints endColors,
        // and the first half paints colors.
        int[] shaderColors = endColors != null && offset > 0.5f ? endColors : colors;
        // LinearGradient needs at least two colours, so a one-colour array is doubled into a solid
        // band. For example, {0x88FFFFFF} becomes {0x88FFFFFF, 0x88FFFFFF}.
        if (shaderColors.length < 2) {
            shaderColors = new int[]{shaderColors[0], shaderColors[0]};
        }
        float band = width / 3f;
        // The band is a third of the width and travels from fully off the left edge to fully off
        // the right. For width 300, band is 100, so x runs from -100 at offset 0 to 300 at offset
        // 1.
        float x = -band + offset * (width + band);
        paint.setShader(new LinearGradient(x, 0, x + band, 0, shaderColors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(x, 0, x + band, getHeight(), paint);
    }
}
