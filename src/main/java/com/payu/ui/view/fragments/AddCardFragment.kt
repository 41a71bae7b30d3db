/*
 * Provides the card-entry screen: card number, expiry, CVV, a save-card switch and, when EMI
 * options are supplied, an instalment picker. newInstance stores the EMI list in the arguments,
 * onCreate reads it back, and onCreateView uses it to choose between AddCardViewModel and
 * EmiAddCardViewModel. onCreateView then wires the text watchers and listeners and subscribes to
 * the view model's LiveData streams. From then on, focus, text and click events are routed by view
 * id into view model calls, while observers push view model state back into the widgets. Tapping
 * pay sends the shared cardOption to makePayment, or reports that there is no connection.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.payu.base.models.CardOption
import com.payu.base.models.PaymentOption
import com.payu.ui.R
import com.payu.ui.model.adapters.EmiTenureAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.UiUtils
import com.payu.ui.model.widgets.EmiDialogFragment
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.view.CardTextWatcher
import com.payu.ui.viewmodel.AddCardViewModel
import com.payu.ui.viewmodel.AddCardViewModelFactory
import com.payu.ui.viewmodel.EmiAddCardViewModel

/**
 * Acts as the listener for its own widgets and for the EMI dialog, so each callback below must
 * branch on the view id to tell its sources apart.
 */
