package com.telmeno.core.base;

/** The view a BasePresenter works for. */
public interface IBaseView {
}
