/*
 * Empty interface that declares no members.
 */
package com.payu.ui.view.fragments;

public interface AddCardContract {
}
