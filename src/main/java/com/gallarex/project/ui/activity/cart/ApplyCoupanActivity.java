/*
 * Two network paths run from this screen. loadCoupons fetches the list once, from initViews, and
 * switches between the list and the empty message. applyCoupon sends a code and either finishes
 * with the result or shows the reply's text in couponTv. A list tap and the Apply button both end
 * in applyCoupon, with a tap first copying the code into the field. couponsAdapter exists only
 * after coupons arrive, and the show-more toggle reads and flips its expanded flag.
 */
package com.gallarex.project.ui.activity.cart;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.databinding.CouponBinding;
import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.project.base.BaseDataBindingActivity;
import com.gallarex.project.base.BaseViewModel;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.cart.models.Coupon;
import com.gallarex.project.ui.activity.cart.models.CouponResponse;
import com.gallarex.project.ui.activity.cart.models.CouponSelectListener;
import com.gallarex.project.ui.adapter.CouponsAdapter;
import com.gallarex.project.ui.model.applyCupon.ApplyCupon;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Coupon screen opened from the cart: lists the available coupons and applies a typed or chosen
 * code. An accepted code is saved as the session's coupon and the screen returns RESULT_OK with
 * it in "coupon_code"; the cart then reloads with the saved coupon.
 */
public class ApplyCoupanActivity extends BaseDataBindingActivity<BaseViewModel, CouponBinding> implements CouponSelectListener {

    /**
     * Set only in showCoupons, so it is null until a non-empty list arrives.
     */
    CouponsAdapter couponsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_coupan;
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        activityInjector.inject(this);
    }

    @Override
    protected void initViews() {
        // Toolbar navigation acts like back and finishes without setting a result.
        binding.toolbarCoupan.setNavigationOnClickListener(view -> onBackPressed());
        binding.applyBtn.setOnClickListener(this::onApplyClick);
        binding.showMoreTv.setOnClickListener(this::onShowMoreClick);
        // Both stay hidden until a coupon reply or an apply attempt decides otherwise.
        binding.showMoreTv.setVisibility(View.GONE);
        binding.couponTv.setVisibility(View.GONE);
        loadCoupons();
    }

    /**
     * The list call is signed like the other cart calls: a JWT of the secure code and the time.
     */
    private void loadCoupons() {
        Map<String, Object> postParam = new HashMap<>();
        postParam.put("securecode", viewModel.userPreferences.getSecurecode());
        // Milliseconds go into the token, and the request sends the same instant in seconds, e.g.
        // 12345678 ms becomes 12345.
        Long currentTS = Calendar.getInstance().getTimeInMillis();
        String jwtToken = JwtUtils.createToken(postParam, currentTS);
        viewModel.service.getAvailableCoupons(jwtToken, currentTS / 1000).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                // The list is shown only for HTTP 200 with a body, reply code "0000" and at least
                // one coupon; anything else, including an empty list, shows the empty message.
                if (response.code() == 200 && response.body() != null
                        && "0000".equalsIgnoreCase(response.body().getCode())
                        && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    showCoupons(response.body());
                } else {
                    showNoCoupons();
                }
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                Timber.d("COUPONS_failure %s", t.toString());
                // A network failure ends in the same empty state as a refused reply.
                showNoCoupons();
            }
        });
    }

    private void showCoupons(CouponResponse couponResponse) {
        binding.noCouponsFound.setVisibility(View.GONE);
        binding.couponsRc.setVisibility(View.VISIBLE);
        // Passing this as the listener routes row taps to onCouponSelected.
        couponsAdapter = new CouponsAdapter(this, couponResponse.getData(), this);
        binding.couponsRc.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.couponsRc.setAdapter(couponsAdapter);
        // The adapter shows three coupons until expanded.
        binding.showMoreTv.setVisibility(couponResponse.getData().size() > 3 ? View.VISIBLE : View.GONE);
    }

    private void showNoCoupons() {
        binding.couponsRc.setVisibility(View.GONE);
        binding.showMoreTv.setVisibility(View.GONE);
        binding.noCouponsFound.setVisibility(View.VISIBLE);
    }

    /**
     * Reachable only while showMoreTv is visible, which showCoupons allows only after
     * couponsAdapter is set.
     */
    private void onShowMoreClick(View view) {
        couponsAdapter.setExpanded(!couponsAdapter.isExpanded());
        // The label follows the new state, so an expanded list offers "Show less".
        binding.showMoreTv.setText(couponsAdapter.isExpanded() ? "Show less" : "Show more");
    }

    private void onApplyClick(View view) {
        // Surrounding spaces are dropped, so a field holding only spaces counts as empty.
        String code = binding.couponEdt.getText().toString().trim();
        if (code.isEmpty()) {
            showCouponMessage("Please enter a coupon code");
        } else {
            applyCoupon(code);
        }
    }

    @Override
    public void onCouponSelected(Coupon coupon) {
        // The chosen code is put in the field so it stays visible if the reply rejects it.
        binding.couponEdt.setText(coupon.getCouponCode());
        applyCoupon(coupon.getCouponCode());
    }

    private void applyCoupon(String code) {
        // Re-enabled in both callbacks, so the button is off only while this request is pending.
        binding.applyBtn.setEnabled(false);
        // The code goes as a plain-text body, and this call passes the secure code directly rather
        // than inside a token.
        RequestBody coupon = RequestBody.create(MediaType.parse("text/plain"), code);
        viewModel.service.applyCoupon(viewModel.userPreferences.getSecurecode(), coupon).enqueue(new Callback<ApplyCupon>() {
            @Override
            public void onResponse(Call<ApplyCupon> call, Response<ApplyCupon> response) {
                binding.applyBtn.setEnabled(true);
                if (response.code() == 200 && response.body() != null) {
                    // Reply code "0000", compared ignoring case, means accepted; any other code
                    // shows the reply's description as the reason.
                    if ("0000".equalsIgnoreCase(response.body().getCode())) {
                        onCouponApplied(code, response.body().getDescription());
                    } else {
                        showCouponMessage(response.body().getDescription());
                    }
                } else {
                    // A non-200 status or an empty body gets a generic message.
                    showCouponMessage("Some thing went wrong");
                }
            }

            @Override
            public void onFailure(Call<ApplyCupon> call, Throwable t) {
                Timber.d("APPLYCOUPON_failure %s", t.toString());
                binding.applyBtn.setEnabled(true);
                showCouponMessage("Some thing went wrong");
            }
        });
    }

    /**
     * The cart reads the saved coupon when it reloads, and places the order with it.
     */
    private void onCouponApplied(String code, String description) {
        // Stored before setResult and finish, so it is already saved when the caller receives the
        // result.
        viewModel.userPreferences.setSaveCupon(code);
        // A missing or empty description skips the toast.
        if (description != null && !description.isEmpty()) {
            AppHelper.showToastText(this, description);
        }
        Intent intent = new Intent();
        intent.putExtra("coupon_code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The message view stays visible once shown; later messages only replace its text.
     */
    private void showCouponMessage(String message) {
        binding.couponTv.setVisibility(View.VISIBLE);
        binding.couponTv.setText(message);
    }
}
