/*
 * Base for activities using data binding and a ViewModel: onCreate inflates the layout into
 * binding and resolves the ViewModel class from the subclass's first type argument. It keeps the
 * same id-keyed ComponentFactory cache as the other activity bases. The activity id survives
 * recreation through the saved bundle, so the cached factory and the ViewModel both persist across
 * configuration changes. ViewModelProviders scopes that ViewModel to this activity. onDestroy
 * drops the factory only on a real finish.
 */
package com.gallarex.project.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.injection.component.ComponentFactory;
import com.gallarex.project.injection.component.DaggerAppComponent2;
import com.gallarex.project.injection.module.ActivityModule;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base Activity class that every activity should inherit from.
 * Follow the butterknife setup convention for view injection and lifecycle handling.
 */
public abstract class BaseDataBindingActivity<T extends ViewModel,B extends ViewDataBinding> extends AppCompatActivity {


    /**
     * Shared by every instance of this class and advanced once per newly created activity.
     */
    private static final AtomicLong idCounter = new AtomicLong(0);
    private static final androidx.collection.LongSparseArray<ComponentFactory> componentCache = new androidx.collection.LongSparseArray<>();

    private Activity activity ;
    private long activityId;


    public T viewModel ;
    public B binding ;

    /**
     * Reads the generic superclass at runtime, so the concrete class must extend this one directly
     * with concrete type arguments; otherwise the cast to ParameterizedType fails.
     */
    private void initViewModel()
    {
        Type superType = getClass().getGenericSuperclass();
        //getting the type arguments
        Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
        // Index 0 is T; index 1, the binding type, is not used here. ViewModelProviders returns
        // the existing instance when the activity is recreated.
        viewModel = (T) ViewModelProviders.of(this).get((Class<T>) arguments[0]);
    }
    protected abstract int getLayoutId();

    protected abstract void injectComponent(ActivityInjector activityInjector);

    protected abstract void initViews();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // binding is tied to the layout set here and is assigned before any subclass hook runs.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ButterKnife.bind(this);
        activity = this ;
        activityId = savedInstanceState != null ? savedInstanceState
                .getLong("KEY_ACTIVITY_ID") : idCounter.getAndIncrement();
        ComponentFactory componentFactory = componentCache.get(activityId);
        if (componentFactory == null) {
            componentFactory = DaggerAppComponent2.builder().appComponent(AndroidBoilerApplication.from(this).getAppComponent()).build();
            componentCache.put(activityId, componentFactory);
        }
        ActivityInjector component =
                componentFactory.createActivityInjector(new ActivityModule(this));
        // Runs before injectComponent and initViews so both can use viewModel.
        initViewModel();
        injectComponent(component);
        initViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        activity = this ;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Kept during rotation so the recreated instance reuses the same factory.
        if (!isChangingConfigurations()) {
            componentCache.remove(activityId);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_ACTIVITY_ID", activityId);
    }
}
