package com.evnolia.mobile;

import com.gallarex.project.R;

/**
 * Layout ids of the SDK's in-app message and carousel notification views, equal to the ids the
 * app's resource table assigns.
 */
public final class ResourceLayouts {
    /**
     * Each value is copied from R, so it follows the app's resource table rather than a fixed
     * number.
     */
    public static final int carousel2products = R.layout.carousel2products;
    public static final int carousel3products = R.layout.carousel3products;
    public static final int in_app_message = R.layout.in_app_message;
}
