/*
 * Shows one row per saved payment mode and routes taps to PaymentViewModel or the listener.
 * onCreateViewHolder inflates each row, and bindCard fills it from paymentModes using the first
 * entry of each mode's optionDetail. Card rows get a formatted number, a type label and an issuer
 * icon fetched through apiLayer into the holder. The shared deleteMode flag switches rows between
 * select mode, where tapping the row selects the card, and delete mode, where the arrow shows a
 * delete icon and asks the listener to delete. Icons and enabled state only change when rows are
 * rebound.
 */
package com.payu.ui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.CardOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.ui.DrawableRes
import com.payu.ui.IdRes
import com.payu.ui.LayoutRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.CardNumberFormatter
import com.payu.ui.view.fragments.BottomSheetFragment
import com.payu.ui.viewmodel.PaymentViewModel

class SavedCardAdapter(context: Context, private val viewModel:PaymentViewModel, private val listener: SavedCardListener, var paymentModes:ArrayList<PaymentMode>)
    : RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder>(){


    /**
     * This value is shared by all holders, so the one-second tap guard spans every row.
     */
    private var lastClickTime: Long = 0
    var deleteMode:Boolean = false

    /**
     * Puts the fetched issuer image into this holder's icon. A null bitmap clears the icon.
     */
    class CardImageListener(private val holder: SavedCardViewHolder): OnFetchImageListener{
        override fun onImageGenerated(bitmap: Bitmap?) {
            holder.issuerIcon.setImageBitmap(bitmap)
        }
    }

    inner class SavedCardViewHolder(view: View): RecyclerView.ViewHolder(view){
        val issuerIcon:ImageView = itemView.findViewById(IdRes.ivCardIssuerIcon)
        val bankName:TextView = itemView.findViewById(IdRes.tvBankName)
        val cardScheme:TextView = itemView.findViewById(IdRes.tvCardScheme)
        val offerText:TextView = itemView.findViewById(IdRes.tvOfferText)
        val cardNumber:TextView = itemView.findViewById(IdRes.tvCardNumber)
        val arrowIcon:ImageView = itemView.findViewById(IdRes.ivRightArrow)
        val otherOption = itemView.findViewById<RelativeLayout>(IdRes.rlOtherOption)
        init {

            arrowIcon.setOnClickListener {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // The arrow only acts in delete mode. adapterPosition is read at tap time, and the
                // listener has to be a BottomSheetFragment for this cast.
                if(deleteMode) {
                    val cardOption = paymentModes[adapterPosition].optionDetail!![0] as SavedCardOption
                    (listener as BottomSheetFragment).onSavedCardDeleteRequested(adapterPosition, cardOption)
                }
            }

            otherOption?.setOnClickListener{

                viewModel.onOtherOptionSelected(paymentModes[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutRes.payu_saved_card_item, parent, false)
        return SavedCardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SavedCardViewHolder, position: Int) {
        bindCard(holder,position)
    }
    fun bindCard(holder: SavedCardViewHolder, position: Int) {
        // Only the first optionDetail entry is used. It is null when optionDetail is null.
        val option = paymentModes[position].optionDetail?.get(0)
        if (paymentModes[position].offerDetail.isNotEmpty()) {
            holder.offerText.visibility = View.VISIBLE
            holder.offerText.text = paymentModes[position].offerDetail
        } else {
            holder.offerText.visibility = View.GONE
        }

        if(deleteMode){
            // A disabled row ignores taps, leaving the arrow as the only active control in delete
            // mode.
            holder.otherOption.isEnabled = false
            holder.arrowIcon.setImageResource(DrawableRes.payu_delete)
        } else {
            holder.arrowIcon.setImageResource(DrawableRes.payu_arrow_right)
            holder.otherOption.isEnabled = true

            // This replaces the handler set in the holder's init. It captures the bound position,
            // so a tap selects that mode's type and first option.
            holder.otherOption.setOnClickListener {
                val type = paymentModes[position].type
                val paymentOption = paymentModes[position].optionDetail?.get(0)
                viewModel.onSavedCardSelected(type,paymentOption)
            }
        }
        when(paymentModes[position].type) {
            PaymentType.CARD -> {
                // For CARD rows the first option must be a CardOption, or this cast throws.
                // Passing it makes option smart-cast below.
                option as CardOption
                holder.cardNumber.text = CardNumberFormatter.format(option.cardNumber, option.cardBinInfo?.cardScheme)
                // A blank or whitespace-only name hides the field instead of showing empty text.
                if(option.bankName.trim().isNotEmpty()) { holder.bankName.text = option.bankName } else { holder.bankName.visibility = View.GONE }
                holder.cardScheme.text = option.cardBinInfo?.cardType?.typeName
                holder.cardScheme.visibility = View.VISIBLE
                val imageParam = ImageParam(option, true, DrawableRes.ic_cards_placeholder)
                // When apiLayer is null, no image is requested and the icon is left unchanged.
                SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, CardImageListener(holder))
            }
            else -> {
                // Non-card modes hide the scheme label. Their number, bank name and icon are not
                // set here.
                holder.cardScheme.visibility = View.GONE
            }
        }
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder across positions.
     * Per-row state, such as a hidden bank name or a late image, stays with its row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * Ids are positions. They are only used when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getItemCount(): Int {
        return paymentModes.size
    }

    /**
     * An empty marker type. The delete path casts the listener to BottomSheetFragment for its
     * callback.
     */
    interface SavedCardListener {

    }


}
