package com.zenvavia.common.base;

/**
 * Holds the view it was created for until onDetached.
 */
public abstract class BasePresenter<V extends IBaseView> {

    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    public void onDetached() {
        mView = null;
    }
}
