/*
 * Lets a signed-in user build a product bundle on one screen and then move it into the cart.
 * initViews checks the stored securecode, attaches the two lists to their adapters and then
 * fetches the offered products and the current bundle. Adding a product (onProductSelected) or
 * removing one (showMessage) calls the server and then reloads both lists. The cart button's
 * enabled state follows a flag in the bundle answer. Every call shares BundleCallback, which hides
 * the progress bar, routes on the answer's code and passes successful bodies to onLoaded.
 */
package com.gallarex.project.ui.activity.store;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.databinding.MembershipPlansBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.adapter.OfferProductsAdapter;
import com.gallarex.project.ui.adapter.SpecialProductsAdapter;
import com.gallarex.project.ui.model.offers.OfferProdcuts;
import com.gallarex.project.ui.model.offers.OffersProductModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Own bundle offer: the user picks three products into the bundle slots and adds the bundle to
 * the cart. The screen has no presenter; it calls the service of its plain BaseViewModel.
 */
public class SpecialOffersActivity extends BaseDataBindingActivity<BaseViewModel, MembershipPlansBinding> implements SpecialOffersView {

    /**
     * Set by activityInjector.inject(this) in injectComponent. initViews reads it before anything
     * else, and every request sends its securecode.
     */
    UserPreferences dataManager;

    /**
     * Products already in the bundle, shown in the three slots.
     */
    private final List<OfferProdcuts> bundleProducts = new ArrayList<>();
    /**
     * Products that can go in the bundle; the server sets each one's button flag.
     */
    private final List<OfferProdcuts> offerProducts = new ArrayList<>();
    /**
     * Created in initViews only after the sign-in check passes, so the callbacks that use these
     * adapters only run once they exist.
     */
    private OfferProductsAdapter bundleAdapter;
    private SpecialProductsAdapter productsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_offers;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Every bundle call needs a signed-in user.
        if (dataManager.getSecurecode().equalsIgnoreCase("empty")) {
            // A securecode equal to "empty" (case ignored) counts as signed out. This screen
            // closes and the sign-in screen opens instead.
            openSignIn();
            // Returning here skips the adapters and both loads, so no request is sent without a
            // session.
            return;
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        bundleAdapter = new OfferProductsAdapter(this, bundleProducts, this);
        // The bundle slots scroll sideways in one row. The offered products use a two-column grid.
        binding.plansRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.plansRecyclerView.setAdapter(bundleAdapter);

        productsAdapter = new SpecialProductsAdapter(this, offerProducts, this);
        binding.productsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.productsRecyclerView.setAdapter(productsAdapter);

        // Starts disabled. Only the bundle answer in loadBundleItems can enable it, so it cannot
        // be tapped before the server allows it.
        binding.cartButton.setEnabled(false);
        binding.cartButton.setOnClickListener(this::addBundleToCart);

        // The two loads are independent requests. Either answer can arrive first, and each fills
        // only its own list.
        loadProducts();
        loadBundleItems();
    }

