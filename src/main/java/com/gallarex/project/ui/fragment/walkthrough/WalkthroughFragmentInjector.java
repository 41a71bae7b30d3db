/*
 * Writes the given presenter into a WalkthroughFragment's package-private field, which only a
 * class in the same package can reach.
 */
package com.gallarex.project.ui.fragment.walkthrough;

public final class WalkthroughFragmentInjector {

  public static void injectPresenter(WalkthroughFragment fragment, WalkthroughPresenter presenter) {
    fragment.presenter = presenter;
  }
}
