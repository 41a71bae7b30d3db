/*
 * Declares one callback that reports a menu selection as an integer result code together with a
 * message.
 */
package com.gallarex.project.ui.activity.menu;

public interface MenuNavigator {
    void onMenuItemSelected(int resultCode,String message);
}