    private void loadProducts() {
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.service.getOwnBundleProducts(dataManager.getSecurecode()).enqueue(new BundleCallback() {
            @Override
            void onLoaded(OffersProductModel model) {
                // The banner comes from the same answer as the product list. BundleCallback has
                // already dropped answers that reach a destroyed activity, so Glide is never given
                // one.
                Glide.with(SpecialOffersActivity.this).load(model.getBanner()).into(binding.bannerImage);
                // The list is cleared and refilled in place because the final field is the object
                // handed to the adapter in initViews. A null product list in the answer leaves the
                // grid empty rather than failing.
                offerProducts.clear();
                if (model.getProducts() != null) {
                    offerProducts.addAll(model.getProducts());
                }
                productsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Refreshes the three slots; the cart button works only once the server allows it
     * (add_cart_btn 1).
     */
    private void loadBundleItems() {
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.service.getBundleItems(dataManager.getSecurecode()).enqueue(new BundleCallback() {
            @Override
            void onLoaded(OffersProductModel model) {
                // A null data list empties the slots rather than keeping stale ones.
                bundleProducts.clear();
                if (model.getData() != null) {
                    bundleProducts.addAll(model.getData());
                }
                bundleAdapter.notifyDataSetChanged();
                // Enabled only for an explicit 1. The null check comes first because comparing a
                // null Integer with == 1 would unbox it and throw. For example, null or 0 both
                // disable the button.
                binding.cartButton.setEnabled(model.getAddCartBtn() != null && model.getAddCartBtn() == 1);
            }
        });
    }

    @Override
    public void onProductSelected(OfferProdcuts product) {
        Map<String, Object> data = new HashMap<>();
        data.put("securecode", dataManager.getSecurecode());
        data.put("product_id", product.getProductId());
        // The time in milliseconds signs the token, and the same instant in whole seconds goes as
        // the second argument. For example, t = 12,345 gives 12, since long division drops the
        // remainder.
        Long t = Calendar.getInstance().getTimeInMillis();
        String jwt = JwtUtils.createToken(data, t);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request carries only the signed token and the seconds value. The product and session
        // are inside the token's claims.
        viewModel.service.addToBundle(jwt, t / 1000).enqueue(new BundleCallback() {
            @Override
            void onLoaded(OffersProductModel model) {
                // After the server accepts the product, both lists reload, because the add changes
                // the slots and may change each offered product's button flag.
                loadProducts();
                loadBundleItems();
            }
        });
    }

    /**
     * Called with the gift cart id of a chosen product when its close image is tapped: removes it
     * from the bundle.
     */
    @Override
    public void showMessage(String giftCartId) {
        // The id is sent as a plain-text request body, not as a form field or a JWT claim.
        RequestBody cartItemId = RequestBody.create(MediaType.parse("text/plain"), giftCartId);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.service.deleteBundle(dataManager.getSecurecode(), cartItemId).enqueue(new BundleCallback() {
            @Override
            void onLoaded(OffersProductModel model) {
                // Both lists reload after a removal for the same reason as after an add.
                loadProducts();
                loadBundleItems();
            }
        });
    }

    /**
     * Once the bundle is in the cart, the main screen opens on the cart tab.
     */
    private void addBundleToCart(View view) {
        // Only the securecode is signed. The server is expected to know the bundle's contents from
        // the session.
        Map<String, Object> data = new HashMap<>();
        data.put("securecode", dataManager.getSecurecode());
        Long t = Calendar.getInstance().getTimeInMillis();
        String jwt = JwtUtils.createToken(data, t);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.service.addBundleToCart(jwt, t / 1000).enqueue(new BundleCallback() {
            @Override
            void onLoaded(OffersProductModel model) {
                // The success description from the server is shown before leaving the screen.
                AppHelper.showToastText(SpecialOffersActivity.this, model.getDescription());
                Intent cartIntent = new Intent(SpecialOffersActivity.this, MainActivity.class);
                // CLEAR_TOP removes any screens above an existing MainActivity in the task, so
                // back from the cart does not return to this screen.
                cartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                cartIntent.putExtra("cart_notification", "");
                startActivity(cartIntent);
                // This screen finishes after starting the main screen, so the emptied bundle is
                // not shown again.
                finish();
            }
        });
    }

    private void openSignIn() {
        // Sign-in replaces this screen rather than stacking under it.
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * "0000" hands the answer on, "0001" (no valid session) opens sign in, any other code shows
     * the server's message.
     */
    private abstract class BundleCallback implements Callback<OffersProductModel> {

        /**
         * Receives the body only on HTTP 200 with code "0000", after the progress bar is already
         * hidden.
         */
        abstract void onLoaded(OffersProductModel model);

        @Override
        public void onResponse(Call<OffersProductModel> call, Response<OffersProductModel> response) {
            // An answer that comes after the screen is gone is dropped; Glide refuses a destroyed
            // activity.
            if (isDestroyed()) return;
            // The bar is hidden for every HTTP status. A non-200 answer hides it and then does
            // nothing else.
            binding.progressBar.setVisibility(View.GONE);
            if (response.code() == 200) {
                // Code matching ignores case. Any code other than the two matched here falls
                // through to the toast.
                if (response.body().getCode().equalsIgnoreCase("0000")) {
                    onLoaded(response.body());
                } else if (response.body().getCode().equalsIgnoreCase("0001")) {
                    openSignIn();
                } else {
                    AppHelper.showToastText(SpecialOffersActivity.this, response.body().getDescription());
                }
            }
        }

        @Override
        public void onFailure(Call<OffersProductModel> call, Throwable t) {
            // A network or parsing failure always gets the same fixed message, whatever call
            // failed.
            binding.progressBar.setVisibility(View.GONE);
            AppHelper.showToastText(SpecialOffersActivity.this, "Server problem. Please try again later");
        }
    }
}
