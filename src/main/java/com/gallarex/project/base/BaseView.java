package com.gallarex.project.base;

/**
 * Callbacks that every view passed to BasePresenter must provide.
 */
public interface BaseView {
    void hideLoading();
    void showError(String error);
}
