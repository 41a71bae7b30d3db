/*
 * Forwards each Integer passed to d, unchanged and possibly null since it is never unboxed, to
 * AddCardFragment.showEmiDialog along with the owning fragment.
 */
package com.payu.ui.view.fragments;

public final class StatusCodeObserver<T> implements androidx.lifecycle.t {
    public final AddCardFragment fragment;

    public StatusCodeObserver(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Integer num = (Integer) o;
        AddCardFragment.showEmiDialog(this.fragment, num);
    }
}
