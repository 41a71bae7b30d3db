/*
 * Shows a bottom sheet for buying one product, with a price block, grids of flavours, packs, sizes
 * and colours, a wishlist heart and an add-to-cart button. The constructor copies the product's
 * fields into the sheet's state, and onCreateView finds the views, builds the grids and observes
 * three LiveData streams of StoreProductViewModel. Tapping a grid cell makes that cell's product
 * the current productId, redraws the prices from the cell and asks the view model for that
 * product's detail. The detail arrives in applyProductData, which rebinds prices, flavours, packs
 * and wishlist state. The heart checks sign-in before calling the view model, and add to cart
 * hands the current productId and selectedSize to the StoreProductView listener and then closes
 * the sheet.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.Utils.ResultStatus;
import com.gallarex.project.Utils.ResultWrapper;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.model.WishListAddRemoveModel;
import com.gallarex.project.ui.model.productDescription.Data;
import com.gallarex.project.ui.model.productheadersubitem.Colors;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.gallarex.project.ui.model.productheadersubitem.OtherFlavour;
import com.gallarex.project.ui.model.productheadersubitem.OtherPacks;
import com.gallarex.project.ui.model.productheadersubitem.Sizes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.util.List;

import timber.log.Timber;

/**
 * The fields below are shared by the sheet and its four inner adapters. The adapters' click
 * handlers write productId and the selection strings, and they redraw the price views directly.
 */
public class StoreProductBottomSheet extends BottomSheetDialogFragment {

    TextView actualCostText;
    TextView sizeHeader;
    TextView flavourHeader;
    TextView colorsHeader;
    /**
     * Set when a size cell is tapped. It stays null until then, and add to cart passes whatever it
     * holds.
     */
    String selectedSize;
    /**
     * Written by flavour and pack cell taps.
     */
    String selectedFlavour;
    RecyclerView flavourRecyclerView;
    RecyclerView sizeRecyclerView;
    RecyclerView colorRecyclerView;
    FlavourAdapter flavourAdapter;
    SizeAdapter sizeAdapter;
    ColorAdapter colorAdapter;
    /**
     * Id of the variant the sheet currently shows. It is replaced by the constructor, by every
     * grid tap and by every detail result. Add to cart does nothing but show a toast while it is
     * empty. The flavour and pack adapters compare against it to pick their highlighted cell.
     */
    String productId = "";
    Datum product;
    StoreProductView listener;
    private TextView packsHeader;
    private RecyclerView packsRecyclerView;
    /**
     * mrp, price and discountPercentage must be non-null before bindPrices runs, because Math.ceil
     * unboxes them.
     */
    private Double mrp;
    private Double price;
    /**
     * These are passed to Color.parseColor, which accepts forms such as #RRGGBB and throws
     * IllegalArgumentException on anything it cannot parse. Only the constructor sets them.
     */
    private String mrpColor;
    private String priceColor;
    private Double discountPercentage;
    private ProgressBar progressBar;
    /**
     * A value of 1 shows the product as wishlisted. Any other value shows it as not wishlisted.
     */
    private int wishListed;
    private LinearLayout wishListLayout;
    private LikeButton likeButton;
    private TextView wishListLabel;
    String emptyText = "";
    private static StoreProductBottomSheet sInstance;
    PackAdapter packAdapter;
    private int itemPosition;
    /**
     * Context for the adapters, toasts, analytics and the sign-in redirect. Only the four-argument
     * constructor sets it.
     */
    Activity activity;
    private StoreProductViewModel viewModel;
    TextView discountedCostText;
    TextView discountValueText;
    /**
     * The four option lists must be non-null, since every bind method calls size() on its list
     * before doing anything else.
     */
    List<OtherFlavour> otherFlavours;
    List<OtherPacks> otherPacks;
    List<Sizes> sizes;
    List<Colors> colors;

    /**
     * The framework re-creates a shown sheet with this constructor after rotation or a process
     * restore; with no product it closes in onCreateView.
     */
    public StoreProductBottomSheet() {
    }

