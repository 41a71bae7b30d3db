/*
 * Builds the search results screen as a list of sections, with one row per entry of a TreeMap
 * keyed by section type. A TreeMap walks its keys in ascending order, so row order follows the key
 * numbers. Each key is also the row's view type, which picks a holder: 3 for exclusive products, 2
 * for categories, and 1 or any other value for suggestions. Every holder shares one layout with a
 * header and a nested RecyclerView, and its bind fills that nested list from the section's list.
 * Each key's list must therefore hold the element type its holder casts to.
 */
package com.gallarex.project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallarex.project.R;
import com.gallarex.project.Utils.PercentageLinearLayoutManager;
import com.gallarex.project.Utils.UniformSpacingDecoration;
import com.gallarex.project.ui.model.productheadersubitem.Datum;
import com.gallarex.project.ui.model.search.SearchSuggision;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SearchDataAdapter extends RecyclerView.Adapter<SearchDataAdapter.BaseViewHolder> {

    private final Context context;
    /**
     * Keys double as view types. The holders cast the values without a check, so a list of the
     * wrong element type is not caught at the cast itself.
     */
    private TreeMap<Integer, List<?>> sections;
    public SearchExclusiveAdapter.OnExclusiveClickListener exclusiveListener;
    /**
     * Passed on to the suggestion section as its auto-select flag, with searchKey as the category
     * it must match.
     */
    private boolean selectedFlag;
    private String searchKey;

    public SearchDataAdapter(Context context, TreeMap<Integer, List<?>> sections, SearchExclusiveAdapter.OnExclusiveClickListener exclusiveListener, boolean selectedFlag, String searchKey) {
        this.context = context;
        this.sections = sections;
        this.exclusiveListener = exclusiveListener;
        this.selectedFlag = selectedFlag;
        this.searchKey = searchKey;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new ExclusiveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_adapter, parent, false));
            case 2:
                return new CategoriesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_adapter, parent, false));
            case 1:
                return new SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_adapter, parent, false), context);
            default:
                return new SuggestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_adapter, parent, false), context);
        }
    }

    /**
     * Replaces only the map; selectedFlag and searchKey keep their constructor values.
     */
    public void updateSections(TreeMap<Integer, List<?>> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Copies the sorted keys into a list so they can be indexed by adapter position. For
        // example, keys {1, 3} put suggestions at position 0 and exclusives at position 1.
        List keys = new ArrayList(sections.keySet());
        holder.bind(context, position, sections.get(keys.get(position)),selectedFlag,searchKey);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must yield the same key as onBindViewHolder for a given position, which holds because
        // both read the same TreeMap order.
        return (int) sections.keySet().toArray()[position];
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_search_list)
        RecyclerView rv_searchList;
        @BindView(R.id.tv_header)
        TextView tv_header;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract void bind(Context context,int position, List<?> list,boolean selected_flag,String searchKey);
    }

    /**
     * Non-static so that bind can pass the adapter's exclusiveListener to each
     * SearchExclusiveAdapter.
     */
    public class ExclusiveViewHolder extends BaseViewHolder {

        public ExclusiveViewHolder(View itemView) {
            super(itemView);
            // Added once in the constructor because holders are reused; adding it in bind would
            // stack another decoration on every rebind.
            rv_searchList.addItemDecoration(new UniformSpacingDecoration(15));

        }

        @Override
        public void bind(Context context, int position, List<?> list,boolean selected_flag,String searchKey) {
            tv_header.setText(R.string.new_exclusive_title);
            // The fraction handed to PercentageLinearLayoutManager is 0.4 normally and 0.45 when
            // the section holds exactly two products.
            float percentage = 0.4f;

            if (list.size() == 2)
                percentage = 0.45f;
            RecyclerView.LayoutManager mLayoutManager = new PercentageLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, percentage);
            rv_searchList.setLayoutManager(mLayoutManager);
            rv_searchList.setAdapter(new SearchExclusiveAdapter(context, (List<Datum>) list, exclusiveListener));
        }
    }

    public static class CategoriesViewHolder extends BaseViewHolder {
        public CategoriesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Context context, int position, List<?> list,boolean selected_flag,String searchKey) {
            tv_header.setText("CATEGORIES");
            rv_searchList.setAdapter(new SearchCategoriesAdapter(context, (List) list));
            // Shows categories three per row.
            rv_searchList.setLayoutManager(new GridLayoutManager(context, 3));
        }
    }

    public static class SuggestionViewHolder extends BaseViewHolder {
        SearchSuggisionAdapter suggestionAdapter;

        /**
         * One SearchSuggisionAdapter is made per holder, starting empty, and bind only swaps its
         * data. The nested adapter and layout manager therefore survive recycling.
         */
        public SuggestionViewHolder(View itemView, Context context) {
            super(itemView);
            ArrayList<SearchSuggision.SuggistionData> filterData = new ArrayList<>();
            suggestionAdapter = new SearchSuggisionAdapter(context, filterData);
            rv_searchList.setAdapter(suggestionAdapter);
            rv_searchList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }

        @Override
        public void bind(Context context, int position, List<?> list,boolean selected_flag,String searchKey) {
            tv_header.setVisibility(View.GONE);
            suggestionAdapter.updateSuggestions((List<SearchSuggision.SuggistionData>) list,selected_flag,searchKey);

        }
    }
}
