/*
 * Single-callback contract for a view that shows a text message.
 */
package com.gallarex.project.ui.activity.account;

public interface MessageView {

    void showMessage(String text);

}
