/*
 * Bottom sheet dialog that shows the outcome of a payment. The constructor calls create(), which
 * inflates the result layout and picks the text and icon from the success flag. On success it
 * schedules goToMainActivity after five seconds. On failure the sheet stays open until it is
 * dismissed.
 */
package com.gallarex.project.ui.fragment.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PaymentResultDialog extends BottomSheetDialog {
    Context context;
    private static PaymentResultDialog instance;
    boolean isSuccess;


    public PaymentResultDialog(Context context, boolean flag) {
        super(context);
        if (context != null) {
            this.context = context;
        }
        this.isSuccess = flag;
        create();
    }

    /**
     * context must be an Activity. It is cast so the screen that showed the dialog can be finished
     * after MainActivity starts with the orderPlaced extra.
     */
    private void goToMainActivity() {
        Intent userIntent = new Intent(context, MainActivity.class);
        userIntent.putExtra("orderPlaced", "touserorderactivity");
        context.startActivity(userIntent);
        ((android.app.Activity) context).finish();
    }

    @Override
    public void create() {

        View view = getLayoutInflater().inflate(R.layout.success_failure_dialog, null);
        setContentView(view);
        Button cancelPayment = (Button) view.findViewById(R.id.cancel_payment);
        Button retryPayment = (Button) view.findViewById(R.id.retry_payment);
        TextView successTxt = (TextView) view.findViewById(R.id.success_text);
        ImageView successImg = (ImageView) view.findViewById(R.id.success_img);

        // On success both buttons are removed from the layout. On failure they are INVISIBLE,
        // which keeps their space but leaves them unseen.
        if (isSuccess) {
            cancelPayment.setVisibility(View.GONE);
            retryPayment.setVisibility(View.GONE);
            successTxt.setText("Order has been placed successfully");
            successImg.setImageDrawable(context.getDrawable(R.drawable.ic_sucess_payment));
            // The Handler runs on the looper of the thread that calls create(). The redirect fires
            // after 5000 ms whether or not the sheet is still showing.
            Handler handler = new Handler();
            handler.postDelayed(() -> goToMainActivity(), 5000);
        } else {
            cancelPayment.setVisibility(View.INVISIBLE);
            retryPayment.setVisibility(View.INVISIBLE);
            successTxt.setText("Payment was unsuccessfull");
            successImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_fail_payment));
        }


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
    }

    /**
     * Builds a new dialog while the static field is null, and otherwise returns the stored one.
     */
    public static PaymentResultDialog getInstance(Context context, boolean isSuccess) {
        if (instance == null) {
            return new PaymentResultDialog(context, isSuccess);
        }

        return instance;
    }




}
