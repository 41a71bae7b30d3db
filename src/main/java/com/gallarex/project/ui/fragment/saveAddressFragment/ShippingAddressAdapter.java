/*
 * Shows shipping addresses for SaveAddressFragment as rows of multi-line text, each with edit and
 * delete icons. When addressPosition is neither null, "0" nor "2", tapping a row restarts
 * MainActivity with the chosen address as extras and closes the current activity. When selectable
 * is true, a different tap handler sends only the city. Edit passes the row to the fragment's
 * openEditAddress. Delete asks for confirmation and then calls into the fragment. The presenter
 * answers that call by making the fragment build a new adapter with the updated list.
 */
package com.gallarex.project.ui.fragment.saveAddressFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.model.billing.shipping.Datum;
import com.gallarex.project.Utils.AppHelper;

import java.util.List;

import timber.log.Timber;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.AddressViewHolder> {
    Context context;
    List<Datum> items;
    /**
     * The fragment's addressSelection, checked on every row tap.
     */
    String addressPosition;
    boolean selectable;
    /**
     * Held as the concrete fragment rather than SaveAddressView, because the adapter calls its
     * public edit and delete methods.
     */
    SaveAddressFragment fragment;

    public ShippingAddressAdapter(Context context, List<Datum> items, String addressPosition, boolean selectable, SaveAddressFragment saveAddressFragment) {
        this.context = context;
        this.items = items;
        this.addressPosition = addressPosition;
        this.selectable=selectable;
        this.fragment = saveAddressFragment;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_recycler_item, parent, false);
        return new AddressViewHolder(view);
    }

    /**
     * The row is looked up again by position when Yes is pressed, so the id sent belongs to
     * whatever item is at that position at that moment.
     */
    private void confirmDelete(String billingAddressId, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialogStye);
        builder.setMessage("Are you sure that you want to Delete this Address?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Through the presenter, this ends in the fragment's
                        // onBillingAddressDeleted, which reloads the shipping list.
                        fragment.deleteBillingAddress(items.get(position).getShippingAddressId(), position);
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        // The line break before address3 is added only when address3 is present, so an empty
        // address3 leaves no blank line. A null address3 is shown as empty.
        String address3 = items.get(position).getAddress3() == null ? "" : items.get(position).getAddress3();
        String string = address3.isEmpty() ? "" : "\n";
        // Trace: with address3 "Apt 4", address2 and "Apt 4" sit on separate lines. With an empty
        // address3, address2 is followed directly by the city line. Other null parts appear as the
        // text "null".
        holder.addressText.setText(items.get(position).getFirstname() + " " + items.get(position).getLastname() + "\n"
                + items.get(position).getAddress1() + "\n"
                + items.get(position).getAddress2() + string + address3 + "\n"
                + items.get(position).getCity() + "\n"
                + items.get(position).getState() + "\n"
                + items.get(position).getZipcode() + "\n"
                + items.get(position).getMobile());

        // A view holds only one click listener, so when selectable is true this one is replaced
        // further down.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A value such as "1" sends the full address, its id and zip code to MainActivity.
                // A null value or "2" only shows a toast asking for a billing address.
                if (addressPosition != null && !addressPosition.equalsIgnoreCase("2")) {
                    if (!addressPosition.equalsIgnoreCase("0")) {
                        intent.putExtra("address", items.get(position).getAddress1() + " " + items.get(position).getAddress2() + " " + items.get(position).getAddress3() + " " + items.get(position).getCity() + " " + items.get(position).getState() + " " + items.get(position).getZipcode());
                        intent.putExtra("address_position", addressPosition);
                        intent.putExtra("address_position_id", items.get(position).getShippingAddressId());
                        intent.putExtra("selected_from", "1");
                        intent.putExtra("address_billing_id", "from_shipping");
                        intent.putExtra("from_address", " ");
                        intent.putExtra("zip_code", items.get(position).getZipcode());
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    } else {
                        intent.putExtra("address", "");
                        intent.putExtra("address_position", "");
                        intent.putExtra("address_position_id", "");
                        intent.putExtra("selected_from", "");
                    }
                } else {
                    AppHelper.showToastText(context, "Please select address from Billing Address");
                }

            }
        });
        // Listeners capture position at bind time. This is sound because the fragment replaces the
        // whole adapter after every change instead of editing the list in place.
        holder.editButton.setOnClickListener(v -> onEditClicked(position,v));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("BILL_Add_Id %s", items.get(position).getShippingAddressId());
                confirmDelete(items.get(position).getShippingAddressId(), position);
            }
        });
        // Set after the default listener so that it takes its place.
        if (selectable) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1=new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Only the city goes back, under the "detail" extra.
                    intent1.putExtra("detail", items.get(position).getCity());
                    context.startActivity(intent1);
                    ((Activity) context).finish();
                }
            });
        }
    }

    private void onEditClicked(int position, View view) {
        fragment.openEditAddress(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list would throw here. The fragment creates this adapter only for a non-empty
        // list.
        return items.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding only sets text and listeners.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView addressText;
        ImageView editButton, deleteButton;

        public AddressViewHolder(View view) {
            super(view);

            addressText = view.findViewById(R.id.address_detail_billing);
            editButton = view.findViewById(R.id.iv_edit);
            deleteButton = view.findViewById(R.id.iv_delete);
        }
    }
}
