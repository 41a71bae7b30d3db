/*
 * Holds a view from attachView until detachView; getView returns null outside that window.
 */
package com.gallarex.project.base;

public class BasePresenter<T extends BaseView>{

    private T view;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void detachView() {
        view = null;
    }

    protected T getView()
    {
        return view;
    }
}
