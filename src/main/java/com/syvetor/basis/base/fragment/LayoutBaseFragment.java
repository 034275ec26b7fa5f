package com.syvetor.basis.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A fragment showing the layout given by layoutResID(); the host passes back presses to onBackPressed(). */
public abstract class LayoutBaseFragment extends BaseFragment {

    protected abstract int layoutResID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutResID(), container, false);
    }

    /** @return true when the fragment handled the back press. */
    public boolean onBackPressed() {
        return false;
    }
}
