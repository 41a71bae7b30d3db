/*
 * Shows the user's saved cards in a list and lets them add a card, expand the list, open a manage
 * view, or delete a card through a confirmation sheet. The two factory methods write the card list
 * and the flags into the arguments bundle, and onCreate reads them back. onCreateView binds the
 * views and gets an activity-scoped PaymentViewModel, used for navigation events, and a
 * fragment-scoped PaymentViewModel2 seeded with the cards, then attaches one observer per
 * LiveData. A delete starts in showDeleteConfirmation, which stores the selected card and opens an
 * EmiDialogFragment; bindCardItem then fills that sheet and wires DeleteCardClickListener.
 * Snackbar and progress-dialog state is held statically in UiUtils and reset when the view and
 * fragment are destroyed.
 */
package com.payu.ui.view.fragments

import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.SavedCardOption
import com.payu.ui.DrawableRes
import com.payu.ui.IdRes
import com.payu.ui.LayoutRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringRes
import com.payu.ui.adapters.SavedCardAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.FragmentEvent
import com.payu.ui.model.utils.CardNumberFormatter
import com.payu.ui.model.utils.UiUtils
import com.payu.ui.model.widgets.EmiDialogFragment
import com.payu.ui.model.widgets.EmiDialogFragment.EmiDialogListener
import com.payu.ui.viewmodel.AddCardViewModelFactory
import com.payu.ui.viewmodel.PaymentViewModel
import com.payu.ui.viewmodel.PaymentViewModel2

