package com.telmeno.core.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base activity of the core layer's pages; subclasses handle their views' clicks. */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
