/*
 * Shows the reviews for one product: its name, image, average rating and review count at the top,
 * with a scrolling list of individual comments below. All of this comes from the starting intent's
 * extras rather than from a request. Control runs from initViews to presenter.attachAndInit, which
 * attaches this activity and calls back into hideLoading, where the screen is actually filled. The
 * write-review button sends users with a stored secure code to RateActivity with the product's
 * image path, name and id, and sends everyone else to SignInActivity. The StoreItemDetailView and
 * the other view callbacks are left empty here.
 */
package com.gallarex.project.ui.activity.Comment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseActivity;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailView;
import com.gallarex.project.ui.model.productDescription.Comments;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productheadersubitem.DeliveryModel;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class CommentActivity extends BaseActivity implements CommentView, StoreItemDetailView {
    /**
     * Set through CommentActivityInjector, attached in initViews and detached in releaseResources.
     */
    @Inject
    CommentPresenter presenter;
    @Inject
    UserPreferences dataManager;

    @BindView(R.id.user_comment_recyclerview)
    RecyclerView userCommentRecyclerview;
    /**
     * Read from the "mylist" extra in hideLoading and handed to CommentAdapter, which keeps this
     * same list object rather than a copy.
     */
    ArrayList<Comments> comments;
    CommentAdapter adapter;
    @BindView(R.id.toolbar_back_img)
    ImageView backImg;

    @BindView(R.id.home_layout_main)
    LinearLayout home;

    @BindView(R.id.iv_product)
    ImageView iv_product;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.rating_bar)
    SimpleRatingBar ratingBar;

    @BindView(R.id.tv_rated_number)
    TextView tv_RatingNumber;

    @BindView(R.id.btn_write_review)
    Button btn_review;

    @BindView(R.id.tv_product_name)
    TextView tv_ProductName;

    /**
     * Kept as fields because openReviewScreen forwards both to RateActivity.
     */
    String imagePath, productName;
    /**
     * rating must hold text that Float.parseFloat accepts, since hideLoading feeds it to the
     * rating bar.
     */
    private String productId, rating, commentsCount;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_activity_layout;
    }

    @Override
    protected void injectComponent(ActivityInjector injector) {
        injector.inject(this);
    }

    /**
     * The screen is filled through this call, because attachAndInit attaches the view and then
     * immediately invokes hideLoading on it.
     */
    @Override
    protected void initViews() {
        presenter.attachAndInit(this);
    }

    @Override
    public void updateWishListState(boolean state, String count) {

    }

    @Override
    public void showProductDetails(Data data) {

    }

    @Override
    public void showCartSuccess() {

    }

    @Override
    public void showDelivery(DeliveryModel deliveryModel) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void goBack() {


    }

    /**
     * Detaching stops the presenter from holding on to this activity after it is released.
     */
    @Override
    protected void releaseResources() {
        presenter.detachView();

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Despite its name, this is where the whole screen is populated; it is reached once, from
     * CommentPresenter.attachAndInit.
     */
    @Override
    public void hideLoading() {

        // The starting intent must carry extras under these keys, with "mylist" holding a
        // parcelable list of Comments.
        Bundle args = getIntent().getExtras();
        comments = args.getParcelableArrayList("mylist");
        imagePath = args.getString("imagePath");
        productName = args.getString("productName");
        productId = args.getString("productId");
        rating = args.getString("rating");
        commentsCount = args.getString("comments_count");

        Timber.d("commentsArrayList %s", comments.size());
        // home is a required binding; the light-status-bar flag draws dark icons, which suit the
        // #F6F6F6 bar colour set below.
        if (home != null) {
            // set status bar
            home.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Default back to existing status bar
            // colours
            home.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        tv_ProductName.setText(productName);
        Glide.with(this).load(imagePath).into(iv_product);
        tv_rating.setText(rating);
        // The rating text becomes stars; for example "4.5" gives 4.5 stars, while text that is not
        // a number throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(rating));
        tv_RatingNumber.setText(commentsCount);
        setStatusBarColor("#F6F6F6");
        userCommentRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built after the layout manager is set and reads the same comments list
        // that was taken from the intent.
        adapter = new CommentAdapter(this, comments);
        userCommentRecyclerview.setAdapter(adapter);
    }

    @Override
    public void hideLoading2() {

    }

    @OnClick(R.id.toolbar_back_img)
    void backPressed() {
        onBackPressed();
    }

    @OnClick(R.id.btn_write_review)
    void openReviewScreen() {
        // A secure code other than "empty" (compared ignoring case, so "EMPTY" also counts) is
        // treated as signed in.
        if (!dataManager.getSecurecode().equalsIgnoreCase("empty")) {
            Intent intent = new Intent(CommentActivity.this, RateActivity.class);
            Bundle args = new Bundle();
            args.putString("imagePath", imagePath);
            args.putString("productName", productName);
            args.putString("productId", productId);
            intent.putExtras(args);
            startActivity(intent);
            // Finishing removes this screen, so leaving RateActivity does not come back here.
            finish();
        } else {
            openSignIn();

        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task with the same
     * affinity, so back from sign-in does not return to product screens.
     */
    public void openSignIn() {
        Intent i = new Intent(CommentActivity.this, SignInActivity.class);
        startActivity(i);
        finishAffinity();

    }

    // sets the status bar background colour
    public void setStatusBarColor(String color) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to apply;
        // Color.parseColor takes "#RRGGBB" such as "#F6F6F6" and throws IllegalArgumentException
        // on text it cannot parse.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));

    }
}
