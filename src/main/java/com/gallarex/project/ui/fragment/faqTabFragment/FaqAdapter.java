/*
 * Shows a list of Faq entries in a RecyclerView, one row per entry with its question and answer
 * text. The adapter keeps a reference to the list it is given, so the row count and the text
 * always come from that same list, and changes to it appear only after the adapter is notified.
 * Each row is inflated from faq_tab_item, and its two text views are looked up once in the holder
 * and refilled on every bind.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallarex.project.R;
import com.gallarex.project.ui.model.productDescription.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    Context context;
    List<Faq> faqs;
    LayoutInflater inflater;

    public FaqAdapter(Context context, List<Faq> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView questionText;
        TextView answerText;
        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both lookups return null if the row layout lacks these ids, and the first bind would
            // then throw when it sets the text.
            questionText = itemView.findViewById(R.id.question);
            answerText = itemView.findViewById(R.id.answer);
        }
    }

    @NonNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.faq_tab_item, parent, false);
        return new FaqAdapter.FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqAdapter.FaqViewHolder holder, int position) {
       holder.questionText.setText(faqs.get(position).getQuestion());
       holder.answerText.setText(faqs.get(position).getAnswer());

    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
