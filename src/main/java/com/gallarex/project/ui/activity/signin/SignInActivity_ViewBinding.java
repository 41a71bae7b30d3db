/*
 * Wires SignInActivity's view fields and click handlers to views in the inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each required view by id, assigns five
 * fields directly on the activity, and keeps the six clickable views so unbind can remove their
 * listeners. Clicks go through DebouncingOnClickListener, which drops clicks that follow each
 * other too quickly. A fast double tap on continue therefore does not start two logins.
 */
package com.gallarex.project.ui.activity.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mean the bindings are
     * already cleared.
     */
    private SignInActivity target;

    /**
     * These six views are kept only so unbind can detach their listeners and drop the references.
     */
    private View signUpView;

    private View facebookView;

    private View googleView;

    private View forgotView;

    private View continueView;

    private View closeView;

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.userNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'userNumber'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
        target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_signin_lay, "field 'mainLay'", RelativeLayout.class);
        // Each click binding follows the same steps: find the view, remember it, and forward a
        // debounced click to the matching package-private method on the activity.
        view = Utils.findRequiredView(source, R.id.signup_txt, "method 'gotoSignUp'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.gotoSignUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.google_layout, "method 'googleLogin'");
        googleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.googleLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_text, "method 'forgotActivity'");
        forgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.forgotActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.cont_btn, "method 'signIn'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.signIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeImage'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.fb_layout, "method 'fbSignIn'");
        facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.fbSignIn();
            }
        });
    }

    /**
     * A second call throws IllegalStateException. Otherwise the target is cleared first, then the
     * activity's view fields, then each listener, so these references no longer keep the activity
     * or its views reachable.
     */
    @Override
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNumber = null;
        target.password = null;
        target.progressBar = null;
        target.eye = null;
        target.mainLay = null;

        signUpView.setOnClickListener(null);
        signUpView = null;
        googleView.setOnClickListener(null);
        googleView = null;
        forgotView.setOnClickListener(null);
        forgotView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
    }
}
