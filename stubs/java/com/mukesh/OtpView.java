// Stand-in for the unserved OtpView library (com.github.mukeshsolanki:android-otpview-pinview): a plain editable
// text field for the code, without the per-digit boxes.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that holds the one-time code.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
