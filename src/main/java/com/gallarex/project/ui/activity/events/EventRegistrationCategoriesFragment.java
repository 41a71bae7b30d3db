/*
 * Shows the given categories in a titled vertical list whose adapter reports count changes to the
 * hosting activity. The list arrives through the constructor before the view exists. onViewCreated
 * then binds the view, sets the title and attaches the adapter.
 */
package com.gallarex.project.ui.activity.events;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallarex.databinding.RecyclerTitleBinding;
import com.gallarex.project.R;
import com.gallarex.project.base.BaseViewModelFragment;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.adapter.CategoryAdapter;
import com.gallarex.project.ui.model.events.Category;
import com.gallarex.project.ui.viewmodels.EventViewModel;

import java.util.ArrayList;

/**
 * The category choice as a fragment: the categories with their person counts (CategoryAdapter),
 * reporting each change to the hosting activity's EventsActivityCallbacks.
 */
public class EventRegistrationCategoriesFragment extends BaseViewModelFragment<EventViewModel> {
    /**
     * Starts empty so the adapter gets a list even when no categories were passed.
     */
    ArrayList<Category> categories = new ArrayList<>();
    RecyclerTitleBinding binding;

    /**
     * A fragment made through this constructor keeps the empty list and shows no rows.
     */
    public EventRegistrationCategoriesFragment() {
    }

    public EventRegistrationCategoriesFragment(ArrayList<Category> categories) {
        this.categories = categories;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frgament_event_registration_forms;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerTitleBinding) DataBindingUtil.bind(view);
        binding.titleView.setText("Select Category");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The host activity is cast to EventsActivityCallbacks, so hosting this fragment in an
        // activity that does not implement it throws ClassCastException.
        binding.recyclerView.setAdapter(new CategoryAdapter(getContext(), categories, (EventsActivityCallbacks) getActivity()));
    }
}
