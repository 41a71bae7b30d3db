/*
 * Base for fragments with a ViewModel: onCreate restores or allocates a fragment id and gets or
 * builds the ComponentFactory cached under it. It then resolves viewModel from the first type
 * argument and injects a FragmentInjector. onCreateView only inflates the layout and binds views.
 * The id written in onSaveInstanceState lets a recreated fragment reuse its factory, and
 * ViewModelProviders scoped to this fragment returns the same ViewModel.
 */
package com.gallarex.project.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.injection.component.ComponentFactory;
import com.gallarex.project.injection.component.DaggerAppComponent2;
import com.gallarex.project.injection.component.FragmentInjector;
import com.gallarex.project.injection.module.FragmentModule;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseViewModelFragment<T extends ViewModel> extends Fragment {

    private static final androidx.collection.LongSparseArray<ComponentFactory> componentCache = new androidx.collection.LongSparseArray<>();
    private static final AtomicLong idCounter = new AtomicLong(0);

    private long fragmentId;

    protected T viewModel ;



    /**
     * The concrete fragment must extend this class directly with a concrete type argument, or the
     * ParameterizedType cast fails.
     */
    private void initViewModel()
    {
        Type superType = getClass().getGenericSuperclass();
        //getting the type arguments
        Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
        // Scoped to the fragment, not the activity, so sibling fragments get separate instances.
        viewModel = (T) ViewModelProviders.of(this).get((Class<T>) arguments[0]);
    }

    abstract protected int getLayoutId();

    abstract protected void injectComponent(FragmentInjector fragmentInjector);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, the first new fragment gets id 0; after rotation the bundle returns 0 and
        // the cached factory is found.
        fragmentId = savedInstanceState != null ? savedInstanceState
                .getLong("KEY_FRAGMENT_ID") : idCounter.getAndIncrement();

        ComponentFactory componentFactory = componentCache.get(fragmentId);
        if (componentFactory == null) {
            componentFactory = DaggerAppComponent2.builder().appComponent(AndroidBoilerApplication.from(getActivity()).getAppComponent()).build();
            componentCache.put(fragmentId, componentFactory);
        }
        FragmentInjector component =
                componentFactory.createFragmentInjector(
                        new FragmentModule(this)
                );
        // Placed before injectComponent so injected code can already use viewModel.
        initViewModel();

        injectComponent(component);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Depends on the host activity; its configuration change keeps the entry alive.
        if (!getActivity().isChangingConfigurations()) {
            componentCache.remove(fragmentId);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_FRAGMENT_ID", fragmentId);
    }
}
