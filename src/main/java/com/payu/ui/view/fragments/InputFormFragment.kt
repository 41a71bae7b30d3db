/*
 * Hosts the wallet phone-number form: it reads a PaymentModel from its arguments, builds a
 * WalletViewModel scoped to itself, binds the layout's views and subscribes observers that copy
 * the view model's LiveData into them. User actions flow the other way, as focus changes and
 * verify and pay taps forward the phone text to the view model, with a network check that shows a
 * no-internet snackbar instead. A Google credentials hint picker can be launched to pick a phone
 * number; its result returns through onActivityResult, and the client behind it is torn down after
 * each result and in onStop. The fragment must be created through newInstance, since onCreateView
 * requires the argument.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.payu.base.models.PaymentModel
import com.payu.ui.DrawableRes
import com.payu.ui.IdRes
import com.payu.ui.LayoutRes
import com.payu.ui.StringRes
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.UiUtils
import com.payu.ui.viewmodel.AddCardViewModelFactory
import com.payu.ui.viewmodel.WalletViewModel

class InputFormFragment : Fragment(), View.OnClickListener , View.OnFocusChangeListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Stays null if the activity was gone when the view was created; every use goes through a safe
     * call, so all view model work is then skipped.
     */
    var walletViewModel: WalletViewModel? = null
    var walletNameView: TextView? = null
    var phoneLabelView: TextView? = null
    var verifyNumberView: TextView? = null
    var verifiedTextView: TextView? = null
    var footerWalletNameView: TextView? = null
    var payButton: Button? = null
    var footerLayout: LinearLayout? = null
    var phoneLayout: RelativeLayout? = null
    var walletIconView: ImageView? = null
    var phoneEditText: EditText? = null
    var paymentModel: PaymentModel? = null
    var verifyProgress: ProgressBar? = null
    var verifiedIconView: ImageView? = null
    /**
     * Elapsed-realtime milliseconds of the last accepted pay tap; starting at 0 lets the first tap
     * through.
     */
    var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the same key that newInstance writes.
            paymentModel = arguments!!.getParcelable("paymentModel")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val rootView = inflater.inflate(LayoutRes.fragment_wallet, container, false)
        walletNameView = rootView.findViewById<TextView>(IdRes.tvWalletName)
        phoneLabelView = rootView.findViewById<TextView>(IdRes.tvPhoneNumberLabel)
        verifyNumberView = rootView.findViewById<TextView>(IdRes.tvVerifyNumber)
        verifiedTextView = rootView.findViewById<TextView>(IdRes.tvVerifiedText)
        footerWalletNameView = rootView.findViewById<TextView>(IdRes.tvFooterWalletName)
        payButton = rootView.findViewById<Button>(IdRes.btnPay)
        footerLayout = rootView.findViewById<LinearLayout>(IdRes.llWalletFooter)
        walletIconView = rootView.findViewById<ImageView>(IdRes.ivWallet)
        val saveWalletSwitch = rootView.findViewById<SwitchCompat>(IdRes.switchSaveWallet)
        verifyProgress = rootView.findViewById<ProgressBar>(IdRes.pbVerify)
        verifiedIconView = rootView.findViewById<ImageView>(IdRes.ivVerified)
        phoneLayout = rootView.findViewById<RelativeLayout>(IdRes.rlPhoneNumber)
        phoneEditText = rootView.findViewById<EditText>(IdRes.etPhone)
        phoneEditText?.setOnFocusChangeListener(this)
        verifyNumberView?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        // Phone field focus goes to onFocusChange and its text to the watcher, while verify and
        // pay clicks go to onClick.
        phoneEditText?.addTextChangedListener(PhoneTextWatcher(this))

        val arg:HashMap<String,Any> = HashMap()
        // Throws when the fragment was built without the paymentModel argument, so callers must
        // use newInstance.
        arg["paymentModel"] = paymentModel!!
        // The factory receives the application and the argument map; no view model is made for a
        // finishing or destroyed activity.
        if (activity != null && !(activity as Activity).isFinishing && !(activity as Activity).isDestroyed) {
            val wviewmodelFactory = AddCardViewModelFactory(activity!!.application, arg)
            // Scoped to this fragment, so a re-created view gets the same view model and its
            // current LiveData values.
            walletViewModel = ViewModelProvider(this, wviewmodelFactory)[WalletViewModel::class.java]

        }

        // Each observer holds this fragment and copies one LiveData value into its views for as
        // long as the fragment's view lifecycle runs.
        walletViewModel?.labelText?.observe(viewLifecycleOwner, LabelTextObserver(this))
        walletViewModel?.amountText?.observe(viewLifecycleOwner, AmountTextObserver(this))
        walletViewModel?.itemText?.observe(viewLifecycleOwner, ItemTextObserver(this))
        walletViewModel?.visibilityToggle?.observe(viewLifecycleOwner, VisibilityToggleObserver2(this))
        walletViewModel?.bitmap?.observe(viewLifecycleOwner, BitmapObserver(this))
        walletViewModel?.inputType?.observe(viewLifecycleOwner, InputTypeObserver(this))
        walletViewModel?.viewEnabled?.observe(viewLifecycleOwner, ViewEnabledObserver(this))
        walletViewModel?.enableButton?.observe(viewLifecycleOwner, EnableButtonObserver(this))

        walletViewModel?.sectionVisibility?.observe(viewLifecycleOwner, SectionVisibilityObserver(this))
        walletViewModel?.imageVisibility?.observe(viewLifecycleOwner, ImageVisibilityObserver(this))
        walletViewModel?.detailVisibility?.observe(viewLifecycleOwner, DetailVisibilityObserver(this))

        walletViewModel?.backgroundColor?.observe(viewLifecycleOwner, BackgroundColorObserver(this))
        walletViewModel?.trigger?.observe(viewLifecycleOwner, TriggerObserver(this))
        walletViewModel?.label?.observe(viewLifecycleOwner, LabelObserver(this))
        walletViewModel?.textColor?.observe(viewLifecycleOwner, TextColorObserver(this))

        walletViewModel?.softInput?.observe(viewLifecycleOwner, SoftInputObserver(this))

        walletViewModel?.invisibleToggle?.observe(viewLifecycleOwner, InvisibleToggleObserver(this))

        walletViewModel?.editText?.observe(viewLifecycleOwner, EditTextObserver(this))
        walletViewModel?.maxLength?.observe(viewLifecycleOwner, MaxLengthObserver(this))

        phoneEditText?.requestFocus()
        // Tells the view model the phone field starts focused; later changes arrive through
        // onFocusChange.
        walletViewModel?.setPhoneFocus(true)
        return rootView

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v?.id == IdRes.etPhone) {
            walletViewModel?.setPhoneFocus(hasFocus)
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            IdRes.tvVerifyNumber -> {
                // Moves focus from the phone field to its surrounding layout before verifying.
                phoneLayout?.requestFocus()
                val networkAvailable = UiUtils.isNetworkAvailable(context!!)
                if (networkAvailable) {
                    val PayUSnackbar= UiUtils.snackbar
                    // A snackbar still shown or queued is dismissed and the three shared UiUtils
                    // snackbar fields are cleared together, so no stale message stays up while
                    // verification runs.
                    if (PayUSnackbar != null) {
                        if ((PayUSnackbar!!.isShownOrQueued)) {
                            val payUSnackbar1 = UiUtils.snackbar
                            payUSnackbar1?.dismiss()
                            UiUtils.snackbar = null
                            UiUtils.snackbarView = null
                            UiUtils.snackbarAnchor= null
                        }
                    }
                    walletViewModel?.onVerifyNumberClicked(phoneEditText?.text.toString())
                } else {
                    showNoInternetSnackbar()
                }
            }
            IdRes.btnPay -> {
                // Ignore repeated taps within one second
                var elapsedRealtime: Long = 1000
                var SystemClockElapsedRealtime: Long = SystemClock.elapsedRealtime()
                if ((SystemClockElapsedRealtime - lastClickTime) < elapsedRealtime) {
                    return
                }
                // Stamped before the network check, so an offline tap also opens a new one-second
                // window.
                lastClickTime = SystemClock.elapsedRealtime()
                val networkAvailable = UiUtils.isNetworkAvailable(context!!)
                if (networkAvailable) {
                    val PayUSnackbar= UiUtils.snackbar
                    // Same snackbar cleanup as for verify, before payment starts.
                    if (PayUSnackbar != null) {
                        if ((PayUSnackbar!!.isShownOrQueued)) {
                            val payUSnackbar1 = UiUtils.snackbar
                            payUSnackbar1?.dismiss()
                            UiUtils.snackbar = null
                            UiUtils.snackbarView = null
                            UiUtils.snackbarAnchor= null
                        }
                    }
                    walletViewModel?.onPayClicked(phoneEditText?.text.toString())

                } else {
                    showNoInternetSnackbar()
                }
            }
        }

    }

    /**
     * Releases the hint-picker client whenever the fragment stops, in case no result arrived.
     */
    override fun onStop() {
        super.onStop()
        stopGoogleApi()
    }

    /**
     * Built anew on each requestPhoneHint call; null until then.
     */
    var googleApiClient: GoogleApiClient? = null
    /**
     * Tags the hint picker launch; onActivityResult acts only on results carrying this code.
     */
    val requestCode = 1000

    /**
     * Builds a credentials client auto-managed by the host activity, asks for a phone-number hint
     * with a cancel button, and launches the picker through this fragment so its result reaches
     * onActivityResult here. A failed launch is only printed, and the client stays until the next
     * stopGoogleApi.
     */
    fun requestPhoneHint() {

        googleApiClient = GoogleApiClient.Builder(context!!)
            .addConnectionCallbacks(this)
            .enableAutoManage(activity!!, this)
            .addApi(Auth.CREDENTIALS_API)
            .build()
        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .build()
            )
            .setPhoneNumberIdentifierSupported(true)
            .build()


        val intent: PendingIntent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)


        try {
            startIntentSenderForResult(intent.intentSender, requestCode, null, 0, 0, 0, null)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Detaches the client from the activity's auto-management, then disconnects it; both steps
     * need a non-null client and the first needs an attached activity.
     */
    fun stopGoogleApi() {
        if (googleApiClient != null) {
            googleApiClient?.stopAutoManage(activity!!)
        }
        if (googleApiClient != null) {
            googleApiClient?.disconnect()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three outcomes: OK with a non-empty credential id hands the id to the view model; OK
        // without data, or any other result code, clears hintPending and hides soft input; OK with
        // a missing or empty id changes nothing.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                if (credential != null && credential.id?.isNotEmpty() == true) {
                    walletViewModel?.onHintSelected(credential.id)

                }
            } else {
                walletViewModel?.hintPending = false
                walletViewModel?.softInput?.value = false
            }
            // Every matched result, chosen or not, releases the client.
            stopGoogleApi()
        }
    }

    /**
     * These empty callbacks exist because the builder takes this fragment as both listener types.
     */
    override fun onConnected(bundle: Bundle?) {

    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    companion object {

        /**
         * Stores the model under the key onCreate reads, meeting onCreateView's requirement for
         * it.
         */
        fun newInstance(paymentModel: PaymentModel) =
            InputFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("paymentModel", paymentModel)
                }
            }
    }

    /**
     * Each call registers a new connectivity receiver on the application context, so it outlives
     * this fragment, and records it in NetworkManager.receiver, then shows the no-internet
     * snackbar on the activity. Requires an attached fragment, as context and activity are forced
     * non-null.
     */
    fun showNoInternetSnackbar(){
        val applicationContext = context!!.applicationContext
        val receiver = NetworkManager.ConnectivityReceiver()
            .also { NetworkManager.receiver = it }
        applicationContext?.registerReceiver(
            receiver,
            IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION
            ))
        UiUtils.showSnackbar(
            context!!.resources.getString(StringRes.payu_no_internet_connection),
            DrawableRes.payu_no_internet,
            activity!!
        )
    }

}
