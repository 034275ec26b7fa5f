/*
 * Draws a line after every child of a RecyclerView, laid out vertically or horizontally.
 * getItemOffsets reserves mDividerHeight pixels below each item (vertical) or to its right
 * (horizontal), and onDraw paints into that gap. Each constructor starts from the theme's
 * listDivider drawable, then replaces it with a custom drawable or adds a solid paint. When both a
 * drawable and a paint are set, both are drawn into the same rectangle.
 */
package com.syvetor.basis.base.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.vipgift.StringDecoder;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array, so obtainStyledAttributes returns the theme's listDivider at index
     * 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Drawn into every gap; getDrawable returns null when the theme defines no listDivider, and
     * the null checks below then skip it.
     */
    private Drawable mDivider;

    /**
     * Either LinearLayoutManager.VERTICAL or HORIZONTAL, enforced by the base constructor; it
     * picks both the offset side and the draw path.
     */
    private int mOrientation;

    /**
     * Thickness in px: the gap's height in vertical lists and its width in horizontal ones.
     */
    private int mDividerHeight = 2;//分割线高度,默认为2px

    /**
     * Extra inset added to the parent's left padding where lines in a vertical list start.
     */
    private int mDividerPaddingLeft = 0;//分割线与侧边距离

    private int mDividerPaddingRight = 0;

    /**
     * Only set by the color constructors; when it is null, the fill step in the draw loops is
     * skipped.
     */
    private Paint mPaint;//绘制分割线的画笔


    //默认分割线：使用主题的 listDivider
    public RecycleViewDivider(Context context, int orientation) {
        // Any other value is rejected, so the two-way branches below never meet an unknown
        // orientation.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mOrientation = orientation;
        // The TypedArray is recycled right after reading its one value, as the platform requires.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);//获取分割线
        a.recycle();
    }

    //自定义分割线
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // Thickness follows the drawable, e.g. a shape 3px tall gives 3px gaps.
        mDividerHeight = mDivider.getIntrinsicHeight();//根据图片去设置分割线的高度
    }

    //自定义颜色分割线
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    //自定义颜色分割线
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int paddingLeft, int paddingRight, int color) {
        // Chains through the color constructor, so these insets come on top of a paint-based
        // divider.
        this(context, orientation, dividerHeight, color);
        mDividerPaddingLeft = paddingLeft;
        mDividerPaddingRight = paddingRight;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // With mDividerHeight 2, every item gets a 2px gap under it, the last item included.
            outRect.set(0, 0, 0, mDividerHeight);//下面预留高度给分割线
        } else {
            outRect.set(0, 0, mDividerHeight, 0);//右边预留宽度给分割线
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // In a vertical list the lines between stacked items run horizontally; in a horizontal
        // list they run vertically.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    //绘制横向item分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + mDividerPaddingLeft;//左边padding值
        // The line spans the parent's padded width minus the insets, e.g. width 1080, padding 16
        // each side and insets 20 give left 36 and right 1044.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - mDividerPaddingRight;//右边padding值
        final int childSize = parent.getChildCount();//得到item个数
        for (int i = 0; i < childSize; i++) {  //遍历
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;  //item底部加上marginBottom,就是分割线的顶部
            final int bottom = top + mDividerHeight;//顶部加上分割线高度就是分割线底部
            // The drawable and the paint draw independently into the same rectangle; when both are
            // set, the paint fill lands on top.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);  //绘制
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);  //绘制分割线
            }
        }
    }

    //绘制纵向item分割线,原理同上
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Lines run the parent's full padded height; the x range starts at each child's right edge
        // plus rightMargin, e.g. right 300, margin 0 and thickness 2 give 300 to 302.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
