/*
 * Reads an observed CardListResponse and reconfigures the views of SavedOptionsFragment. In the
 * locked case, the locked view reuses a payment option row whose icon, name, details and offer
 * views are looked up by id and refilled. An unlocked list is handed to
 * SavedOptionsFragment.showCards.
 */
package com.payu.ui.view.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorRes
import com.payu.ui.DrawableRes
import com.payu.ui.IdRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringRes
import com.payu.ui.model.models.CardListResponse

/**
 * UnlockOptionObserver Observer for the saved options list. It shows the locked options view
 * when the list is locked, shows the cards otherwise, and hides both views when there is nothing to show.
 */
internal class UnlockOptionObserver<T>(private val optionsFragment: SavedOptionsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val cardListResponse = value as CardListResponse?
        if (cardListResponse != null && !cardListResponse.cards.isNullOrEmpty()) {
            if (cardListResponse.isLocked()) {
                // Locked Response.
                optionsFragment.lockedOptionView?.visibility = View.VISIBLE
                optionsFragment.optionListView?.visibility = View.GONE

                optionsFragment.lockedOptionView?.setBackgroundColor(
                    ContextCompat.getColor(
                        optionsFragment.context!!,
                        ColorRes.payu_color_ffffff
                    )
                )

                // Each child lookup is null-checked, so a missing id only skips that part of the
                // row.
                val imageView = optionsFragment.lockedOptionView?.findViewById<ImageView>(IdRes.ivPaymentOptionIcon)
                if(imageView != null) {
                    imageView.setImageDrawable(optionsFragment.context?.getDrawable(DrawableRes.payu_lock))
                }
                val textView = optionsFragment.lockedOptionView?.findViewById<TextView>(IdRes.tvPaymentOptionName)

                if (textView != null) {
                    textView.text = optionsFragment.context?.getString(StringRes.payu_unlock_saved_options)
                }

                // The details line fills the of_user string with the phone from the payment
                // params; with no context, the text is set to null.
                val mTextView = optionsFragment.lockedOptionView?.findViewById<TextView>(IdRes.tvPaymentOptionDetails)
                mTextView?.let {
                    mTextView.text = optionsFragment.context?.let { contxt ->
                        contxt.getString(
                            StringRes.of_user,
                            SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
                        )
                    }
                }

                // The offer line is removed from the locked row.
                val offerText = optionsFragment.lockedOptionView?.findViewById<TextView>(IdRes.tvOfferText)
                offerText?.let {
                    offerText.visibility = View.GONE
                }
            } else {
                // The fragment is passed along so showCards can fill its views.
                SavedOptionsFragment.showCards(optionsFragment, cardListResponse)
            }
        } else {
            // GONE removes both views from layout, not only from sight.
            optionsFragment.placeholderView?.visibility = View.GONE
            optionsFragment.lockedOptionView?.visibility = View.GONE
        }
    }
}
