package com.gallarex.project.ui.activity.walkthrough;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.b;
import butterknife.internal.c;

import com.gallarex.project.R;

/**
 * Wires the three walkthrough buttons to their click handlers by resource id.
 */
public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  /**
   * Views are kept as fields so their listeners can be removed on unbind.
   */
  private View signinButton;

  private View guestUserButton;

  private View startButton;

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    view = c.c(source, R.id.signin_btn, "method 'gotoSignin'");
    signinButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void b(View v) {
        target.gotoSignin();
      }
    });
    view = c.c(source, R.id.guestuser_btn, "method 'guestHome'");
    guestUserButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void b(View v) {
        target.guestHome();
      }
    });
    // The start button leads to gotoHome, which also finishes the walkthrough.
    view = c.c(source, R.id.start, "method 'gotoHome'");
    startButton = view;
    view.setOnClickListener(new b() {
      @Override
      public void b(View v) {
        target.gotoHome();
      }
    });
  }
}