    /**
     * Takes a snapshot of the product for the first bind. The sheet keeps the same Datum reference
     * and later writes the wishlist flag and wishlist id back through it.
     */
    public StoreProductBottomSheet(Activity activity, Datum product, StoreProductView listener, int position) {
        this.activity = activity;
        this.product = product;
        otherFlavours = product.getOtherFlavours();
        otherPacks = product.getOtherPacks();
        this.listener = listener;
        sizes = product.getSizes();
        colors = product.getColors();
        productId = product.getPrdId();
        mrp = product.getPrdMrp();
        price = product.getPrdPrice();
        mrpColor = product.getPrd_mrp_color();
        priceColor = product.getPrd_price_color();
        discountPercentage = product.getPercentageDiscount();
        wishListed = product.getIsWishListed();
        itemPosition = position;
    }

    /**
     * Once the dialog is shown, the sheet's container is present, so the show listener can look it
     * up by the material id. It opens the sheet fully expanded. skipCollapsed makes a downward
     * drag hide the sheet instead of stopping at peek height, and hideable allows that hide.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(shownDialog -> {
            BottomSheetDialog sheetDialog = (BottomSheetDialog) shownDialog;
            FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A sheet built by the no-argument constructor has no product, so it dismisses itself and
        // builds no view.
        if (product == null) {
            dismiss();
            return null;
        }
        View v = inflater.inflate(R.layout.bottom_dailoge, container, false);
        // The view model is scoped to this fragment. The observers are tied to the view lifecycle,
        // so they stop when the view is destroyed and receive the latest value again when they
        // re-attach.
        viewModel = ViewModelProviders.of(this).get(StoreProductViewModel.class);
        viewModel.productDetailLiveData.observe(getViewLifecycleOwner(), data -> applyProductData(data));
        // Handles only progress and error display. Successful results arrive through the other two
        // streams.
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), this::handleResource);
        viewModel.wishlistLiveData.observe(getViewLifecycleOwner(), this::onWishlistUpdated);
        Timber.d("CustomDialog_ada %s", "coming1");
        Button addToCart = (Button) v.findViewById(R.id.addtocart);
        actualCostText = (TextView) v.findViewById(R.id.item_actual_cost);

        sizeHeader = (TextView) v.findViewById(R.id.size_header);
        colorsHeader = (TextView) v.findViewById(R.id.colors_header);

        flavourHeader = (TextView) v.findViewById(R.id.falvour_header);
        packsHeader = (TextView) v.findViewById(R.id.packs_header);
        discountedCostText = (TextView) v.findViewById(R.id.item_after_discount_cost);
        discountValueText = (TextView) v.findViewById(R.id.discount_value);
        flavourRecyclerView = (RecyclerView) v.findViewById(R.id.gridview);
        packsRecyclerView = (RecyclerView) v.findViewById(R.id.packs_gridview);
        sizeRecyclerView = (RecyclerView) v.findViewById(R.id.size_recyclerview);
        colorRecyclerView = (RecyclerView) v.findViewById(R.id.colors_recyclerview);
        progressBar = (ProgressBar) v.findViewById(R.id.progressbar);
        wishListLayout = (LinearLayout) v.findViewById(R.id.lyt_wish_list);
        likeButton = (LikeButton) v.findViewById(R.id.iv_heart);
        wishListLabel = (TextView) v.findViewById(R.id.tv_whish_list_lable);
        // Tapping the dimmed area outside the sheet cancels it.
        getDialog().setCanceledOnTouchOutside(true);
        // Each of the four option grids uses three columns.
        GridLayoutManager mgr = new GridLayoutManager(activity, 3);
        sizeRecyclerView.setLayoutManager(mgr);
        GridLayoutManager colorMgr = new GridLayoutManager(activity, 3);
        colorRecyclerView.setLayoutManager(colorMgr);
        flavourRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        packsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // These placeholders are overwritten right away by bindPrices below.
        actualCostText.setText("");
        discountedCostText.setText("-");
        discountValueText.setText("");
        // The bind calls must come after every findViewById above, because each one toggles
        // visibility or sets text on those views. They read the fields the constructor filled.
        bindFlavours();
        bindPacks();
        bindSizes();
        bindPrices();
        bindColors();
        bindWishlistState();

        // Tapping anywhere on the wishlist row forwards to the heart, so the row and the heart
        // take the same path.
        wishListLayout.setOnClickListener(this::onWishListClicked);


        likeButton.setOnLikeListener(new OnLikeListener() {

            // The body checks sign-in first. It then marks the product wishlisted, relabels the
            // row, logs a Firebase ADD_TO_WISHLIST event with currency INR and the current
            // productId, and asks the view model to add the item. The reply lands in
            // onWishlistUpdated.
            @Override
            public void a(LikeButton likeButton) {
                if (!ensureSignedIn()) return;
                product.setIsWishListed(1);
                wishListLabel.setText("WISHLISTED");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
                analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
                viewModel.addToWishlist(33333, productId);
            }

            // The body removes the item using the wishlist id held on the product. That id comes
            // from the caller's Datum, a detail result or an earlier add reply. The body then
            // clears the flag and restores the label.
            @Override
            public void b(LikeButton likeButton) {
                if (!ensureSignedIn()) return;
                viewModel.removeFromWishlist(33333, productId, product.getWishlist_id());
                product.setIsWishListed(0);
                wishListLabel.setText("WISHLIST");
            }
        });


        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // productId is empty only if the constructor received an empty id and no tap or
                // detail result has replaced it since.
                if (!productId.isEmpty()) {
                    Timber.d("ITEMSIZEEE %S", selectedSize);
                    // Only productId and selectedSize follow the user's picks. Discount,
                    // membership discount, name and price are read from the original product, and
                    // selectedSize may still be null.
                    listener.showProductPrice(productId, selectedSize, product.getDiscount(), product.getMembership_discount_value(), product.getPrdName(), product.getPrdPrice());
                    dismiss();
                } else {

                    AppHelper.showToastText(activity, "Please add item");
                }
            }
        });
        return v;
    }

    /**
     * Amounts are rounded up to whole rupees before they are compared. For example, mrp 499.5 and
     * price 499.2 both become 500, so the struck-out MRP is hidden and only "₹ 500" shows. With
     * mrp 600 and price 449.1, "₹ 600" is shown struck out next to "₹ 450".
     */
    private void bindPrices() {
        actualCostText.setTextColor(Color.parseColor(mrpColor));
        discountedCostText.setTextColor(Color.parseColor(priceColor));
        if ((int) Math.ceil(mrp) == (int) Math.ceil(price)) {
            actualCostText.setVisibility(View.GONE);
            discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(price)));
        } else {
            actualCostText.setVisibility(View.VISIBLE);
            actualCostText.setText("₹ " + String.valueOf((int) Math.ceil(mrp)));
            discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(price)));
            // The strike-through flag is OR'd in so the view's other paint flags survive. It is
            // never cleared, but whenever the two prices match, the view is hidden anyway.
            actualCostText.setPaintFlags(actualCostText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Any positive fraction rounds up to at least 1. A discount of 0.4, for example, shows
        // "(Discount 1%)", and only a value that rounds to 0 hides the label.
        if ((int) Math.ceil(discountPercentage) == 0) {
            discountValueText.setVisibility(View.GONE);
        } else {
            discountValueText.setVisibility(View.VISIBLE);
            discountValueText.setText("(Discount " + String.valueOf((int) Math.ceil(discountPercentage)) + "%)");
        }
    }

    /**
     * An empty list hides both the header and the grid. The adapter is created once and afterwards
     * given new lists through setItems, so the grid keeps a single adapter.
     */
    private void bindSizes() {
        if (sizes.size() > 0) {
            sizeHeader.setVisibility(View.VISIBLE);
            sizeRecyclerView.setVisibility(View.VISIBLE);
            if (sizeAdapter == null) {
                sizeAdapter = new SizeAdapter(activity, sizes);
                sizeRecyclerView.setAdapter(sizeAdapter);
            } else {
                sizeAdapter.setItems(sizes);
            }
        } else {
            sizeHeader.setVisibility(View.GONE);
            sizeRecyclerView.setVisibility(View.GONE);
        }
    }

    private void bindWishlistState() {
        if (wishListed == 1) {
            likeButton.setLiked(true);
            wishListLabel.setText("WISHLISTED");
        } else {
            likeButton.setLiked(false);
            wishListLabel.setText("WISHLIST");
        }
    }

    /**
     * A secure code equal to "empty", in any letter case, counts as signed out. In that case it
     * opens SignInActivity and finishes the host activity, and returning false tells the caller to
     * stop before changing any state.
     */
    private boolean ensureSignedIn() {
        UserPreferences prefs = UserPreferences.getInstance(activity);
        if (prefs.getSecurecode().equalsIgnoreCase("empty")) {
            activity.startActivity(new Intent(activity, SignInActivity.class));
            activity.finish();
            return false;
        }
        return true;
    }

    /**
     * Called with each product detail result; it replaces the prices, option lists and wishlist
     * state and id, then rebinds those parts of the sheet. Sizes and colours are not replaced
     * here, so they keep the lists from the constructor.
     */
    private void applyProductData(Data data) {
        otherFlavours = data.getOtherFlavours();
        otherPacks = data.getOtherPacks();
        productId = data.getPrdId();
        mrp = data.getPrdMrp();
        price = data.getPrdPrice();
        discountPercentage = data.getPrdDiscount();
        // Hides the spinner that handleResource showed for the in-flight request.
        progressBar.setVisibility(View.GONE);
        wishListed = data.getIsWishListed();
        // Writes this variant's wishlist id back to the product, so that a later removal sends the
        // id for the variant now shown.
        product.setWishlist_id(data.getWishlist_id());
        productId = data.getPrdId();
        // The new lists and productId are assigned before the rebinds, because setItems in the
        // flavour and pack adapters reselects its cell by comparing against productId.
        bindPacks();
        bindWishlistState();
        bindFlavours();
        bindPrices();
    }

    /**
     * ERROR hides the spinner and toasts the wrapper's message, and IN_PROCESS shows the spinner.
     * Any other status leaves the spinner as it is, and success hides it in applyProductData or
     * onWishlistUpdated.
     */
    private void handleResource(ResultWrapper wrapper) {
        if (wrapper.getStatus() == ResultStatus.ERROR) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, wrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (wrapper.getStatus() == ResultStatus.IN_PROCESS) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null model is treated as a failed wishlist call. A non-null one stores the returned
     * wishlist id on the product and toasts its description.
     */
    private void onWishlistUpdated(WishListAddRemoveModel model) {
        if (model != null) {
            product.setWishlist_id(model.getWishListId());
            Toast.makeText(activity, model.getDescription(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Oops some thing went wrong", Toast.LENGTH_SHORT).show();
        }
        // The refresh broadcast is sent after success and failure alike. LocalBroadcastManager
        // delivers it only to receivers registered within this app process.
        Intent intent = new Intent("action_update_products");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Follows the same pattern as bindSizes. Colours are bound only from onCreateView, so they
     * keep the constructor's list.
     */
    private void bindColors() {
        if (colors.size() > 0) {
            colorsHeader.setVisibility(View.VISIBLE);
            colorRecyclerView.setVisibility(View.VISIBLE);
            if (colorAdapter == null) {
                colorAdapter = new ColorAdapter(activity, colors);
                colorRecyclerView.setAdapter(colorAdapter);
            } else {
                colorAdapter.setItems(colors);
            }

        } else {
            colorsHeader.setVisibility(View.GONE);
            colorRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * On a detail result, an existing adapter receives the new list and highlights the entry for
     * the new productId. The first bind creates the adapter and attaches it.
     */
    private void bindFlavours() {
        if (otherFlavours.size() > 0) {
            flavourHeader.setVisibility(View.VISIBLE);
            flavourRecyclerView.setVisibility(View.VISIBLE);
            if (flavourAdapter != null) {
                flavourAdapter.setItems(otherFlavours);
            } else {
                flavourAdapter = new FlavourAdapter(activity, otherFlavours);
                flavourRecyclerView.setAdapter(flavourAdapter);
            }

        } else {
            flavourHeader.setVisibility(View.GONE);
            flavourRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same pattern as bindFlavours, for the pack variants.
     */
    private void bindPacks() {
        if (otherPacks.size() > 0) {
            packsHeader.setVisibility(View.VISIBLE);
            packsRecyclerView.setVisibility(View.VISIBLE);
            if (packAdapter != null) {
                packAdapter.setItems(otherPacks);
            } else {
                packAdapter = new PackAdapter(activity, otherPacks);
                packsRecyclerView.setAdapter(packAdapter);
            }

        } else {
            packsHeader.setVisibility(View.GONE);
            packsRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Lists flavour variants as grid cells. A tap switches the whole sheet to that variant's
     * product and fetches its detail.
     */
    public class FlavourAdapter extends RecyclerView.Adapter<FlavourAdapter.FlavourViewHolder> {

        private Context context;
        /**
         * Index of the highlighted cell. It starts at 0, so the first cell is highlighted until a
         * match or a tap changes it.
         */
        int selectedPosition = 0;
        private LayoutInflater inflater;
        List<OtherFlavour> items;

        public FlavourAdapter(Context ctx, List<OtherFlavour> items) {
            context = ctx;
            this.items = items;
            findSelectedPosition(items);
        }

        // Marks the entry matching the current product as selected, defaulting to the first one.
        private void findSelectedPosition(List<OtherFlavour> list) {
            selectedPosition = 0;
            for (int i = 0; i < list.size(); i++) {
                // Ids are compared as strings. If no entry matches, the first cell stays
                // highlighted while productId still names the other product.
                if (list.get(i).getProductId().toString().equals(productId)) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        @Override
        public FlavourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflater is taken from the adapter's context each time a holder is created.
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.bottom_dailoge_grid_layout, parent, false);
            return new FlavourViewHolder(v);
        }

        /**
         * Replaces the list, recomputes the highlighted cell, then redraws every cell.
         */
        public void setItems(List<OtherFlavour> items) {
            this.items = items;
            findSelectedPosition(items);
            notifyDataSetChanged();
        }

        /**
         * The listener captures the position at bind time. This stays correct because every change
         * to the list or the selection calls notifyDataSetChanged, which rebinds each cell with
         * its current position.
         */
        @Override
        public void onBindViewHolder(FlavourViewHolder holder, final int position) {
            holder.unselectedText.setText(items.get(position).getFlavour());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    // productId is switched before the fetch below, so the request and the later
                    // reselect in applyProductData both use the tapped variant.
                    getOuter().productId = String.valueOf(items.get(selectedPosition).getProductId());
                    getOuter().selectedFlavour = items.get(position).getFlavour();
                    // Applies the same round-up comparison and labels as bindPrices, using the
                    // tapped cell's own MRP, price and discount. The view reflects the choice
                    // immediately, before the detail result arrives.
                    if ((int) Math.ceil(items.get(position).getMrp()) == (int) Math.ceil(items.get(position).getPrice())) {
                        actualCostText.setVisibility(View.GONE);
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice())));
                    } else {
                        actualCostText.setVisibility(View.VISIBLE);
                        actualCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getMrp())));
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice())));
                        actualCostText.setPaintFlags(actualCostText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    if ((int) Math.ceil(items.get(position).getPercentageDiscount()) == 0) {
                        discountValueText.setVisibility(View.GONE);
                    } else {
                        discountValueText.setVisibility(View.VISIBLE);
                        discountValueText.setText("(Discount " + String.valueOf((int) Math.ceil(items.get(position).getPercentageDiscount())) + "%)");
                    }
                    // Redraws every cell, which moves the highlight to the tapped one.
                    notifyDataSetChanged();
                    viewModel.fetchProductDetail(8888, productId);
                }
            });
            // Only the unselected text and layout are drawn. The highlight is shown by swapping
            // that layout's background between the selected and unselected drawables.
            if (selectedPosition == position) {
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_selected));
            } else {
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_unselect));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class FlavourViewHolder extends RecyclerView.ViewHolder {

            TextView unselectedText;
            TextView selectedText;
            RelativeLayout unselectedLayout;
            RelativeLayout selectedLayout;

            public FlavourViewHolder(View v) {
                super(v);
                unselectedText
                        = (TextView) v.findViewById(R.id.flavour_text_unselect);
                selectedText = (TextView) v.findViewById(R.id.flavour_text_select);
                unselectedLayout = (RelativeLayout) v.findViewById(R.id.unselect_layout);
                selectedLayout = (RelativeLayout) v.findViewById(R.id.select_layout);
            }
        }

        /**
         * Gives the anonymous click listener a way to assign fields of the enclosing sheet.
         */
        StoreProductBottomSheet getOuter() {
            return StoreProductBottomSheet.this;
        }
    }

    /**
     * Works like FlavourAdapter, but over pack variants. Each cell is labelled with the pack type,
     * and a tap also stores the pack's flavour in selectedFlavour.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {

        private Context context;
        int selectedPosition = 0;
        private LayoutInflater inflater;
        List<OtherPacks> items;

        public PackAdapter(Context ctx, List<OtherPacks> items) {
            context = ctx;
            this.items = items;
            findSelectedPosition(items);
        }

        // Marks the entry matching the current product as selected, defaulting to the first one.
        private void findSelectedPosition(List<OtherPacks> list) {
            selectedPosition = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getProductId().toString().equals(productId)) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        @Override
        public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.bottom_dailoge_grid_layout, parent, false);
            return new PackViewHolder(v);
        }

        public void setItems(List<OtherPacks> items) {
            this.items = items;
            findSelectedPosition(items);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(PackViewHolder holder, final int position) {
            holder.unselectedText.setText(items.get(position).getType());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the tapped cell and moves the sheet to that pack's product before the
                    // price redraw and the fetch.
                    selectedPosition = position;
                    getOuter().productId = String.valueOf(items.get(selectedPosition).getProductId());
                    getOuter().selectedFlavour = items.get(position).getFlavour();
                    // Redraws prices from the tapped pack using the same round-up rule as
                    // bindPrices.
                    if ((int) Math.ceil(items.get(position).getMrp()) == (int) Math.ceil(items.get(position).getPrice())) {
                        actualCostText.setVisibility(View.GONE);
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice())));
                    } else {
                        actualCostText.setVisibility(View.VISIBLE);
                        actualCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getMrp())));
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice())));
                        actualCostText.setPaintFlags(actualCostText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    if ((int) Math.ceil(items.get(position).getPercentageDiscount()) == 0) {
                        discountValueText.setVisibility(View.GONE);
                    } else {
                        discountValueText.setVisibility(View.VISIBLE);
                        discountValueText.setText("(Discount " + String.valueOf((int) Math.ceil(items.get(position).getPercentageDiscount())) + "%)");
                    }
                    // Redraws every cell to move the highlight, then requests the detail for the
                    // new productId.
                    notifyDataSetChanged();
                    viewModel.fetchProductDetail(8888, productId);
                }
            });
            if (selectedPosition == position) {
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_selected));
            } else {
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_unselect));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PackViewHolder extends RecyclerView.ViewHolder {


            TextView unselectedText;
            TextView selectedText;
            RelativeLayout unselectedLayout;
            RelativeLayout selectedLayout;

            public PackViewHolder(View v) {
                super(v);
                unselectedText
                        = (TextView) v.findViewById(R.id.flavour_text_unselect);
                selectedText = (TextView) v.findViewById(R.id.flavour_text_select);
                unselectedLayout = (RelativeLayout) v.findViewById(R.id.unselect_layout);
                selectedLayout = (RelativeLayout) v.findViewById(R.id.select_layout);
            }
        }

        StoreProductBottomSheet getOuter() {
            return StoreProductBottomSheet.this;
        }
    }

    /**
     * Lists sizes as grid cells. There is no preselect here: the first cell is highlighted until a
     * tap changes it.
     */
    public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

        private Context context;
        int selectedPosition = 0;
        private LayoutInflater inflater;
        List<Sizes> items;

        public SizeAdapter(Context ctx, List<Sizes> items) {
            context = ctx;
            this.items = items;
        }

        @Override
        public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.bottom_dailoge_grid_layout, parent, false);
            return new SizeViewHolder(v);
        }

        /**
         * Unlike the flavour and pack adapters, setItems keeps the current selectedPosition.
         */
        public void setItems(List<Sizes> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(SizeViewHolder holder, final int position) {
            holder.unselectedText.setText(items.get(position).getPrdsize());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap records the size text for add to cart and takes productId from the
                    // size entry's own product id.
                    selectedPosition = position;
                    getOuter().selectedSize = items.get(selectedPosition).getPrdsize();
                    Timber.d("selectedPosition %s", selectedPosition);
                    Timber.d("selectedPosition01 %s", position);
                    getOuter().productId = String.valueOf(items.get(position).getPrdId());
                    // Redraws the MRP and price with the round-up rule. The discount label is not
                    // touched here, so it keeps its last value until a detail result rebinds
                    // prices.
                    if ((int) Math.ceil(items.get(position).getPrdMrp()) == (int) Math.ceil(items.get(position).getPrdPrice())) {
                        actualCostText.setVisibility(View.GONE);
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrdPrice())));
                    } else {
                        actualCostText.setVisibility(View.VISIBLE);
                        actualCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrdMrp())));
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrdPrice())));
                        actualCostText.setPaintFlags(actualCostText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // Redraws every cell to move the highlight, then requests the detail for the
                    // size's product.
                    notifyDataSetChanged();
                    viewModel.fetchProductDetail(8888, productId);
                }
            });

            // Highlights the cell at selectedPosition and resets every other cell to the
            // unselected background.
            if (selectedPosition == position) {
                Timber.d("unselect_layout01 %s", "coming");
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_selected));
            } else {
                Timber.d("unselect_layout02 %s", "coming");
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_unselect));
            }
        }

        @Override
        public int getItemCount() {
            return sizes.size();
        }

        public class SizeViewHolder extends RecyclerView.ViewHolder {


            TextView unselectedText;
            TextView selectedText;
            RelativeLayout unselectedLayout;
            RelativeLayout selectedLayout;

            public SizeViewHolder(View v) {
                super(v);
                unselectedText
                        = (TextView) v.findViewById(R.id.flavour_text_unselect);
                selectedText = (TextView) v.findViewById(R.id.flavour_text_select);
                unselectedLayout = (RelativeLayout) v.findViewById(R.id.unselect_layout);
                selectedLayout = (RelativeLayout) v.findViewById(R.id.select_layout);
            }
        }

        StoreProductBottomSheet getOuter() {
            return StoreProductBottomSheet.this;
        }
    }

    /**
     * Lists colours as grid cells. Like the size grid, it starts with the first cell highlighted
     * and has no preselect.
     */
    public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

        private Context context;
        int selectedPosition = 0;
        private LayoutInflater inflater;
        List<Colors> items;

        public ColorAdapter(Context ctx, List<Colors> items) {
            context = ctx;
            this.items = items;
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.bottom_dailoge_grid_layout, parent, false);
            return new ColorViewHolder(v);
        }

        public void setItems(List<Colors> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ColorViewHolder holder, final int position) {
            holder.unselectedText.setText(items.get(position).getProductColor());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the tapped cell and moves productId to the colour's own product id.
                    selectedPosition = position;
                    getOuter().selectedSize = items.get(selectedPosition).getProductColor();
                    Timber.d("selectedPosition %s", selectedPosition);
                    Timber.d("selectedPosition01 %s", position);
                    getOuter().productId = String.valueOf(items.get(position).getProductId());
                    // Here intValue() cuts MRP and price down to whole numbers before Math.ceil
                    // sees them. An MRP of 449.9, for example, compares and displays as 449.
                    if ((int) Math.ceil(items.get(position).getMrp().intValue()) == (int) Math.ceil(items.get(position).getPrice().intValue())) {
                        actualCostText.setVisibility(View.GONE);
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice().intValue())));
                    } else {
                        actualCostText.setVisibility(View.VISIBLE);
                        actualCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getMrp().intValue())));
                        discountedCostText.setText("₹ " + String.valueOf((int) Math.ceil(items.get(position).getPrice().intValue())));
                        actualCostText.setPaintFlags(actualCostText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // Redraws every cell to move the highlight, then requests the detail for the
                    // colour's product.
                    notifyDataSetChanged();
                    viewModel.fetchProductDetail(8888, productId);
                }
            });

            // Highlights the cell at selectedPosition and resets every other cell to the
            // unselected background.
            if (selectedPosition == position) {
                Timber.d("unselect_layout01 %s", "coming");
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_selected));
            } else {
                Timber.d("unselect_layout02 %s", "coming");
                holder.unselectedLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.grid_bottom_dailog_unselect));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the same four views as the other holders and is built from the same cell layout.
         */
        private class ColorViewHolder extends RecyclerView.ViewHolder {


            TextView unselectedText;
            TextView selectedText;
            RelativeLayout unselectedLayout;
            RelativeLayout selectedLayout;

            public ColorViewHolder(View v) {
                super(v);
                unselectedText
                        = (TextView) v.findViewById(R.id.flavour_text_unselect);
                selectedText = (TextView) v.findViewById(R.id.flavour_text_select);
                unselectedLayout = (RelativeLayout) v.findViewById(R.id.unselect_layout);
                selectedLayout = (RelativeLayout) v.findViewById(R.id.select_layout);
            }
        }

        /**
         * Gives the anonymous click listener a way to assign fields of the enclosing sheet.
         */
        StoreProductBottomSheet getOuter() {
            return StoreProductBottomSheet.this;
        }
    }

    // Returns the stored instance if there is one, otherwise a new sheet (which is not stored).
    public static StoreProductBottomSheet getInstance(Activity activity, Datum product, StoreProductView listener, int position) {
        // The arguments are used only when a new sheet is built. A stored instance is returned as
        // it is.
        if (sInstance == null) {
            return new StoreProductBottomSheet(activity, product, listener, position);
        }

        return sInstance;
    }

    /**
     * The view argument is ignored. performClick runs the heart's own click handling, as a direct
     * tap on the heart would.
     */
    private void onWishListClicked(View view) {
        likeButton.performClick();
    }

}
