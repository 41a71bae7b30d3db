/*
 * Binds a list of store products into RecyclerView cards showing image, name, description, prices,
 * discount, offer and membership labels, variant counts and a wishlist heart. Taps go to the
 * StoreProductView listener, a variant bottom sheet, the detail screen, a share chooser or the
 * membership screen. The product list is shared state: addProducts, setProducts and
 * updateWishlistState change it and notify the RecyclerView, which rebinds the affected cards
 * through onBindViewHolder. Holders are recycled, so each bind sets every view's visibility, text,
 * colour and listeners again from the model. Wishlist changes first require a signed-in session.
 */
package com.gallarex.project.ui.fragment.storeproduct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallarex.project.R;
import com.gallarex.project.Utils.FontTextView;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.ui.activity.signin.SignInActivity;
import com.gallarex.project.ui.activity.storeitemdetail.StoreItemDetailActivity;
import com.gallarex.project.ui.fragment.account.MemberShipActivity;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.varunest.sparkbutton.SparkButton;
import com.evnolia.mobile.Params;

import java.util.List;

/**
 * The host activity loads images, starts screens and shows the bottom sheet, so a product with
 * variants needs it to be an AppCompatActivity for the cast in its tap handler.
 */
public class ProductAdapter<T> extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same appends
     * and wishlist flag changes.
     */
    List<Datum> products;
    Activity activity;
    String imageBaseUrl = "https://shop.example/images/single-product-images/";;
    /**
     * Receives the detail, wishlist-removal and wishlist-add callbacks raised from the card taps.
     */
    StoreProductView listener;
    String source;
    public ProductAdapter(Activity activity, List<Datum> products, StoreProductView listener, String source) {
        this.products = products;
        this.activity = activity;
        this.listener = listener;
        this.source = source;


    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_main_viewpager_recycle_item, parent, false);
        return new ProductViewHolder(view);

    }

    /**
     * Appends after the current last item and reports only the new range, e.g. 10 existing plus 5
     * new notifies positions 10 to 14. An empty list notifies a range of zero.
     */
    public void addProducts(List<Datum> modelList) {
        int initPosition = products.size();
        products.addAll(modelList);
        notifyItemRangeInserted(initPosition, modelList.size());
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {


        // Runs on every bind, so scrolling a card back into view logs the product page event
        // again. The quantity is always "1" and the price is sent as a string.
        Params params = new Params.Builder()
                .put("pid", products.get(position).getPrdId())
                .put("quantity", "1")
                .put("price", products.get(position).getPrdPrice() + "")
                .put("Flavour",  products.get(position).getFlavour())
                .build();
        com.evnolia.mobile.JobScheduler.getInstance(activity).logEvent("product page", params);

        // isRotate picks which image view is shown: 1 uses the rotated active image, 0 the
        // inactive one, and any other value loads into the unrotated active view.
        if (products.get(position).getIsRotate() == 1 ) {
            holder.productImage.setVisibility(View.VISIBLE);
            holder.inactiveProductImage.setVisibility(View.GONE);
            Glide.with(activity).load(products.get(position).getPrdImages().getLink()+products.get(position).getPrdImages().getImageName()).into(holder.productImage);
            // The value-0 branch hides this view, and the remaining branch resets its rotation.
            holder.productImage.setRotation(45);

        } else if (products.get(position).getIsRotate() == 0){
            holder.productImage.setVisibility(View.GONE);
            holder.inactiveProductImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(products.get(position).getPrdImages().getLink()+products.get(position).getPrdImages().getImageName()).into(holder.inactiveProductImage);

        } else {
            holder.productImage.setVisibility(View.VISIBLE);
            holder.inactiveProductImage.setVisibility(View.GONE);
            holder.productImage.setRotation(0);
            Glide.with(activity).load(products.get(position).getPrdImages().getLink() + products.get(position).getPrdImages().getImageName()).into(holder.productImage);

        }



        holder.itemName.setText(products.get(position).getPrdName());
        // The description must be non-null; an empty one hides the view so it takes no space.
        if(products.get(position).getSmallDescription().isEmpty()){
            holder.itemDescription.setVisibility(View.GONE);
        }
        else {
            holder.itemDescription.setVisibility(View.VISIBLE);
            holder.itemDescription.setText(products.get(position).getSmallDescription());

        }

        String currency = "₹";

        // The price is rounded up to a whole rupee, e.g. 199.2 shows as "₹ 200".
        holder.priceText.setText(currency+" "+(int)Math.ceil(products.get(position).getPrdPrice()));
        String productColor = products.get(position).getBgColor();
        // A null or empty colour falls back to a fixed blue; any other value must be a colour
        // string Color.parseColor accepts, such as "#RRGGBB".
        if(productColor!=null && !productColor.isEmpty()) {
            holder.diagonalImageView.setBackgroundColor(Color.parseColor(products.get(position).getBgColor()));
        }else{
            holder.diagonalImageView.setBackgroundColor(Color.parseColor("#3C56E1"));
        }
        // An empty offer text hides the badge; otherwise it is shown with that text.
        if (products.get(position).getCustom_offer_text().isEmpty()){
            holder.offerText.setVisibility(View.GONE);
        } else {
            holder.offerText.setVisibility(View.VISIBLE);
            holder.offerText.setText(products.get(position).getCustom_offer_text());
        }
        // The club price line is only for products whose membership flag is empty or "no" (any
        // case), and only when the membership price truncates to more than zero, e.g. 0.5 gives 0
        // and stays hidden.
        if (products.get(position).getIs_membership().isEmpty() || products.get(position).getIs_membership().equalsIgnoreCase("no")){

            if(products.get(position).getMembership_price().intValue()>0) {

                holder.membershipText.setVisibility(View.VISIBLE);
            } else {
                holder.membershipText.setVisibility(View.GONE);
            }

            // The text is set even when the line is hidden, so a later rebind only needs to toggle
            // visibility.
            String html_text = "<font color=#3F51B5>₹"+products.get(position).getMembership_price()+"</font> <font color=#000000> for Club Member</font>";
            holder.membershipText.setText(Html.fromHtml(html_text));
        }
        else {

            holder.membershipText.setVisibility(View.GONE);
        }
        // The variant row hides only when both flavours and sizes are empty; each label then shows
        // for its own non-empty list.
        if (products.get(position).getOtherFlavours().size() == 0 && products.get(position).getSizes().size() == 0) {
            holder.flavourSizeLayout.setVisibility(View.GONE);
        } else {
            holder.flavourSizeLayout.setVisibility(View.VISIBLE);
        }
        if (products.get(position).getOtherFlavours().size() > 0) {
            holder.flavourQuantityText.setVisibility(View.VISIBLE);
        } else {
            holder.flavourQuantityText.setVisibility(View.GONE);
        }
        if (products.get(position).getSizes().size() > 0) {
            holder.sizeQuantityText.setVisibility(View.VISIBLE);
        } else {
            holder.sizeQuantityText.setVisibility(View.GONE);
        }
        // A stock value of exactly "0" marks the product out of stock and takes priority over the
        // variant and add-to-cart states.
        if (products.get(position).getStock().equals("0")) {
            holder.itemViewOption.setVisibility(View.GONE);
            holder.addToCartLayout.setVisibility(View.GONE);
            holder.outOfStockLayout.setVisibility(View.VISIBLE);
            // Clearing the listener stops a recycled holder from keeping the tap action of the
            // product it showed before.
            holder.addMainLayout.setOnClickListener(null);
        } else if (products.get(position).getOtherFlavours().size() > 0 || products.get(position).getSizes().size() > 0 || products.get(position).getOtherPacks().size() > 0) {
            holder.itemViewOption.setVisibility(View.VISIBLE);
            holder.addToCartLayout.setVisibility(View.GONE);
            holder.outOfStockLayout.setVisibility(View.GONE);
            if (products.get(position).getOtherFlavours().size()> 0){
                // Label texts use the list counts, e.g. 3 flavours gives "3 flavour" and 2 sizes
                // gives "2 sizes".
                holder.flavourQuantityText.setText(products.get(position).getOtherFlavours().size()+" flavour");
            }
            if (products.get(position).getSizes().size()> 0){
                holder.sizeQuantityText.setText(products.get(position).getSizes().size()+" sizes");
            }
            holder.addMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the product and its bind-time position so the sheet can report back
                    // to the same listener about this row.
                    StoreProductBottomSheet.getInstance(activity, products.get(position),listener, position).show(((AppCompatActivity) activity).getSupportFragmentManager(), "DemoBottomSheetFragment");
                }
            });
        } else {
            holder.addMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A product with no variants goes straight to the listener with its id,
                    // discounts, name and price.
                    listener.showProductDetails(products.get(position).getPrdId(), products.get(position).getDiscount(), products.get(position).getMembership_discount_value(), products.get(position).getPrdName(),products.get(position).getPrdPrice());
                }
            });
            holder.itemViewOption.setVisibility(View.GONE);
            holder.addToCartLayout.setVisibility(View.VISIBLE);
            holder.outOfStockLayout.setVisibility(View.GONE);
        }



        // Both colour fields must be valid colour strings, because they are parsed without a
        // fallback.
        holder.strikePriceText.setTextColor(Color.parseColor(products.get(position).getPrd_mrp_color()));
        holder.priceText.setTextColor(Color.parseColor(products.get(position).getPrd_price_color()));

        // The struck MRP hides only when equals reports it the same as the price; otherwise it
        // shows rounded up, e.g. 249.5 gives "₹ 250".
        if (products.get(position).getPrdMrp().equals(products.get(position).getPrdPrice())) {
            holder.strikePriceText.setVisibility(View.GONE);
        } else {
            holder.strikePriceText.setVisibility(View.VISIBLE);
            holder.strikePriceText.setText("₹ "+(int) Math.ceil(products.get(position).getPrdMrp()));
            // Takes strikeMrp's current paint flags, adds strike-through, and applies the result
            // to strikePriceText.
            holder.strikePriceText.setPaintFlags(holder.strikeMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A null discount, or one that rounds up to 0, hides the badge; 12.3 rounds up and shows
        // "13% OFF".
        if (products.get(position).getPercentageDiscount() != null && (int) Math.ceil(products.get(position).getPercentageDiscount())!= 0){
            holder.discountText.setVisibility(View.VISIBLE);
            holder.discountText.setText((int) Math.ceil(products.get(position).getPercentageDiscount())+"% OFF");
        } else {
            holder.discountText.setVisibility(View.GONE);
        }
        // %S writes the colour value in upper case in the debug log.
        timber.log.Timber.d("productColor11 %S",products.get(position).getBgColor());

        // the whole item opens the product detail screen
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id, background colour and full image URL so the detail screen can
                // draw its header from this card's data.
                Intent intent = new Intent(activity, StoreItemDetailActivity.class);
                Bundle extras = new Bundle();
                extras.putString("productId", products.get(position).getPrdId());
                extras.putString("productColor", products.get(position).getBgColor());
                extras.putString("imgLink", products.get(position).getPrdImages().getLink()+ products.get(position).getPrdImages().getImageName());
                // REORDER_TO_FRONT reuses an existing detail activity in the task instead of
                // stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtras(extras);
                // Request code 200 returns the detail screen's result to the host activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 200);
                activity.overridePendingTransition(R.anim.activity_enter,R.anim.activity_exit);

            }
        });
        // Tapping the club price line opens the membership screen.
        holder.membershipText.setOnClickListener(this::openMembership);
        holder.shareButton.setOnClickListener((v ->{
            shareProduct(position, v);

        } ));
        // The heart state is restored from the model on every bind because the holder may have
        // shown another product before.
        if (products.get(position).getIsWishListed() == 1){
            holder.wishHeart.setChecked(true);
        } else {
            holder.wishHeart.setChecked(false);
        }
        holder.wishHeart.setEventListener(new com.varunest.sparkbutton.e() {
            @Override
            public void b(ImageView button, boolean buttonState) {
                // When b reports a false state, a signed-in user triggers the removal callback
                // with the stored wishlist id, and the model flag drops to 0.
                if (!buttonState) {
                    // The model is left unchanged when the user is not signed in, because the
                    // method returns first.
                    if (!checkLogin()) return;
                    // Button is inactive
                    listener.showProductMessage(products.get(position).getPrdId(), products.get(position).getWishlist_id(),position);
                    products.get(position).setIsWishListed(0);

                }
            }

            @Override
            public void a(ImageView button, boolean buttonState) {

            }

            @Override
            public void c(ImageView button, boolean buttonState) {
                // c needs a signed-in user, then calls showProductVariant and marks the model as
                // wishlisted.
                if (!checkLogin()) return;
                listener.showProductVariant(products.get(position).getPrdId(), position);
                products.get(position).setIsWishListed(1);
            }
        });
        // Makes the whole wishlist card act like a tap on the heart, so the same login check and
        // callbacks run.
        holder.wishListCard.setOnClickListener(view -> {
            performWishClick(holder, view);
        })

        ;

    }

    /**
     * A secure code equal to "empty" (any case) counts as signed out. It opens sign-in, finishes
     * the host activity and returns false so callers stop.
     */
    private boolean checkLogin() {
        if (UserPreferences.getInstance(activity).getSecurecode().equalsIgnoreCase("empty")){
            activity.startActivity(new Intent(activity, SignInActivity.class));
            activity.finish();
            return false;
        }
        return true;
    }

    private void openMembership(View view) {
        activity.startActivity(new Intent(activity, MemberShipActivity.class));
    }

    /**
     * Shares the product's page URL as plain text. The chooser gets no title of its own; the title
     * extra goes to the receiving app.
     */
    private void shareProduct(int i, View v) {
        String shareBody = products.get(i).getPageUrl();
        String shareTitle = "Share this product";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TITLE, shareTitle);
        Intent shareIntent = Intent.createChooser(sharingIntent, null);
        activity.startActivity(shareIntent);
    }

    /**
     * Static because it only needs the holder, not the adapter's state.
     */
    private static void performWishClick(ProductViewHolder holder, View v) {
        holder.wishHeart.performClick();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Looks up each row view once when the holder is created, so binds reuse the references
     * instead of searching the layout again.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage, rightArrow;
        ImageView inactiveProductImage;
        TextView offerText;
        ImageView plusImage;
        TextView itemName;
        TextView itemDescription;
        TextView priceText,strikePriceText,discountText;
        FontTextView strikeMrp;
        TextView viewText;
        TextView flavourQuantityText, sizeQuantityText, membershipText;

        RelativeLayout itemViewOption, addToCartLayout, flavourSizeLayout, outOfStockLayout;
        KenBurnsView diagonalImageView;
        View border;
        ImageView shareButton;
        SparkButton wishHeart;
        LinearLayout addMainLayout, wishListCard;
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_img);
            rightArrow = itemView.findViewById(R.id.right_arrow);
            inactiveProductImage = itemView.findViewById(R.id.product_img_inactive);
            diagonalImageView = itemView.findViewById(R.id.diagonalLayout_view);
            offerText = itemView.findViewById(R.id.offer_img);
            plusImage = itemView.findViewById(R.id.plus_img);
            itemName = itemView.findViewById(R.id.item_name);
            itemDescription = itemView.findViewById(R.id.item_description);
            flavourQuantityText = itemView.findViewById(R.id.flavour_quantity_text);
            sizeQuantityText = itemView.findViewById(R.id.flavour_quantity_size_text);
            flavourSizeLayout = itemView.findViewById(R.id.flav_size_layout);
            priceText = itemView.findViewById(R.id.price_text);
            strikePriceText = itemView.findViewById(R.id.strike_price_text);
            outOfStockLayout = itemView.findViewById(R.id.lyt_out_of_stock);
            strikeMrp = itemView.findViewById(R.id.strike_mrp);
            discountText = itemView.findViewById(R.id.discount_text);
            viewText = itemView.findViewById(R.id.view_txt);
            wishHeart = itemView.findViewById(R.id.img_heart);
            viewText = itemView.findViewById(R.id.view_txt);
            membershipText = itemView.findViewById(R.id.membershipTv);
            border = itemView.findViewById(R.id.border1);
            shareButton = itemView.findViewById(R.id.img_share);
            addMainLayout = itemView.findViewById(R.id.item_add_main_lay);
            itemViewOption = itemView.findViewById(R.id.item_view_option);
            addToCartLayout = itemView.findViewById(R.id.item_add_cart);
            wishListCard = itemView.findViewById(R.id.card_wish_list);

        }
    }

    /**
     * Stores the flag and wishlist id reported back for a row, then rebinds only that row so its
     * heart matches. The id is what the removal callback sends later.
     */
    public void updateWishlistState(int position, boolean selected, String wish_list_id) {
        products.get(position).setIsWishListed(selected ? 1 : 0);
        products.get(position).setWishlist_id(wish_list_id);
        notifyItemChanged(position);
    }

    /**
     * Replaces the list reference itself, so later appends go into the caller's new list, and
     * rebinds every row.
     */
    public void setProducts(List<Datum> feedBackBeans) {
        this.products = feedBackBeans;
        notifyDataSetChanged();
    }

}
