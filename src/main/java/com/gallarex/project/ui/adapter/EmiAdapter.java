/*
 * Lists one row per bank from a map of bank name to that bank's EMI plans, and each row can expand
 * to show the plans in a nested list. A row position becomes a bank name by copying the map's key
 * set into a list on every bind and every click, so positions line up only while the map's
 * iteration order stays the same. The expandedState map is shared by all holders: a click flips
 * one bank's flag and asks for that row to be rebound, and bind reads the flag to choose the
 * expanded or collapsed look. The CartView listener is passed down to each nested
 * EmiDetailsAdapter.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.fragment.cart.CartView;
import com.gallarex.project.ui.model.addcart.EmiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmiAdapter extends RecyclerView.Adapter<EmiAdapter.MyViewHolder> {
    Context context;
    Map<String, Map<String, EmiResponse.EmiDetails>> emiDetailsByBank;
    CartView listener;
    int selectedPosition = -1;
    /**
     * Bank name to expanded flag. Every bank in emiDetailsByBank needs an entry, because bind and
     * onToggleClick unbox the stored value and would throw on a missing key.
     */
    Map<String, Boolean> expandedState = new HashMap<>();

    public EmiAdapter(Context context, Map<String, Map<String, EmiResponse.EmiDetails>> emiDetailsByBank, CartView listener) {
        this.context = context;
        this.emiDetailsByBank = emiDetailsByBank;
        this.listener = listener;
        // Seeds only the banks present at construction, so every row starts collapsed.
        for (String bank : emiDetailsByBank.keySet()) {
            expandedState.put(bank, false);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emi_bans, parent, false));
    }

    @Override
    public int getItemCount() {
        // One row per bank, not per plan.
        return emiDetailsByBank.size();
    }

    @Override
    public void onBindViewHolder(EmiAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text)
        TextView tv_bankName;
        @BindView(R.id.lyt_header)
        ConstraintLayout lyt_header;
        @BindView(R.id.lyt_table)
        LinearLayout lyt_table;
        @BindView(R.id.iv_drop_down)
        TextView tv_dropDown;

        @BindView(R.id.list_sub_categories)
        RecyclerView rv_emiDetails;

        /**
         * Position from the latest bind, read by the click handler to find the bank.
         */
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row acts as the toggle, not only the +/- view.
            itemView.setOnClickListener(this::onToggleClick);

        }

        private void onToggleClick(View view) {
            ArrayList bankNames = new ArrayList<>(emiDetailsByBank.keySet());
            boolean currentState = expandedState.get(bankNames.get(position));
            expandedState.put((String) bankNames.get(position), !currentState);
            // Rebinding only this row redraws it in its new state. Example: the collapsed row at
            // position 2 is tapped, its flag goes from false to true, and the rebind shows "-" and
            // the plan table.
            notifyItemChanged(position);
        }

        public void bind(int position) {
            // Uses the same key-to-position mapping as onToggleClick.
            ArrayList bankNames = new ArrayList<>(emiDetailsByBank.keySet());
            Map<String, EmiResponse.EmiDetails> emiDetails = emiDetailsByBank.get(bankNames.get(position));
            this.position = position;
            tv_bankName.setText((String) bankNames.get(position));

          // A bank with no plans gets no toggle and no list, whatever its expanded flag says.
          if(emiDetails.size() >0){
              tv_dropDown.setVisibility(View.VISIBLE);

              if (expandedState.get(bankNames.get(position))) {
                  // A new nested adapter is built on every expanded bind, so the plan list follows
                  // the map's current contents.
                  EmiDetailsAdapter emiDetailsAdapter = new EmiDetailsAdapter(context, emiDetails, listener);
                  rv_emiDetails.setAdapter(emiDetailsAdapter);
                  rv_emiDetails.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                  tv_dropDown.setText("-");
                  lyt_table.setVisibility(View.VISIBLE);
                  rv_emiDetails.setVisibility(View.VISIBLE);
              } else {
                  tv_dropDown.setText("+");
                  // Only the table container is hidden here; the inner list keeps whatever
                  // visibility it had.
                  lyt_table.setVisibility(View.GONE);
              }
          }
          else {
              tv_dropDown.setVisibility(View.GONE);
              rv_emiDetails.setVisibility(View.GONE);

          }


        }
    }

}
