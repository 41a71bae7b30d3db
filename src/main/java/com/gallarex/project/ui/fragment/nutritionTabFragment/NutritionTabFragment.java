/*
 * Builds the nutrition tab by stacking one table section per NutriInfo into lyt_root. Each section
 * has a header, a summary row of two or three fields, and a nested RecyclerView of rows drawn by
 * NutriTableAdapter. The list and context come only through the two-argument constructor. When
 * initViews attaches the injected presenter, it calls back into hideLoading, and that is where the
 * sections are built. releaseResources detaches the presenter again.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.model.productDescription.NutriInfo;

import java.util.List;

public class NutritionTabFragment extends BaseFragment implements NutritionTabView {
    NutriTableAdapter adapter;
    @BindView(R.id.lyt_root)
    LinearLayout lyt_root;
    List<NutriInfo> nutriInfoList;
    Context context;
    NutritionTabPresenter presenter;
    UserPreferences dataManager;

    /**
     * This is the only constructor that supplies data. An instance made with the no-argument one
     * has a null list, so hideLoading adds nothing.
     */
    public NutritionTabFragment(List<NutriInfo> nutriInfoList, Context context) {
        this.nutriInfoList = nutriInfoList;
        this.context = context;
    }


    public NutritionTabFragment() {

    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching makes the presenter call hideLoading at once, so lyt_root must already be
        // bound when this runs.
        presenter.attachView(this);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nutri_tab_fragment;
    }


    @Override
    public void hideLoading() {
        // With no list, for example after the no-argument constructor, the tab stays empty.
        if (nutriInfoList == null) {
            return;
        }
        // Sections are appended to whatever lyt_root already holds. Nothing is removed first.
        for (int i = 0; i < nutriInfoList.size(); i++) {
            // The parent gives the section its layout params. Passing false leaves attaching to
            // addView at the end of the loop.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.nutrition_info_table, lyt_root, false);
            TextView key_value = view.findViewById(R.id.key_value);
            TextView answer_value = view.findViewById(R.id.answer_value);
            TextView answer_value2 = view.findViewById(R.id.answer_value2);
            TextView tv_header = view.findViewById(R.id.tv_header);
            RecyclerView rv_nutri_info = view.findViewById(R.id.rv_nutri_info);

            // The fields list needs at least two entries. A third one shows answer_value2, so
            // fields of ["Energy", "200 kcal"] leave it hidden.
            key_value.setText(nutriInfoList.get(i).getValues().getFields().get(0));
            answer_value.setText(nutriInfoList.get(i).getValues().getFields().get(1));
            if (nutriInfoList.get(i).getValues().getFields().size() > 2) {
                answer_value2.setVisibility(View.VISIBLE);
                answer_value2.setText(nutriInfoList.get(i).getValues().getFields().get(2));
            } else {
                answer_value2.setVisibility(View.GONE);
            }
            tv_header.setText(nutriInfoList.get(i).getLabel());

            rv_nutri_info.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each section gets its own adapter over its data rows, built with the constructor's
            // context rather than getContext(). After the loop, the adapter field holds only the
            // last section's adapter.
            rv_nutri_info.setAdapter(adapter = new NutriTableAdapter(context, nutriInfoList.get(i).getValues().getData()));

            lyt_root.addView(view);
        }
    }
}
