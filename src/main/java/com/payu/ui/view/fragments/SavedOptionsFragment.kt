/*
 * Shows the checkout payment options screen: onCreateView wires its layouts and two recyclers,
 * then subscribes to the activity-scoped PaymentViewModel. Card list updates go to
 * CardListObserver and options updates go to OptionsListObserver, and each observer is built with
 * this fragment. Observers are registered only after every view field is assigned. renderOptions
 * can be called directly or through the static renderOptionsFor, and fills the horizontal
 * quick-options row with at most three modes. The View all button opens a bottom sheet holding
 * every mode.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode
import com.payu.ui.R
import com.payu.ui.model.adapters.QuickOptionsAdapter
import com.payu.ui.model.models.CardListResponse
import com.payu.ui.viewmodel.PaymentViewModel

class SavedOptionsFragment: Fragment(), View.OnClickListener {

    var viewModel: PaymentViewModel? = null
    var quickOptionsLayout: LinearLayout? = null
    var otherOptionsLayout: LinearLayout? = null
    var unlockSavedOptionsLayout: RelativeLayout? = null
    var quickOptionsRecycler: RecyclerView? = null
    var otherOptionsRecycler: RecyclerView? = null
    var checkoutOptionsLayout: RelativeLayout? = null
    var viewAllButton: TextView? = null

    var cachedViews: HashMap<*, *>? = null // perform cleanup in onDestroyView override

    override fun onClick(view: View?) {
        val id: Int? = view?.id

        when (id) {

            R.id.tvViewAll -> {

                // The card list LiveData must already hold a response with non-null payment modes.
                // The full list, not just the three shown inline, goes into the bottom sheet, with
                // true as its second argument.
                val bottomSheet = BottomSheetFragment.newInstance(
                    viewModel?.cardListLiveData?.value?.paymentModes!!,
                    true
                )
                viewModel?.showBottomSheet(bottomSheet, null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.checkout_payment_options,
            container, false
        )

        view.findViewById<NestedScrollView>(R.id.svCheckoutOptions)
        quickOptionsLayout = view.findViewById(R.id.ll_quick_options)
        otherOptionsLayout = view.findViewById(R.id.ll_other_options)
        unlockSavedOptionsLayout = view.findViewById(R.id.rlUnlockSavedOptions)
        quickOptionsRecycler = view.findViewById(R.id.rv_quick_options)
        // Quick options scroll horizontally, while other options use the default vertical list.
        quickOptionsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherOptionsRecycler = view.findViewById(R.id.rv_other_options)
        otherOptionsRecycler?.layoutManager = LinearLayoutManager(context)
        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions)
        viewAllButton = view.findViewById(R.id.tvViewAll)
        viewAllButton?.setOnClickListener(this)
        // This layout stays hidden until OptionsListObserver receives a non-null list.
        checkoutOptionsLayout?.visibility = View.GONE

        // View model initialization and observer registration
        if (activity == null)
            throw Exception("Invalid Activity")

        // The view model is scoped to the host activity, so sibling fragments in that activity get
        // the same PaymentViewModel instance and its LiveData.
        viewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        if (viewModel == null)
            throw Exception("Invalid Activity")

        // Both observers use this fragment's view lifecycle owner, so updates stop when its view
        // is destroyed.
        viewModel?.cardListLiveData?.observe(viewLifecycleOwner, CardListObserver(this))
        viewModel?.optionsLiveData?.observe(viewLifecycleOwner, OptionsListObserver(this))

        return view
    }

    fun renderOptions(cardList: CardListResponse) {

        unlockSavedOptionsLayout?.visibility = View.GONE
        quickOptionsRecycler?.visibility = View.VISIBLE

        // For example, five modes show the View all button and the first three modes, while three
        // or fewer show every mode and hide the button.
        val modes  =
            if (cardList.paymentModes!!.size > 3) {
                viewAllButton?.visibility = View.VISIBLE

                cardList.paymentModes!!.take(3) as ArrayList<PaymentMode>
            } else {
                viewAllButton?.visibility = View.GONE

                cardList.paymentModes!!
            }

        quickOptionsRecycler?.adapter =
            QuickOptionsAdapter(
                context,
                viewModel!!,
                modes
            )
    }

    companion object {
        /**
         * This lets Java callers invoke renderOptionsFor as a static method on the class.
         */
        @JvmStatic
        fun renderOptionsFor(
            fragment: SavedOptionsFragment,
            cardList: CardListResponse
        ) {
            fragment.renderOptions(cardList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This does nothing when no cache was created.
        cachedViews?.clear()
    }
}
