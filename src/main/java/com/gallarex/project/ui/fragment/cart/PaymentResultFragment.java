/*
 * Fragment-based bottom sheet that shows the outcome of a payment, so the FragmentManager keeps it
 * across configuration changes. onCreateDialog makes the sheet open fully expanded. onCreateView
 * fills the shared result layout from the success flag and, on success, sends the user to
 * MainActivity after two seconds. The context, cartFragment and flag are set only by the
 * three-argument constructor.
 */
package com.gallarex.project.ui.fragment.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PaymentResultFragment extends BottomSheetDialogFragment {



    CartFragment cartFragment;
    Context context;
    private static PaymentResultFragment instance;
    boolean isSuccess;



    /**
     * The framework re-creates a shown sheet with this constructor after rotation or a process
     * restore; with no context it closes in onCreateView.
     */
    public PaymentResultFragment() {
    }

    /**
     * Stores the context used for drawables and navigation, and the flag that picks the success or
     * failure content.
     */
    public PaymentResultFragment(Context context, CartFragment cartFragment, boolean flag) {
        if (context != null) {
            this.context = context;
        }
        this.cartFragment = cartFragment;
        this.isSuccess = flag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The behavior is set in onShow, once the dialog's content is in place, so the
        // design_bottom_sheet container can be found.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // Opening expanded with skipCollapsed set means a downward drag hides the sheet
                // instead of stopping at the peek height. setHideable allows that hide.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return dialog;
    }

    private void goToMainActivity() {
        Intent userIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity, and NEW_TASK lets the
        // stored context start it. The cast below then finishes the current screen, so context
        // must be an Activity.
        userIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        userIntent.putExtra("orderPlaced", "touserorderactivity");
        context.startActivity(userIntent);
        ((android.app.Activity) context).finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (context == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.success_failure_dialog, container, false);
        Button cancelPayment = (Button) view.findViewById(R.id.cancel_payment);
        Button retryPayment = (Button) view.findViewById(R.id.retry_payment);
        TextView successTxt = (TextView) view.findViewById(R.id.success_text);
        ImageView successImg = (ImageView) view.findViewById(R.id.success_img);

        timber.log.Timber.d("FLAG %s", isSuccess);

        // Success hides both buttons and queues the redirect after 2000 ms. Failure leaves them
        // INVISIBLE, so they keep their space without being shown.
        if(isSuccess) {
            cancelPayment.setVisibility(View.GONE);
            retryPayment.setVisibility(View.GONE);
            successTxt.setText("Order has been placed successfully");
            successImg.setImageDrawable(context.getDrawable(R.drawable.ic_sucess_payment));
            Handler handler = new Handler();
            handler.postDelayed(() -> goToMainActivity(), 2000);
        } else {
            cancelPayment.setVisibility(View.INVISIBLE);
            retryPayment.setVisibility(View.INVISIBLE);
            successTxt.setText("Payment was unsuccessfull");
            successImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_fail_payment));
        }




        // Both buttons only dismiss the sheet.
        cancelPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        retryPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



        return view;
    }

    /**
     * Builds a new fragment while the static field is null, and otherwise returns the stored one.
     */
    public static PaymentResultFragment getInstance(Context context, CartFragment cartFragment, boolean isSuccess) {
        if (instance == null) {
            return new PaymentResultFragment(context, cartFragment, isSuccess);
        }

        return instance;
    }




}
