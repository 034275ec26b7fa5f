/*
 * Draws a clockwise arc that starts at the top of the view and covers progress times 360 degrees.
 * It is inset by half the stroke width so the whole stroke stays inside the bounds. Progress,
 * colour and stroke width come in through setters that redraw. An animator handed in is started if
 * it has not started yet and cancelled on detach, but the view adds no listener to it, so the
 * caller's own update code must call setProgress.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills with the progress (0..1), e.g. around a splash ad's close button. */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // STROKE draws only the ring outline. The default ring is 4 px wide and opaque white until
        // the setters change it.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /** The animator that drives the progress; it is cancelled when the view leaves the window. */
    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
        // An animator that has already started is kept running as it is, not restarted.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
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
        // The oval is shrunk by half the stroke so the stroke's outer edge meets the view edge.
        // For a 100x100 view with stroke 4, the oval spans 2..98, and progress 0.25 sweeps 90
        // degrees from the top (-90) to the right.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
    }
}