class BottomSheetFragment : Fragment(), View.OnClickListener,
    SavedCardAdapter.SavedCardListener, EmiDialogListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity share it; this fragment
     * uses it only to post FragmentEvent navigation requests and hands it to the adapter.
     */
    var cardsViewModel: PaymentViewModel? = null
    /**
     * Scoped to this fragment and built by a factory seeded with savedCards; during a delete it
     * holds the selected position and card that bindCardItem and DeleteCardClickListener read
     * back.
     */
    var cardViewModel: PaymentViewModel2? = null

    var savedCardsList: RecyclerView? = null
    var savedCardsAdapter: SavedCardAdapter? = null

    var transparentOverlay: RelativeLayout? = null
    var savedCardsHeaderText: TextView? = null
    var viewMoreCardsLayout: RelativeLayout? = null
    var viewMoreCardsText: TextView? = null
    var manageText: TextView? = null
    var addNewCardLayout: RelativeLayout? = null
    var manageOptionsLayout: RelativeLayout? = null
    var savedCardsHeaderLayout: RelativeLayout? = null
    /**
     * Together with shouldShowManageCards it decides the add-new-card row: that row is shown only
     * when both are false.
     */
    var shouldHideAddCard: Boolean = false
    var bottomSheet: EmiDialogFragment? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var shouldShowManageCards: Boolean = false
    /**
     * PendingPositionObserver reads this with a non-null assertion when the view model's
     * pendingPosition emits false, so it has to be set before that happens.
     */
    var pendingPosition: Int? = null

    /**
     * Cleared in onDestroyView; nothing in this class fills it.
     */
    var viewCache: HashMap<Any, Any>? = null
    /**
     * Stays empty unless the arguments carry a non-null list under "PayUSavedCards".
     */
    var savedCards: ArrayList<PaymentMode> = ArrayList()

    companion object {

        // Does not write "should_show_manage_cards", so onCreate reads that flag as false through
        // getBoolean's default.
        fun newInstance(cards: ArrayList<PaymentMode>?, hideAddCard: Boolean): BottomSheetFragment {
            val fragment = BottomSheetFragment()
            val args = Bundle().apply {
                putParcelableArrayList("PayUSavedCards", cards)
                putBoolean("should_hide_add_card", hideAddCard)
            }
            fragment.arguments = args
            return fragment
        }

        // Uses the same keys as newInstance plus the manage flag; onClick uses it to open the
        // manage view.
        fun newInstanceWithManage(
            cards: ArrayList<PaymentMode>?,
            hideAddCard: Boolean,
            showManage: Boolean
        ): BottomSheetFragment {
            val fragment = BottomSheetFragment()
            val args = Bundle().apply {
                putParcelableArrayList("PayUSavedCards", cards)
                putBoolean("should_hide_add_card", hideAddCard)
                putBoolean("should_show_manage_cards", showManage)
            }
            fragment.arguments = args
            return fragment
        }

        // Returns without registering anything if the overlay view was not found, so it has to run
        // after onCreateView binds transparentOverlay.
        @JvmStatic
        fun attachLayoutListener(self: BottomSheetFragment) {
            val overlay = self.transparentOverlay ?: return
            overlay.viewTreeObserver?.addOnGlobalLayoutListener(LayoutHeightListener(self))
        }
    }

    /**
     * The keys read here must match the ones written by newInstance and newInstanceWithManage; a
     * missing card list leaves savedCards as the empty default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val cards = it.getParcelableArrayList<PaymentMode>("PayUSavedCards")
            shouldHideAddCard = it.getBoolean("should_hide_add_card")
            shouldShowManageCards = it.getBoolean("should_show_manage_cards")
            if (cards != null) {
                savedCards = cards
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            LayoutRes.fragment_card,
            container,
            false
        )

        // findViewById yields null for an id missing from the layout, which is why every view
        // field is nullable and used through safe calls.
        savedCardsList = root?.findViewById(IdRes.rcvSavedCards)
        transparentOverlay = root?.findViewById(IdRes.rvTransparent)
        viewMoreCardsLayout = root?.findViewById(IdRes.viewMoreCards)
        manageText = root?.findViewById(IdRes.tvManage)
        viewMoreCardsText = root?.findViewById(IdRes.viewMoreCardsText)
        addNewCardLayout = root?.findViewById(IdRes.rlHeaderAddNewCard)
        manageOptionsLayout = root?.findViewById(IdRes.rlManageSavedOptions)
        savedCardsHeaderLayout = root?.findViewById(IdRes.rlSavedCardsHeader)
        savedCardsHeaderText = root?.findViewById(IdRes.tvSavedCardTxt)
        manageText?.setOnClickListener(this)

        // activity may be null if fragment is detached
        val activity = activity
        // The view models are only created while the activity is alive; otherwise cardViewModel
        // stays null and every observer registration below does nothing.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            cardsViewModel = this.activity?.let { ViewModelProvider(it).get(PaymentViewModel::class.java) }
                ?: throw Exception("Invalid Activity")

            // The factory receives the cards in a map under the same "PayUSavedCards" key the
            // arguments use.
            val factory = AddCardViewModelFactory(
                activity.application,
                hashMapOf("PayUSavedCards" to savedCards)
            )
            cardViewModel = ViewModelProvider(this, factory)
                .get(PaymentViewModel2::class.java)

            // These values are set before the observers are attached; LiveData hands its latest
            // value to an observer when it becomes active, so the observers still receive them.
            if (shouldShowManageCards) {
                cardViewModel?.apply {
                    manageOptionsVisible.value = true
                    savedCardsHeaderVisible.value = true
                    adapterRefresh.value = true
                    addNewCardVisible.value = true
                }
            }
        }

        // Runs after transparentOverlay is bound above, so the guard in attachLayoutListener does
        // not skip.
        attachLayoutListener(this)

        // Each observer is given this fragment to reach its views and fields, and is tied to
        // viewLifecycleOwner so it is removed when the view is destroyed.
        cardViewModel?.manageOptionsVisible?.observe(viewLifecycleOwner, ConditionalVisibilityObserver<Any?>(this))
        cardViewModel?.savedCardsHeaderVisible?.observe(viewLifecycleOwner, ContainerVisibilityObserver<Any?>(this))
        cardViewModel?.addNewCardVisible?.observe(viewLifecycleOwner, InvertedVisibilityObserver<Any?>(this))
        cardViewModel?.adapterRefresh?.observe(viewLifecycleOwner, AdapterRefreshObserver<Any?>(this))
        cardViewModel?.savedCardsData?.observe(viewLifecycleOwner, ListObserver<Any?>(this))
        cardViewModel?.replacedModel?.observe(viewLifecycleOwner, ReplacedModelObserver<Any?>(this))
        cardViewModel?.sheetDismiss?.observe(viewLifecycleOwner, SheetDismissObserver<Any?>(this))
        cardViewModel?.progressDialog?.observe(viewLifecycleOwner, ProgressDialogObserver<Any?>(this))
        cardViewModel?.errorMessage?.observe(viewLifecycleOwner, ErrorMessageObserver<Any?>(this))
        cardViewModel?.actionTrigger?.observe(viewLifecycleOwner, ActionTriggerObserver<Any?>(this))
        cardViewModel?.label?.observe(viewLifecycleOwner, TextObserver<Any?>(this))
        cardViewModel?.visibility?.observe(viewLifecycleOwner, VisibilityObserver<Any?>(this))
        cardViewModel?.pendingPosition?.observe(viewLifecycleOwner, PendingPositionObserver<Any?>(this))
        cardViewModel?.headerText?.observe(viewLifecycleOwner, HeaderTextObserver<Any?>(this))

        viewMoreCardsLayout?.setOnClickListener {
            // The current text of the view-more label is passed so the view model can act on what
            // the row shows.
            cardViewModel?.onViewMoreClicked(viewMoreCardsText?.text.toString())
        }

        // Navigation to AddCardFragment is requested by setting fragmentEvent on the
        // activity-scoped model instead of running a fragment transaction here.
        addNewCardLayout?.setOnClickListener {
            val event = FragmentEvent().apply {
                fragment = AddCardFragment()
            }
            cardsViewModel?.fragmentEvent?.value = event
        }

        // Example: hideAddCard false and manage false gives VISIBLE; if either is true, for
        // instance manage mode, the row is GONE.
        if (!shouldHideAddCard && !shouldShowManageCards) {
            addNewCardLayout?.visibility = View.VISIBLE
        } else {
            addNewCardLayout?.visibility = View.GONE
        }

        // activity re-acquired for adapter creation
        this.activity?.let { act ->
            if (!act.isFinishing && !act.isDestroyed) {
                savedCardsList?.layoutManager = LinearLayoutManager(act)
                // The adapter starts with an empty list and gets this fragment as its listener, so
                // a delete request on a row comes back to showDeleteConfirmation.
                savedCardsAdapter = SavedCardAdapter(
                    context,
                    cardsViewModel!!,
                    this,
                    arrayListOf()
                )
                savedCardsList?.adapter = savedCardsAdapter
            }
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared pending snackbar and dialog ids to 0 so they do not carry over after
        // this fragment is gone.
        UiUtils.pendingSnackbarId = 0
        UiUtils.pendingDialogId = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // UiUtils keeps these references statically; they are nulled only inside the branches, so
        // a snackbar whose F() check fails, or a dialog that is not showing, keeps its reference.
        UiUtils.snackbar?.let {
            if (it.F()) {
                it.s()
                UiUtils.snackbar = null
                UiUtils.snackbarAnchor = null
                UiUtils.snackbarCallback = null
            }
        }
        UiUtils.progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                UiUtils.progressDialog = null
            }
        }
        viewCache?.clear()
    }

    override fun onClick(v: View?) {
        // Only tvManage is registered with this listener; clicks from any other id are ignored.
        if (v?.id == IdRes.tvManage) {
            cardsViewModel?.fragmentEvent?.let { event ->
                event.value = FragmentEvent().apply {
                    // Opens a new instance of this fragment in manage mode with the fragment view
                    // model's current cards, carrying over shouldHideAddCard.
                    fragment = newInstanceWithManage(
                        cardViewModel?.savedCards,
                        shouldHideAddCard,
                        true
                    )
                }
            }
        }
    }

    /**
     * The selection is stored even when the activity is gone and no sheet is shown; bindCardItem
     * later reads selectedCard back from cardViewModel.
     */
    override fun showDeleteConfirmation(position: Int, selectedCard: SavedCardOption?) {
        val dialogLayoutId = LayoutRes.layout_delete_saved_option
        val act = activity
        if (act != null && !act.isFinishing && !act.isDestroyed) {
            val sheet = EmiDialogFragment.create(dialogLayoutId)
            this.bottomSheet = sheet
            sheet?.show(act.supportFragmentManager, "savedCardBottomSheet")
            // The listener is set on the same sheet instance, through the field assigned just
            // above, so the sheet can call bindCardItem and onSheetDismiss.
            bottomSheet?.setListener(this)
        }

        cardViewModel?.apply {
            this.selectedPosition = position
            this.selectedCard = selectedCard
        }
    }

    /**
     * Fills the confirmation sheet with the selected card; if no card is selected it returns
     * before anything is bound, leaving the layout's defaults and no button handlers.
     */
    override fun bindCardItem(view: View, dialog: EmiDialogFragment) {
        val budgetSwitch = view.findViewById<ImageView>(IdRes.ivCardIssuerIcon)
        val bankNameText = view.findViewById<TextView>(IdRes.tvBankName)
        val cardTypeText = view.findViewById<TextView>(IdRes.tvCardScheme)
        val cardNumberText = view.findViewById<TextView>(IdRes.tvCardNumber)
        val deleteButton = view.findViewById<TextView>(IdRes.tvYes)
        val cancelButton = view.findViewById<Button>(IdRes.btnNo)

        val selected = cardViewModel?.selectedCard ?: return

        cardNumberText?.text = CardNumberFormatter.format(
            selected.cardNumber,
            selected.cardBinInfo?.cardScheme
        )

        // Example: a bank name of null or "  " becomes an empty string after trim, so the bank row
        // is hidden; "HDFC" is shown as is.
        val bn = selected.bankName ?: ""
        if (bn.trim().isNotEmpty()) {
            bankNameText?.text = selected.bankName
        } else {
            bankNameText?.visibility = View.GONE
        }

        // A null card type leaves the text empty, but the view is still made visible.
        cardTypeText?.text = selected.cardBinInfo?.cardType?.typeName
        cardTypeText?.visibility = View.VISIBLE

        val imageParam = ImageParam(
            selected,
            true,
            DrawableRes.ic_cards_placeholder
        )
        val imageCallback = object : OnFetchImageListener {
            override fun onImageGenerated(image: Bitmap?) {
                budgetSwitch?.setImageBitmap(image)
            }
        }
        // The icon arrives asynchronously through the callback; if apiLayer is null no request is
        // made and the icon keeps its layout default.
        SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam, imageCallback)

        // The sheet is passed in so the listener can dismiss it on the offline path.
        deleteButton?.setOnClickListener(
            DeleteCardClickListener(
                this,
                cardNumberText,
                bankNameText,
                cardTypeText,
                budgetSwitch,
                deleteButton,
                dialog,
                cancelButton
            )
        )

        cancelButton?.setOnClickListener {
            // Dismisses through the bottomSheet field set in showDeleteConfirmation, not through
            // the dialog parameter.
            bottomSheet?.dismiss()
        }
    }

    override fun onSheetDismiss() {
    }

    /**
     * Keeps only the fragment and the dialog; onClick either deletes the selected card or, when
     * offline, closes the sheet and shows a no-connection snackbar.
     */
    internal class DeleteCardClickListener(
        private val fragment: BottomSheetFragment,
        cardNumberText: TextView?,
        bankNameText: TextView?,
        cardTypeText: TextView?,
        budgetSwitch: ImageView?,
        deleteButton: TextView?,
        private val dialog: EmiDialogFragment,
        cancelButton: Button?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Requires the fragment to be attached when the button is tapped, because context is
            // asserted non-null.
            val ctx = fragment.context!!
            if (UiUtils.isNetworkAvailable(ctx)) {
                UiUtils.snackbar?.let {
                    if (it.F()) {
                        it.s()
                        UiUtils.snackbar = null
                        UiUtils.snackbarAnchor = null
                        UiUtils.snackbarCallback = null
                    }
                }
                fragment.cardViewModel?.let { vm ->
                    vm.sheetDismiss.value = true
                    val card = vm.selectedCard
                    if (card != null) {
                        SdkUiInitializer.apiLayer?.deleteSavedOption(card, vm)
                    }
                }
            } else {
                // Offline path: the sheet closes and a new ConnectivityReceiver is registered on
                // the application context for CONNECTIVITY_ACTION and stored in NetworkManager,
                // replacing any earlier reference there.
                dialog.dismiss()
                val appCtx = fragment.context!!.applicationContext
                val receiver = NetworkManager.ConnectivityReceiver()
                NetworkManager.connectivityReceiver = receiver
                appCtx?.registerReceiver(
                    receiver,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                )
                UiUtils.showSnackbar(
                    fragment.resources.getString(StringRes.payu_no_internet_connection),
                    DrawableRes.payu_no_internet,
                    fragment.activity
                )
            }
        }
    }
}
