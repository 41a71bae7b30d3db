package com.gallarex.project.ui.activity.menu;

/**
 * Callback that hands a result code and a message back to its implementer.
 */
public interface MenuNavigator {
    void onResult(int resultCode,String message);
}
