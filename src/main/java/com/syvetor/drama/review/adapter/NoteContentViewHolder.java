/*
 * Holds the views of one note-content row and can flash it. startFlickerAnimate animates a color
 * property of the root layout from opaque white to a second value and back. With one reverse
 * repeat of 500 ms, a full flash lasts 1000 ms.
 */
package com.syvetor.drama.review.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

public class NoteContentViewHolder extends RecyclerView.ViewHolder {
    public TextView noteContentTv;
    public TextView newIconTv;
    public TextView timeTv;

    public ConstraintLayout rootViewCl;

    public NoteContentViewHolder(@NonNull View itemView) {
        super(itemView);
        noteContentTv = itemView.findViewById(R.id.note_content_tv);
        newIconTv = itemView.findViewById(R.id.new_icon_tv);
        timeTv = itemView.findViewById(R.id.time_tv);
        rootViewCl = itemView.findViewById(R.id.root_view_cl);
    }

    public void startFlickerAnimate() {
        // ofArgb blends each color channel separately, so the in-between frames are mixed colors
        // rather than arbitrary integers between the two values.
        ObjectAnimator animator = ObjectAnimator.ofArgb(rootViewCl,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0xffffffff, 16745779);

        animator.setRepeatMode(ValueAnimator.REVERSE);
        // A count of 1 with REVERSE plays forward once and then backward once, so the row returns
        // to white.
        animator.setRepeatCount(1);
        animator.setDuration(500);
        animator.start();
    }
}
