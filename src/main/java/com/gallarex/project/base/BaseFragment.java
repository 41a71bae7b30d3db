/*
 * Base for fragments: onCreate picks a fragment id, restored from the saved bundle or taken from
 * its own counter. It then gets or builds a ComponentFactory cached under that id and injects a
 * FragmentInjector. Later, onCreateView inflates the layout, binds views, and calls
 * attachPresenter then initViews. Injection therefore comes before view setup, and the cached
 * factory is reused when the fragment is recreated for a configuration change.
 */
package com.gallarex.project.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.injection.component.ComponentFactory;
import com.gallarex.project.injection.component.DaggerAppComponent2;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.injection.module.FragmentModule;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseFragment extends Fragment {

    /**
     * Separate from the activity caches, so fragment ids and activity ids never share a map.
     */
    private static final androidx.collection.LongSparseArray<ComponentFactory> componentCache = new androidx.collection.LongSparseArray<>();
    private static final AtomicLong idCounter = new AtomicLong(0);

    private long fragmentId;

    abstract protected int getLayoutId();

    abstract protected void injectComponent(FragmentInjector fragmentInjector);
    abstract protected void initViews();
    abstract protected void releaseResources();

    /**
     * Hook for a fragment that attaches its presenter itself; runs just before initViews.
     */
    protected void attachPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentId = savedInstanceState != null ? savedInstanceState
                .getLong("KEY_FRAGMENT_ID") : idCounter.getAndIncrement();

        // A miss means a new fragment or an entry already removed; a fresh factory is then built
        // from the hosting activity's application.
        ComponentFactory componentFactory = componentCache.get(fragmentId);
        if (componentFactory == null) {
            componentFactory = DaggerAppComponent2.builder().appComponent(AndroidBoilerApplication.from(getActivity()).getAppComponent()).build();
            componentCache.put(fragmentId, componentFactory);
        }
        FragmentInjector component =
                componentFactory.createFragmentInjector(
                        new FragmentModule(this)
                );
        injectComponent(component);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this,view);
        attachPresenter();
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        // The host activity's flag decides: during rotation the entry stays for the recreated
        // fragment.
        if (!getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_FRAGMENT_ID", fragmentId);
    }
}
