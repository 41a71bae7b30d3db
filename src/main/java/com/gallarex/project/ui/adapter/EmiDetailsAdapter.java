/*
 * Shows one bank's EMI plans, one row per entry of the map it is given, as the nested list inside
 * an expanded EmiAdapter row. Each row shows the month count, the monthly amount with the bank's
 * interest rate, and a total of the transaction amount plus the interest paid. Tapping a row
 * passes that plan's tenure and EMI value to the cart listener.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.ui.fragment.cart.CartView;
import com.gallarex.project.ui.model.addcart.EmiResponse;

import java.util.ArrayList;
import java.util.Map;

public class EmiDetailsAdapter extends RecyclerView.Adapter<EmiDetailsAdapter.MyViewHolder> {
    Context context;
    Map<String, EmiResponse.EmiDetails> emiDetails;
    CartView listener;

    public EmiDetailsAdapter(Context context, Map<String, EmiResponse.EmiDetails> emiDetails, CartView listener) {
        this.context = context;
        this.emiDetails = emiDetails;
        this.listener = listener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_emi_sub_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return emiDetails.size();
    }

    @Override
    public void onBindViewHolder(EmiDetailsAdapter.MyViewHolder holder, int position) {
        holder.bind(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_months)
        TextView tv_months;
        @BindView(R.id.tv_emi_cost)
        TextView tv_emiCost;
        @BindView(R.id.tv_total_cost)
        TextView tv_totalCost;
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(int position) {
            // Rows map to entries by copying the key set into a list, so row order follows the
            // map's iteration order.
            ArrayList bankNames = new ArrayList<>(emiDetails.keySet());
            EmiResponse.EmiDetails emiDetail = emiDetails.get(bankNames.get(position));
            this.position = position;
            // Only the first space-separated word of the tenure is shown; "12 Months" gives "12".
            tv_months.setText(emiDetail.getTenure().split(" ")[0]);
            tv_emiCost.setText(context.getResources().getString(R.string.rupee)+ emiDetail.getEmiValue() + "(" + emiDetail.getEmiBankInterest() + "%)");
            // Example: an amount of 10000 plus 550 interest gives 10550.0, shown in
            // String.valueOf's decimal form with no currency sign.
            double totalCost = emiDetail.getTransactionAmount() + emiDetail.getEmiInterestPaid();
            tv_totalCost.setText(String.valueOf(totalCost));

            // Set again on each bind, so the handler captures this row's plan and not one from an
            // earlier bind of the same holder.
            itemView.setOnClickListener(view -> {
                listener.showInfo(emiDetail.getTenure(),""+emiDetail.getEmiValue());
            });


        }
    }

}
