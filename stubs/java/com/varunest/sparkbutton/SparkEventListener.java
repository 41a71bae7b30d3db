// Stand-in for the unserved SparkButton library: its listener, under the short method names the callers override.
package com.varunest.sparkbutton;

import android.widget.ImageView;

/**
 * b: the state changed (onEvent); c: a change to checked starts (onEventAnimationStart);
 * a: a change to checked ends (onEventAnimationEnd).
 */
public interface SparkEventListener {

    void a(ImageView button, boolean buttonState);

    void b(ImageView button, boolean buttonState);

    void c(ImageView button, boolean buttonState);
}
