/*
 * Shows a searchable list of payment options passed in through fragment arguments and keeps the
 * screen in step with a fragment-scoped CardFormViewModel. newInstance must build the fragment,
 * because onCreate reads the lists and payment type back from the bundle and onCreateView fails
 * without them. onCreateView inflates the layout, looks up the views, attaches search listeners,
 * and subscribes one observer per LiveData. Each observer receives this fragment and reaches its
 * public view fields. Clicks either move focus off the search field or open an input form for a
 * VPA option, and showSearchResult swaps the list for a no-results message.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.IdRes
import com.payu.ui.LayoutRes
import com.payu.ui.StringRes
import com.payu.ui.model.adapters.SearchSuggestionAdapter
import com.payu.ui.viewmodel.AddCardViewModelFactory
import com.payu.ui.viewmodel.CardFormViewModel
import com.payu.ui.viewmodel.PaymentViewModel

internal class CardFormFragment(): Fragment(), SearchSuggestionAdapter.OnSuggestionClickListener,
    View.OnClickListener {

    /**
     * Obtained with the activity as owner, so it is the same instance that other fragments of that
     * activity get, and loadFragment calls go through it.
     */
    var viewModel: PaymentViewModel? = null
    /**
     * Scoped to this fragment and built by AddCardViewModelFactory, so it lives only as long as
     * the fragment.
     */
    var bankListViewModel: CardFormViewModel? = null
    var allBanks: ArrayList<PaymentOption>? = null
    var paymentType: PaymentType? = null
    var adapter: SearchSuggestionAdapter? = null
    var banksList: RecyclerView? = null
    var otherOptionsLayout: LinearLayout? = null
    var savedOptionTitle: TextView? = null
    var savedOptionDetails: TextView? = null
    var allBanksLabel: TextView? = null
    var searchErrorLayout: LinearLayout? = null
    var searchErrorText: TextView? = null
    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    var searchButton: ImageView? = null
    var addNewCardHeader: RelativeLayout? = null
    var searchCloseButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelableArrayList<PaymentMode>("savedBanksList")
            allBanks = it.getParcelableArrayList("allBanksList")
            // Stored with putSerializable and read back with a safe cast. A missing or wrong-typed
            // value leaves paymentType null, and onCreateView then throws.
            paymentType = it.get("paymentType") as? PaymentType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutRes.fragment_net_banking, container, false)
        (activity)?.let { activity ->
            viewModel = ViewModelProvider(activity)[PaymentViewModel::class.java]
                ?: throw Exception("Invalid Activity")
            viewModel?.also { viewModelBase ->
                val map = hashMapOf<String, Any>(
                    "paymentType" to paymentType!!,
                    "allBanksList" to allBanks!!
                )
                val application = activity.application
                bankListViewModel =
                    ViewModelProvider(
                        this,
                        AddCardViewModelFactory(application, map)
                    )[CardFormViewModel::class.java]

                // Runs right after the view model is created and before any view lookup or
                // observer subscription.
                bankListViewModel?.addAdapters()

                banksList = view.findViewById(IdRes.rvAllBanks)

                addNewCardHeader = view.findViewById(IdRes.rlHeaderAddNewCard)

                val quickOptionsList = view.findViewById<RecyclerView>(IdRes.rv_quick_options)
                val quickOptionsLayout = view.findViewById<LinearLayout>(IdRes.ll_quick_options)
                otherOptionsLayout = view.findViewById(IdRes.llOtherOptions)

                val quickOptionsLabel = view.findViewById<TextView>(IdRes.tvQuickOptions)
                allBanksLabel = view.findViewById(IdRes.tvAllBanks)
                searchErrorLayout = view.findViewById(IdRes.llSearchError)
                searchErrorText = view.findViewById(IdRes.tvSearchErrorText)

                savedOptionTitle = view.findViewById(IdRes.tvAccessSavedOption)
                savedOptionDetails = view.findViewById(IdRes.tvAccessSavedOptionDetails)

                // RecyclerView shows no rows until it has a layout manager.
                banksList?.layoutManager = LinearLayoutManager(context)
                searchView = view.findViewById(IdRes.searchView)
                searchEditText = searchView?.findViewById(IdRes.search_src_text)
                searchButton = searchView?.findViewById(IdRes.search_button)
                searchCloseButton = searchView?.findViewById(IdRes.search_close_btn)
                // Each search listener is handed this fragment rather than a lambda, so it can
                // reach the fragment's fields.
                searchCloseButton?.setOnClickListener(ClearSearchClickListener(this))

                searchEditText?.onFocusChangeListener = SearchFocusListener(this)
                searchView?.setOnSearchClickListener(ActionClickListener(this))
                searchView?.setOnQueryTextListener(SearchQueryListener(this))

                // Resets the query text. Passing false means no submit is reported.
                searchView?.setQuery("", false)

                bankListViewModel?.lockIconToAdapter()

                // Moves focus from the search field to the search container
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val searchText = activity.findViewById<EditText>(IdRes.search_src_text)
                    if (searchText != null && searchText.hasFocus()) {
                        val searchLayout = activity.findViewById<RelativeLayout>(IdRes.rlSearchView)
                        if (searchLayout != null && searchLayout.isFocusable) {
                            searchLayout.requestFocus()
                        }
                    }
                }
                otherOptionsLayout?.setOnClickListener(this)
                searchErrorLayout?.setOnClickListener(this)
                addNewCardHeader?.setOnClickListener(this)

                // Observers are bound to the fragment view's lifecycle, so updates arrive only while
                // it is at least started.
                bankListViewModel?.hintText?.observe(viewLifecycleOwner, HintTextObserver(this))

                bankListViewModel?.searchIconified?.observe(viewLifecycleOwner, SearchIconifyObserver(this))

                bankListViewModel?.hideKeyboardIcon?.observe(viewLifecycleOwner, IconKeyboardHideObserver(this))

                bankListViewModel?.lockIcon?.observe(viewLifecycleOwner, LockIconObserver(this))

                bankListViewModel?.width?.observe(viewLifecycleOwner, WidthObserver(this))

                bankListViewModel?.updateAdapter?.observe(viewLifecycleOwner, AdapterUpdateObserver(this))

                bankListViewModel?.imageVisibility?.observe(viewLifecycleOwner, ImageVisibilityObserver2(this))

                bankListViewModel?.visibilityToggle?.observe(viewLifecycleOwner, VisibilityToggleObserver(this))

                bankListViewModel?.searchFilter?.observe(viewLifecycleOwner, SearchFilterObserver(this))

                bankListViewModel?.marginEnd?.observe(viewLifecycleOwner, MarginEndObserver(this))

                bankListViewModel?.footerText?.observe(viewLifecycleOwner, FooterTextObserver(this))

                bankListViewModel?.focusRequest?.observe(viewLifecycleOwner, FocusRequestObserver(this))

                bankListViewModel?.upiVisibility?.observe(viewLifecycleOwner, UpiVisibilityObserver(this))

                bankListViewModel?.paymentModes?.observe(viewLifecycleOwner, PaymentModesObserver(this))
            }
        } ?: throw Exception("Invalid Activity")

        return view
    }


    companion object {
        /**
         * Packs the saved modes, all options and the payment type into the arguments bundle that
         * onCreate reads. The fragment is built with its empty constructor, so the platform can
         * recreate it with the same arguments.
         */
        fun newInstance(
            paymentModes: ArrayList<PaymentMode>,
            allBanks: ArrayList<PaymentOption>,
            paymentType: PaymentType
        ): CardFormFragment {
            val fragment = CardFormFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("savedBanksList", paymentModes)
            bundle.putParcelableArrayList("allBanksList", allBanks)
            bundle.putSerializable("paymentType", paymentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.llSearchError, IdRes.llOtherOptions -> {
                // Throws if a click arrives after the fragment is detached.
                val currentActivity = activity!!
                // Moves focus from the search field to the search container
                if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                    val searchText = currentActivity.findViewById<EditText>(IdRes.search_src_text)
                    if (searchText != null && searchText.hasFocus()) {
                        val searchLayout = currentActivity.findViewById<RelativeLayout>(IdRes.rlSearchView)
                        if (searchLayout != null && searchLayout.isFocusable) {
                            searchLayout.requestFocus()
                        }
                    }
                }
            }

            IdRes.rlHeaderAddNewCard -> {
                var upiCode: PaymentOption? = null
                // Keeps the last VPA entry in the list. For example, [net banking, VPA a, VPA b]
                // gives b. If there is no VPA entry, the click does nothing.
                for (bank in allBanks!!) {
                    when (bank.paymentType) {
                        PaymentType.VPA -> {
                            upiCode = bank
                        }

                        else -> {}
                    }
                }
                if (upiCode != null) {
                    // The flow state is set to VPA so that InputFormFragment receives both the
                    // chosen option and the state it should start in.
                    val paymentFlowState = PaymentFlowState()
                    paymentFlowState.paymentState = PaymentState.VPA
                    val paymentModel = PaymentModel()
                    paymentModel.paymentOption = upiCode
                    paymentModel.paymentFlowState = paymentFlowState
                    val inputFormFragment = InputFormFragment.newInstance(paymentModel)
                    // The new fragment is opened through the activity-scoped view model rather
                    // than this fragment's own fragment manager.
                    viewModel?.loadFragment(inputFormFragment, "WalletFragment")
                }
            }
        }
    }


    /**
     * true hides the list and shows the error row with queryText in the formatted no-results
     * message. false brings the list back and hides the error row, but leaves its old text in
     * place.
     */
    override fun showSearchResult(show: Boolean, queryText: String?) {
        if (show) {
            banksList?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(
                StringRes.payu_no_results_found_related_to,
                queryText
            )
        } else {
            banksList?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }

}
