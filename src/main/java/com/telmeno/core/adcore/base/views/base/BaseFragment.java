/*
 * Inflates the subclass's layout in onCreateView. Once the view exists, it calls initView and then
 * initData, so data loading can rely on views already being found. findViewById searches only the
 * inflated root. It returns null before onCreateView has run.
 */
package com.telmeno.core.adcore.base.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Base of the content SDK's fragments: inflates {@link #getLayoutId()}, then runs initView and initData. */
public abstract class BaseFragment extends Fragment {
    private View rootView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // view to the container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so views bound in initView are ready when data arrives.
        initView();
        initData();
    }

    /** A view of the fragment's layout. */
    public <T extends View> T findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