class AddCardFragment : Fragment(), AddCardContract, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener,
    EmiDialogFragment.EmiDialogListener, MonitoringEditText.MonitorListener {

    var cardNumberEditText: MonitoringEditText? = null
    var expiryEditText: EditText? = null
    var switchSaveCard: SwitchCompat? = null
    var cvvEditText: EditText? = null
    var cvvTooltipIcon: ImageView? = null
    var issuerImage: ImageView? = null
    var cardNumberLayout: RelativeLayout? = null
    var expiryLayout: RelativeLayout? = null
    var cvvLayout: RelativeLayout? = null
    var expiryTooltipIcon: ImageView? = null
    var offerText: TextView? = null
    var expiryErrorText: TextView? = null
    var cvvErrorText: TextView? = null
    var payButton: Button? = null
    var addNewCardText: TextView? = null
    var viewModel: AddCardViewModel? = null
    var cardNumberWatcher: CardTextWatcher? = null
    var expiryWatcher: CardTextWatcher? = null
    var cvvWatcher: CardTextWatcher? = null
    /**
     * Group sizes are handed to CardTextWatcher for the card number and expiry fields; the CVV
     * watcher gets its own literal group size instead.
     */
    val cardNumberGroupSize = 5
    val expiryGroupSize = 3
    val expirySeparator = '/'
    /**
     * Single instance handed to makePayment; its shouldSaveCard is kept in step with the save-card
     * switch by onCreateView and onCheckedChanged.
     */
    val cardOption = CardOption()
    var addCardLayout: LinearLayout? = null
    var transparentView: View? = null
    /**
     * Only read in onDestroy, where it is detached from addCardLayout's tree observer if it has
     * been set.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var addCardScrollView: NestedScrollView? = null
    var activityScrollView: NestedScrollView? = null
    var emiInstallmentLayout: RelativeLayout? = null
    var emiTenuresLayout: RelativeLayout? = null
    /**
     * Replaced by showEmiDialog each time the instalment dialog is opened.
     */
    var emiDialog: EmiDialogFragment? = null
    /**
     * Read from the arguments in onCreate; a null or empty list selects the plain, non-EMI flow in
     * onCreateView.
     */
    var emiList: ArrayList<PaymentOption>? = null
    var cardNumberLabel: TextView? = null
    var selectInstallmentText: TextView? = null
    var emiInterestText: TextView? = null
    /**
     * Created by the first bindDialogView call that has a non-empty list and reused by every later
     * dialog.
     */
    var emiTenureAdapter: EmiTenureAdapter? = null

    companion object {

        /**
         * Puts the list under the key "emiList", which must match the key that onCreate reads, so
         * the list survives fragment recreation through the arguments bundle.
         */
        fun newInstance(emiList: ArrayList<PaymentOption>): AddCardFragment {
            val fragment = AddCardFragment()

            val args = Bundle()
            args.putParcelableArrayList("emiList", emiList)
            fragment.arguments = args

            return fragment
        }

        // Shows the EMI tenure dialog while the hosting activity is still alive
        @JvmStatic
        fun showEmiDialog(fragment: AddCardFragment, layoutId: Int) {
            // Showing the dialog needs the activity's supportFragmentManager, so nothing happens
            // once the activity is gone, finishing or destroyed.
            if (fragment.activity != null && !fragment.activity!!.isFinishing &&
                !fragment.activity!!.isDestroyed) {
                fragment.emiDialog = EmiDialogFragment.newInstance(layoutId)
                fragment.emiDialog?.show(fragment.activity!!.supportFragmentManager,
                    fragment.emiDialog?.tag)
                // Registers this fragment as the dialog listener, which is how bindDialogView
                // receives the dialog's view.
                fragment.emiDialog?.setDialogListener(fragment)
            }
        }
    }

    /**
     * Suppresses the deprecation warning for the String-only getParcelableArrayList overload used
     * below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = this.arguments
        args?.run {
            emiList = getParcelableArrayList("emiList")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.add_card_layout, container, false)
        cardNumberEditText = view.findViewById(R.id.et_add_card)
        cardNumberLayout = view.findViewById(R.id.rlCardNumber)
        cvvLayout = view.findViewById(R.id.rlCvv)
        expiryEditText = view.findViewById(R.id.etExpiry)
        expiryLayout = view.findViewById(R.id.rlExpiry)
        switchSaveCard = view.findViewById(R.id.switchSaveCard)
        cvvEditText = view.findViewById(R.id.etCvv)
        cvvTooltipIcon = view.findViewById(R.id.ivToolTipCvv)
        issuerImage = view.findViewById(R.id.iv_issuer_image)
        expiryTooltipIcon = view.findViewById(R.id.ivToolTipExpiry)
        expiryErrorText = view.findViewById(R.id.tvErrorExpiry)
        cvvErrorText = view.findViewById(R.id.tvErrorCvv)
        offerText = view.findViewById(R.id.tvOfferText)
        addNewCardText = view.findViewById(R.id.tvAddNewCard)
        payButton = view.findViewById(R.id.btnPay)
        transparentView = view.findViewById(R.id.transparentView)
        addCardLayout = view.findViewById(R.id.llAddCard)
        addCardScrollView = view.findViewById(R.id.scrollViewAddCard)
        // Looked up on the activity rather than the inflated view because this scroll view is
        // outside the fragment's own layout; it stays null if the fragment has no activity.
        activityScrollView = activity?.findViewById(R.id.scrollViewActivity)
        emiInstallmentLayout = view.findViewById(R.id.rlEmiInstallment)
        emiTenuresLayout = view.findViewById(R.id.rlEmiTenuresLayout)
        cardNumberLabel = view.findViewById(R.id.tvCardNumberLabel)
        selectInstallmentText = view.findViewById(R.id.tvSelectInstallment)
        emiInterestText = view.findViewById(R.id.tvEmiInterest)
        transparentView?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        expiryTooltipIcon?.setOnClickListener(this)
        cvvTooltipIcon?.setOnClickListener(this)
        cardNumberEditText?.onFocusChangeListener = this
        cardNumberEditText?.setOnMonitorListener(this)
        expiryEditText?.onFocusChangeListener = this
        cvvEditText?.onFocusChangeListener = this
        // The switch is checked before its listener is attached on the next lines, so this initial
        // state fires no onCheckedChanged and shows no snackbar; that is why cardOption is set by
        // hand to match.
        switchSaveCard?.isChecked = true
        cardOption.shouldSaveCard = true
        switchSaveCard?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)

        val viewModelArguments = HashMap<String, Any>()

        // Example: a null or empty list gives AddCardViewModel with an empty argument map, while a
        // list of three options puts it in the map under "emiList" and requests
        // EmiAddCardViewModel. Both paths use the same factory class. Because the
        // ViewModelProvider is scoped to this fragment, the existing instance is returned again
        // when the view is recreated.
        if (emiList.isNullOrEmpty()) {
            val viewModelFactory = AddCardViewModelFactory(activity!!.application, viewModelArguments)
            viewModel = ViewModelProvider(this, viewModelFactory).get(AddCardViewModel::class
                .java)
        } else {
            viewModelArguments["emiList"] = emiList!!
            val viewModelFactory = AddCardViewModelFactory(activity!!.application,
                viewModelArguments)
            viewModel = ViewModelProvider(this, viewModelFactory).get(EmiAddCardViewModel::class
                .java)
        }

        // The card number separator is the first character of the view model's separator string,
        // so the view model must exist by this point. The CVV watcher below is given 0.toChar() as
        // its separator instead of a printable character.
        cardNumberWatcher = CardTextWatcher(cardNumberEditText!!,
            cardNumberGroupSize, viewModel!!.getCardNumberSeparator()[0], this)
        expiryWatcher = CardTextWatcher(expiryEditText!!, expiryGroupSize,
            expirySeparator, this)
        cvvWatcher = CardTextWatcher(cvvEditText!!, 6,
            0.toChar(), this)
        cardNumberEditText?.addTextChangedListener(cardNumberWatcher)
        expiryEditText?.addTextChangedListener(expiryWatcher)
        cvvEditText?.addTextChangedListener(cvvWatcher)

        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and resume when it is recreated. The EMI-only streams further down are
        // subscribed through a safe cast and are skipped in the plain flow.
        viewModel?.cardSchemeImageLiveData()?.observe(viewLifecycleOwner, CardSchemeImageObserver(this))
        viewModel?.emiListLiveData()?.observe(viewLifecycleOwner, EmiListObserver(this))
        viewModel?.tenureLiveData()?.observe(viewLifecycleOwner, TenureObserver(this))
        viewModel?.offerErrorLiveData()?.observe(viewLifecycleOwner, OfferErrorObserver(this))
        viewModel?.offerLiveData()?.observe(viewLifecycleOwner, OfferObserver(this))
        viewModel?.expiryLiveData()?.observe(viewLifecycleOwner, ExpiryObserver(this))
        viewModel?.cvvLiveData()?.observe(viewLifecycleOwner, CvvObserver(this))
        viewModel?.highlightBorderLiveData()?.observe(viewLifecycleOwner, HighlightBorderObserver(this))
        viewModel?.snackbarLiveData()?.observe(viewLifecycleOwner, SnackbarObserver(this))
        viewModel?.loadingLiveData()?.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel?.inputClearLiveData()?.observe(viewLifecycleOwner, InputClearObserver(this))
        viewModel?.errorTextLiveData()?.observe(viewLifecycleOwner, ErrorTextObserver(this))
        viewModel?.paymentLiveData()?.observe(viewLifecycleOwner, PaymentObserver(this))
        viewModel?.cardImageLiveData()?.observe(viewLifecycleOwner, CardImageObserver(this))
        viewModel?.cardImageLoadLiveData()?.observe(viewLifecycleOwner, CardImageLoadObserver(this))
        // Unlike the others, this observer is a shared instance that is given no reference to the
        // fragment.
        viewModel?.resetLiveData()?.observe(viewLifecycleOwner, ResetObserver.INSTANCE)
        viewModel?.buttonVisibilityLiveData()?.observe(viewLifecycleOwner, ButtonVisibilityObserver(this))
        viewModel?.subtitleTextLiveData()?.observe(viewLifecycleOwner, SubtitleTextObserver(this))

        (viewModel as? EmiAddCardViewModel)?.statusCodeLiveData()?.observe(viewLifecycleOwner, StatusCodeObserver(this))
        (viewModel as? EmiAddCardViewModel)?.progressLiveData()?.observe(viewLifecycleOwner, ProgressObserver(this))
        (viewModel as? EmiAddCardViewModel)?.connectivityLiveData()?.observe(viewLifecycleOwner, ConnectivityObserver(this))
        (viewModel as? EmiAddCardViewModel)?.focusLiveData()?.observe(viewLifecycleOwner, FocusObserver(this))
        (viewModel as? EmiAddCardViewModel)?.captionTextLiveData()?.observe(viewLifecycleOwner, CaptionTextObserver(this))
        (viewModel as? EmiAddCardViewModel)?.validationLiveData()?.observe(viewLifecycleOwner, ValidationObserver(this))
        (viewModel as? EmiAddCardViewModel)?.switchLiveData()?.observe(viewLifecycleOwner, SwitchObserver(this))

        // Focus is requested on the card number field, the view model is also told about it
        // directly, and a follow-up runnable is posted on the main thread after 500 ms.
        cardNumberEditText?.requestFocus()
        viewModel?.onCardNumberFocusChanged(true)
        Handler().postDelayed(FocusDelayRunnable(this), 500)

        return view
    }

    /**
     * Reacts only to the save-card switch: it swaps the heading text, shows a matching snackbar,
     * then copies the new state into cardOption so the next payment uses it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView?.id == R.id.switchSaveCard) {
            if (!isChecked) {
                addNewCardText?.text = resources.getString(R.string.payu_enter_card_details)
                UiUtils.showSnackBar(
                    resources.getString(R.string.payu_this_card_will_not_be_saved),
                    R.drawable.ic_cards_placeholder, activity)
            } else {
                addNewCardText?.text = resources.getString(R.string.payu_add_new_card)
                UiUtils.showSnackBar(
                    resources.getString(R.string.payu_this_card_will_be_saved),
                    R.drawable.ic_cards_placeholder, activity)
            }

            cardOption.shouldSaveCard = isChecked
        }
    }

    /**
     * The when block has no subject, so the first matching view id wins and clicks from any other
     * view are ignored.
     */
    override fun onClick(view: View?) {
        when{
            view?.id == R.id.btnPay -> {
                if (!activity!!.isFinishing && !activity!!.isDestroyed) {
                    val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as
                            InputMethodManager

                    // Falls back to a new View when nothing has focus, so there is always a
                    // receiver to read a window token from.
                    inputManager.hideSoftInputFromWindow((activity!!.currentFocus ?: View(activity)).windowToken,
                        0)
                }

                // Payment is attempted only when the network is available; otherwise a
                // connectivity receiver is registered and an offline snackbar is shown.
                if (UiUtils.isNetworkAvailable(context!!)) {
                    if (UiUtils.snackBar != null && UiUtils.snackBar!!.F()) {
                        UiUtils.snackBar?.s()
                        // The three shared UiUtils snackbar fields are nulled together, so no
                        // stale message or icon stays behind for the next showSnackBar call.
                        UiUtils.snackBar = null
                        UiUtils.snackBarMessage = null
                        UiUtils.snackBarIcon = null
                    }

                    viewModel?.makePayment(cardOption)
                } else {
                    val applicationContext = context!!.applicationContext
                    // Registered on the application context and kept in NetworkManager's shared
                    // field, so it outlives this fragment. A new receiver is registered on every
                    // offline tap of the pay button.
                    NetworkManager.networkReceiver = NetworkManager.NetworkReceiver().apply {
                        applicationContext?.registerReceiver(this,
                            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                    }

                    UiUtils.showSnackBar(resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet, activity)
                }
            }

            view?.id == R.id.ivToolTipExpiry -> { viewModel?.onExpiryToolTipClicked() }

            view?.id == R.id.ivToolTipCvv -> { viewModel?.onCvvToolTipClicked() }

            view?.id == R.id.transparentView -> { viewModel?.onTransparentViewClicked() }

            view?.id == R.id.rlEmiInstallment -> {
                // In touch mode, requestFocus fails on a view that is not focusable in touch mode,
                // so the flag is enabled just long enough to pull focus off the text fields. It is
                // then cleared again so that ordinary taps do not keep focus on the layout.
                emiInstallmentLayout?.isFocusableInTouchMode = true
                emiInstallmentLayout?.requestFocus()
                emiInstallmentLayout?.isFocusableInTouchMode = false

                (viewModel as? EmiAddCardViewModel)?.onEmiInstallmentClicked()
                (viewModel as? EmiAddCardViewModel)?.showEmiTenures()
            }
        }
    }

    /**
     * Forwards focus gains and losses of the three input fields to their own view model handlers;
     * other views are ignored.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when{
            view?.id == R.id.et_add_card -> { viewModel?.onCardNumberFocusChanged(hasFocus) }

            view?.id == R.id.etExpiry -> { viewModel?.onExpiryFocusChanged(hasFocus) }

            view?.id == R.id.etCvv -> { viewModel?.onCvvFocusChanged(hasFocus) }
        }
    }

    /**
     * Routes monitored text by the id supplied with it; ids other than the three inputs are
     * ignored.
     */
    override fun onMonitoredTextChanged(text: String, id: Int) {
        when{
            id == R.id.et_add_card -> { viewModel?.onCardNumberChanged(text) }

            id == R.id.etExpiry -> { viewModel?.onExpiryChanged(text) }

            id == R.id.etCvv -> { viewModel?.onCvvChanged(text) }
        }
    }

    /**
     * Does nothing for this fragment.
     */
    override fun onReset() {}

    /**
     * Hides the soft keyboard whenever the fragment pauses, but only while the activity is still
     * alive.
     */
    override fun onPause() {
        super.onPause()

        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

            inputManager.hideSoftInputFromWindow((activity!!.currentFocus ?: View(activity)).windowToken, 0)
        }
    }

    /**
     * Sets up each newly shown EMI dialog: the close icon asks the view model to close the dialog,
     * and the tenure list is bound only when EMI options exist.
     */
    override fun bindDialogView(dialogView: View, dialog: EmiDialogFragment?) {
        val ivCloseIcon: ImageView? = dialogView.findViewById(R.id.ivCloseIcon)
        ivCloseIcon?.setOnClickListener {
            (viewModel as? EmiAddCardViewModel)?.closeEmiDialog()
        }

        if (!emiList.isNullOrEmpty()) {
            val rvEmiTenures: RecyclerView? = dialogView.findViewById(R.id.rvEmiTenures)
            rvEmiTenures?.layoutManager = LinearLayoutManager(context)

            // The first dialog builds the adapter with the list and the EMI view model, which is
            // null in the plain flow. Later dialogs reuse that adapter, replace its list and
            // refresh it.
            if (emiTenureAdapter == null) {
                emiTenureAdapter = EmiTenureAdapter(context, emiList!!,
                    viewModel as? EmiAddCardViewModel)
            } else {
                emiTenureAdapter?.emiList = emiList!!
                emiTenureAdapter?.notifyDataSetChanged()
            }
            rvEmiTenures?.adapter = emiTenureAdapter
        }
    }

    /**
     * The properties are copied into locals so the null checks also hold for the call. The
     * listener is removed only when both it and addCardLayout are set.
     */
    override fun onDestroy() {
        super.onDestroy()

        val listener = layoutListener
        val view = addCardLayout
        if (listener != null && view != null) {
            view.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Adds nothing beyond the default behaviour; the view references set in onCreateView are left
     * as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
