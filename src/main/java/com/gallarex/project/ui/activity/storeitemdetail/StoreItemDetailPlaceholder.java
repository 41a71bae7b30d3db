/*
 * Declares an empty final class with no fields or methods.
 */
package com.gallarex.project.ui.activity.storeitemdetail;

public final class StoreItemDetailPlaceholder {
}
