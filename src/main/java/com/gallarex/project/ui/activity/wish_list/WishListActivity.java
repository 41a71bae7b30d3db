/*
 * Shows the user's wish list in a two-column grid driven by WishListViewModel LiveData. Row
 * actions from WishListAdapter go to the view model tagged with request codes: 9999 for the list
 * load, 11111 for removal, 22222 for add-to-cart. handleStatus uses the code to choose how a
 * status appears. A status for the list load fills the screen's error layout. A status for a row
 * action only shows a Snackbar, so the list stays visible. After a row action succeeds, the row is
 * dropped, a toast shows the result, and a local "action_update_products" broadcast is sent.
 */
package com.gallarex.project.ui.activity.wish_list;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gallarex.databinding.WishListBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.adapter.WishListAdapter;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.WishListResponse;
import com.gallarex.project.ui.viewmodels.WishListViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class WishListActivity extends BaseDataBindingActivity<WishListViewModel, WishListBinding>
        implements WishListAdapter.WishListActionListener {

    /**
     * Created in setupList only when a non-empty list arrives; the two success handlers remove
     * rows through it.
     */
    private WishListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list;
    }

    @Override
    protected void initViews() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.shopNowButton.setOnClickListener(this::navigateToMain);

        // The observers are registered before loadWishList, so the first results and statuses
        // reach the screen.
        viewModel.wishList.observe(this, this::showWishList);
        viewModel.wishListUpdate.observe(this, this::onAddRemoveSuccess);
        viewModel.wishListMessage.observe(this, this::onAddToCartSuccess);
        viewModel.resultLiveData.observe(this, this::handleStatus);

        // handleStatus compares result codes to 9999 to pick out statuses of this load.
        viewModel.loadWishList(9999);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void navigateToMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are closed; this screen also finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("category_notification", "");
        startActivity(intent);
        finish();
    }

    /**
     * A null or empty list shows the empty state. Any other list hides the status views and builds
     * a new adapter.
     */
    private void showWishList(ArrayList data) {
        if (data == null || data.isEmpty()) {
            showEmptyMessage("Your WishList is Empty");
        } else {
            hideStatus();
            setupList(data);
        }
    }

    /**
     * Expects pair.first to be the row position as an Integer and pair.second to be a
     * WishListAddRemoveModel; other types fail the casts.
     */
    private void onAddRemoveSuccess(Pair pair) {
        WishListAddRemoveModel model = (WishListAddRemoveModel) pair.second;
        Toast.makeText(this, model.getDescription(), Toast.LENGTH_LONG).show();
        sendUpdateBroadcast();
        // Drops the row whose position came back with the result, without reloading the list.
        adapter.removeItemAt((Integer) pair.first);
        binding.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Add-to-cart success: the row is removed and the update broadcast is sent, the same as on
     * removal.
     */
    private void onAddToCartSuccess(Pair pair) {
        // Here pair.second is the message text itself, not a model as on removal.
        Toast.makeText(this, (CharSequence) pair.second, Toast.LENGTH_LONG).show();
        sendUpdateBroadcast();
        adapter.removeItemAt((Integer) pair.first);
        binding.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Example: a failed removal carries code 11111, so it goes to handleGeneralStatus and shows a
     * Snackbar over the current list. The same failure with code 9999 would replace the screen
     * with the error layout.
     */
    private void handleStatus(ResultWrapper result) {
        if (result.getCode() == 9999) {
            handleWishListStatus(result);
        } else {
            handleGeneralStatus(result);
        }
    }

    /**
     * A status other than these four leaves the screen unchanged.
     */
    private void handleWishListStatus(ResultWrapper result) {
        switch (result.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case NO_DATA:
                showEmptyMessage("Your WishList is Empty");
                break;
            case NO_INTERNET:
                showEmptyMessage("No internet connection");
                break;
            case ERROR:
                showEmptyMessage(result.getMessage());
                break;
        }
    }

    private void handleGeneralStatus(ResultWrapper result) {
        switch (result.getStatus()) {
            case IN_PROCESS:
                showLoading();
                break;
            case NO_DATA:
                showErrorMessage("Your WishList is Empty");
                break;
            case NO_INTERNET:
                showErrorMessage("No internet connection");
                break;
            case ERROR:
                showErrorMessage(result.getMessage());
                break;
        }
    }

    /**
     * The error layout is hidden first so the spinner does not sit on top of an empty-state
     * message.
     */
    private void showLoading() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the list and the error layout as they are, and only stops the spinner.
     */
    private void showErrorMessage(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    private void showEmptyMessage(String message) {
        binding.progressLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.errorText.setText(message);
    }

    private void hideStatus() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.errorLayout.setVisibility(View.GONE);
    }

    /**
     * Each call replaces any earlier adapter. This activity serves as both the context and the
     * action listener.
     */
    private void setupList(ArrayList<WishListResponse.WishListItem> data) {
        binding.wishListRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new WishListAdapter(this, data, this);
        binding.wishListRecyclerView.setAdapter(adapter);
    }

    /**
     * Only receivers registered with LocalBroadcastManager in this app for
     * "action_update_products" get it.
     */
    private void sendUpdateBroadcast() {
        Intent intent = new Intent("action_update_products");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onRemoveItem(int adapterPos, String name, String id) {
        // adapterPos travels with the request so onAddRemoveSuccess can drop that row.
        viewModel.removeFromWishList(11111, name, id, adapterPos);
    }

    @Override
    public void onAddToCart(int adapterPos, String name, String id) {
        // Tagged 22222 so any failure goes to handleGeneralStatus; success comes back through
        // wishListMessage.
        viewModel.addToCart(22222, name, id, adapterPos);
    }

    /**
     * Called by the adapter when the list has no rows left, so the empty state replaces the blank
     * grid.
     */
    @Override
    public void onWishListEmpty() {
        showEmptyMessage("Your WishList is Empty");
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }
}
