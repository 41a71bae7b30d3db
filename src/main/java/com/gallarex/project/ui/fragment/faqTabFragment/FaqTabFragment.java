/*
 * Hosts the FAQ tab, a fragment that receives its questions through the constructor and shows them
 * in a RecyclerView. initViews attaches the injected presenter, and the presenter's attach calls
 * hideLoading right away. hideLoading is where the layout manager and the adapter are built over
 * the stored list. Injection and view binding must therefore be done before initViews runs, and
 * releaseResources detaches the view from the presenter.
 */
package com.gallarex.project.ui.fragment.faqTabFragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallarex.project.R;
import com.gallarex.project.base.BaseFragment;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.ui.model.productDescription.Faq;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaqTabFragment extends BaseFragment implements FaqTabView {
    @Inject
    FaqTabPresenter presenter;

    List<Faq> faqs;
    @BindView(R.id.recycler_faq)
    RecyclerView recyclerView;
    FaqAdapter adapter;
    @Inject
    UserPreferences dataManager;

    /**
     * The framework re-creates the tab with this constructor after rotation or a process restore;
     * the questions are not kept, so it shows none.
     */
    public FaqTabFragment() {
        this(new ArrayList<>());
    }

    public FaqTabFragment(List<Faq> faqs) {
        this.faqs = faqs;
    }

    @Override
    public void hideLoading() {

        // Each call builds a fresh layout manager and adapter over the same list, replacing any
        // earlier ones.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FaqAdapter(getContext(), faqs);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.faq_tab_fragment;
    }

    @Override
    protected void initViews() {
        presenter.attach(this);

    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

}
