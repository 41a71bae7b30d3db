/*
 * Connects the three walkthrough buttons to the activity's click handlers by id. It uses
 * ButterKnife debouncing listeners, so repeat taps in quick succession are ignored. Each button is
 * kept so that unbind can detach its listener and drop every reference.
 */
package com.gallarex.project.ui.activity.walkthrough;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  private View signinButton;

  private View guestUserButton;

  private View startButton;

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails, naming the handler method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.signin_btn, "method 'gotoSignin'");
    signinButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSignin();
      }
    });
    view = Utils.findRequiredView(source, R.id.guestuser_btn, "method 'guestHome'");
    guestUserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guestHome();
      }
    });
    // The start id maps to gotoHome, the only handler that finishes the activity.
    view = Utils.findRequiredView(source, R.id.start, "method 'gotoHome'");
    startButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoHome();
      }
    });
  }

  @Override
  public void unbind() {
    target = null;
    signinButton.setOnClickListener(null);
    signinButton = null;
    guestUserButton.setOnClickListener(null);
    guestUserButton = null;
    startButton.setOnClickListener(null);
    startButton = null;
  }
}
