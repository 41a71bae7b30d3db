/*
 * Renders each address in the list as one multi-line text and wires its row, edit and delete
 * controls. A row tap either hands the chosen address back to MainActivity as billing data, or,
 * when fromDetail is set, passes only its city. Edit and delete are delegated to the owning
 * SaveAddressFragment, and delete is first confirmed in a dialog. The context must be an Activity,
 * because the row handlers cast it to finish the screen.
 */
package com.gallarex.project.ui.activity.savedAddress;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.Utils.AppHelper;
import com.gallarex.project.ui.activity.mainactivity.MainActivity;
import com.gallarex.project.ui.fragment.saveAddressFragment.SaveAddressFragment;
import com.gallarex.project.ui.model.billing.addressList.Datum;

import java.util.List;

import timber.log.Timber;

public class SavedAddressAdapter extends RecyclerView.Adapter<SavedAddressAdapter.AddressViewHolder> {

    List<Datum> addresses;

    /**
     * Selection code from the hosting screen; it decides what a row tap does in onBindViewHolder.
     */
    String addressPosition;

    Context context;

    /**
     * When true, row taps use the detail listener, which replaces the address-selection one.
     */
    boolean fromDetail;

    SaveAddressFragment fragment;

    public SavedAddressAdapter(Context context, List<Datum> addresses, String addressPosition, boolean fromDetail, SaveAddressFragment fragment) {
        this.context = context;
        this.addresses = addresses;
        this.addressPosition = addressPosition;
        this.fromDetail = fromDetail;
        this.fragment = fragment;
    }


    /**
     * Only Yes asks the fragment to delete; it passes the address id at this position along with
     * the position itself.
     */
    private void confirmDelete(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.myDialogStye);
        builder.setMessage("Are you sure that you want to Delete this Address?");
        builder.setPositiveButton("Yes", (dialog, id) -> {
            dialog.cancel();
            fragment.deleteShippingAddress(addresses.get(position).getAddressId(), position);
        });
        builder.setNegativeButton("No", (dialog, id) -> dialog.cancel());
        builder.show();
    }


    @Override
    public void onBindViewHolder(SavedAddressAdapter.AddressViewHolder holder, final int position) {

        // Puts a line break before address3 only when address3 has text. Example: with address3
        // "", address2 is followed directly by "\n" and the city, leaving no blank line.
        String thirdAddress = addresses.get(position).getAddress3().isEmpty() ? "" : "\n";

        holder.addressText.setText(addresses.get(position).getFirstname() + " " + addresses.get(position).getLastname() + "\n"
        + addresses.get(position).getAddress1() + "\n" + addresses.get(position).getAddress2() + thirdAddress + addresses.get(position).getAddress3() + "\n" +
        addresses.get(position).getCity() + "\n" + addresses.get(position).getState() + "\n" + addresses.get(position).getZipcode() + "\n" + addresses.get(position).getPhone());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MainActivity.class);

                // Null or "1" shows a toast, and "0" only fills the intent with empty extras. Any
                // other value, such as "2", sends the space-joined address, its id and
                // "from_billing" to MainActivity, then finishes the current Activity.
                if (addressPosition != null && !addressPosition.equalsIgnoreCase("1")) {
                    if (!addressPosition.equalsIgnoreCase("0")) {
                        i.putExtra("address", addresses.get(position).getAddress1() + " " + addresses.get(position).getAddress2() + " " + addresses.get(position).getAddress3()
                                + " " + addresses.get(position).getCity() + " " + addresses.get(position).getState() + " " + addresses.get(position).getZipcode());
                        i.putExtra("address_position", addressPosition);
                        i.putExtra("address_billing_id", addresses.get(position).getAddressId());
                        i.putExtra("address_position_id", "from_billing");
                        i.putExtra("selected_from", "2");
                        i.putExtra("from_address", " ");
                        context.startActivity(i);
                        ((Activity) context).finish();
                    } else if (addressPosition.equalsIgnoreCase("0")) {
                        i.putExtra("address", "");
                        i.putExtra("address_position", "");
                        i.putExtra("address_position_id", "");
                        i.putExtra("selected_from", "");
                    }
                } else {
                    AppHelper.showToastText(context, "Please select address from Shipping List");

                }
            }
        });

        // Set after the general listener so that it replaces it; taps then send only the city
        // under "detail".
        if (fromDetail) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra("detail", addresses.get(position).getCity());
                    context.startActivity(i);
                    ((Activity) context).finish();
                }
            });
        }

        // Edit opens the fragment's editor with this row's Datum.
        holder.editButton.setOnClickListener(v -> onEditClick(position, v));

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("BILL_Add_Id %s", addresses.get(position).getAddressId());
                confirmDelete(position);
            }
        });

    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_recycler_item, parent, false);
        AddressViewHolder viewHolder = new AddressViewHolder(itemView);
        return viewHolder;
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        TextView addressText;
        ImageView editButton;
        ImageView deleteButton;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // Finds the three child views once per holder so that each bind reuses them.
            addressText = (TextView) itemView.findViewById(R.id.address_detail_billing);
            editButton = (ImageView) itemView.findViewById(R.id.iv_edit);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    private void onEditClick(int position, View v) {
        fragment.openEditAddress(addresses.get(position));
    }

    @Override
    public int getItemCount() {
        // One row for each entry of the list given to the constructor.
        return addresses.size();
    }

}
