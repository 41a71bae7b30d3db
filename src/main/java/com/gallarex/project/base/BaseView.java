/*
 * Both methods default to no-ops; implementers override only what they need.
 */
package com.gallarex.project.base;

public interface BaseView {
    default void hideLoading() {
    }
    default void showError(String error) {
    }
}
