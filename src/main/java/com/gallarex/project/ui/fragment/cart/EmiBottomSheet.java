/*
 * Bottom sheet that fetches and lists EMI plans for a given amount. The constructor creates an
 * EmiPresenter bound to this sheet, then calls create(). create() inflates the layout, shows the
 * spinner and starts the request straight away, before the sheet is shown. The presenter answers
 * through showEmiPlans, which fills the list or shows the no-data text, or through showError5,
 * which only stops the spinner.
 */
package com.gallarex.project.ui.fragment.cart;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.adapter.EmiAdapter;
import com.gallarex.project.ui.model.addcart.EmiResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Map;

public class EmiBottomSheet extends BottomSheetDialog implements EmiView {

    private static EmiBottomSheet instance;

    EmiPresenter presenter;
    Context context;
    CartFragment cartFragment;
    RecyclerView rvEmiBanksList;
    TextView tvNoData, tvHeading;

    double amount;

    UserPreferences userSession;

    ProgressBar progressBar;


    public EmiBottomSheet(Context context, CartFragment cartFragment, double amount) {
        super(context);
        if(context != null) {
            this.context = context;
        }

        this.cartFragment = cartFragment;
        this.amount = amount;
        // The presenter and the preferences must exist before create() runs, because create()
        // starts the fetch with them.
        presenter = new EmiPresenter(this);
        userSession = UserPreferences.getInstance(context);
        create();
    }

    @Override
    public void create() {
        View view = getLayoutInflater().inflate(R.layout.emi_bottom_sheet, null);
        setContentView(view);

        tvNoData = view.findViewById(R.id.tv_no_date);
        tvHeading = view.findViewById(R.id.tv_heading);
        rvEmiBanksList = view.findViewById(R.id.rv_emi_banks_list);
        progressBar = view.findViewById(R.id.progressbar);

        // Until a reply arrives, only the spinner is visible.
        tvNoData.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        rvEmiBanksList.setVisibility(View.GONE);

        // The amount is concatenated as a double, so 4999 shows as "Rs 4999.0".
        tvHeading.setText("Emi Plans for (Rs " + amount +")");

        presenter.fetchEmiPlans(userSession, amount);

    }

    @Override
    public void showEmiPlans(Map<String, Map<String, EmiResponse.EmiDetails>> emiPlans) {
        progressBar.setVisibility(View.GONE);
        // An empty map shows the no-data text. Otherwise the map and cartFragment are handed to an
        // EmiAdapter in a vertical list.
        if(emiPlans.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rvEmiBanksList.setVisibility(View.VISIBLE);
            rvEmiBanksList.setAdapter(new EmiAdapter(context, emiPlans, cartFragment));
            rvEmiBanksList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvEmiBanksList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new sheet while the static field is null, and otherwise returns the stored one.
     */
    public static EmiBottomSheet getInstance(Context context, CartFragment cartFragment, double amount) {
        if (instance == null) {
            return new EmiBottomSheet(context, cartFragment, amount);
        }

        return instance;
    }

    @Override
    public void showError5(String message) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {

    }
}
