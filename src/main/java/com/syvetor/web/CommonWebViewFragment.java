/*
 * Builds its view in code: a FrameLayout holding one BaseWebView that is bound to this fragment as
 * its JS container. The address is picked from the arguments and loaded in onViewCreated;
 * onBackPressed walks the page history, and onDestroyView destroys the web view and drops it.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.web.InjectJSContainer;
import com.syvetor.web.view.BaseWebView;

/**
 * A page showing a web address: the "url" argument, else the first argument that is a web address.
 * Back goes back in the page history first. The page gets the app's JS interface.
 */
@Route(path = "/web/CommonWebViewFragment")
public class CommonWebViewFragment extends LayoutBaseFragment implements InjectJSContainer {
    public static final String KEY_URL = "url";
    public BaseWebView mQuanWebView;

    @Override
    protected int layoutResID() {
        // No layout resource: onCreateView is overridden and inflates nothing.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mQuanWebView = new BaseWebView(inflater.getContext());
        // The interfaces are bound before any page loads, so the first page already sees them.
        mQuanWebView.bindInterfaces(this);
        root.addView(mQuanWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = url();
        // With no address found the web view stays blank.
        if (!TextUtils.isEmpty(url)) mQuanWebView.loadUrl(url);
    }

    private String url() {
        Bundle args = getArguments();
        if (args == null) return null;
        String url = args.getString(KEY_URL);
        // An explicit "url" argument wins over every other argument.
        if (!TextUtils.isEmpty(url)) return url;
        // Bundle keys have no set order, so with several address arguments whichever comes first
        // in iteration is used.
        for (String key : args.keySet()) {
            Object value = args.get(key);
            if (value instanceof String && ((String) value).matches("^(https?|file)://.*")) return (String) value;
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        if (mQuanWebView != null && mQuanWebView.canGoBack()) {
            mQuanWebView.goBack();
            // True tells the host the press was consumed.
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            mQuanWebView.destroy();
            // Nulled so a back press after the view is gone returns false instead of touching a
            // destroyed view.
            mQuanWebView = null;
        }
        super.onDestroyView();
    }
}
