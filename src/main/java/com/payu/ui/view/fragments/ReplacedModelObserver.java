/*
 * Handles a Boolean reaching d for the BottomSheetFragment. If the fragment is marked replaced,
 * the value is ignored and TRUE is passed to n on the view model's dismiss signal twice. Otherwise
 * a true value passes TRUE to the dismiss signal once. It then passes a FragmentEvent to
 * fragmentEvents that carries a new AddCardFragment, has addToBackStack false and is tagged
 * "ReplacedFragment". A false value on a fragment that is not replaced does nothing.
 */
package com.payu.ui.view.fragments;

import com.payu.ui.model.models.FragmentEvent;
import com.payu.ui.viewmodel.PaymentViewModel;

public final class ReplacedModelObserver<T> implements androidx.lifecycle.t {
    public final BottomSheetFragment fragment;

    public ReplacedModelObserver(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override // androidx.lifecycle.t
    public void d(Object o) {
        Boolean bool = (Boolean) o;
        // In the replaced case bool is never read, so a null value only throws when the else
        // branch unboxes it.
        if (this.fragment.isReplaced) {
            PaymentViewModel viewModel = this.fragment.viewModel;
            // Every step null-checks both the view model and the signal or event holder, so a
            // missing one silently skips only that step.
            if (viewModel != null) {
                androidx.lifecycle.s<Boolean> dismissSignal = viewModel.getDismissSignal();
                if (dismissSignal != null) {
                    dismissSignal.n(Boolean.TRUE);
                }
            }
            PaymentViewModel viewModel2 = this.fragment.viewModel;
            if (viewModel2 != null) {
                androidx.lifecycle.s<Boolean> dismissSignal2 = viewModel2.getDismissSignal();
                if (dismissSignal2 != null) {
                    dismissSignal2.n(Boolean.TRUE);
                }
            }
        } else if (bool.booleanValue()) {
            PaymentViewModel viewModel3 = this.fragment.viewModel;
            if (viewModel3 != null) {
                androidx.lifecycle.s<Boolean> dismissSignal3 = viewModel3.getDismissSignal();
                if (dismissSignal3 != null) {
                    dismissSignal3.n(Boolean.TRUE);
                }
            }
            PaymentViewModel viewModel4 = this.fragment.viewModel;
            if (viewModel4 != null) {
                androidx.lifecycle.s<FragmentEvent> fragmentEvents = viewModel4.getFragmentEvents();
                if (fragmentEvents != null) {
                    FragmentEvent fragmentEvent = new FragmentEvent();
                    fragmentEvent.fragment = new AddCardFragment();
                    fragmentEvent.addToBackStack = false;
                    fragmentEvent.setTag("ReplacedFragment");
                    fragmentEvents.n(fragmentEvent);
                }
            }
        }
    }
}
