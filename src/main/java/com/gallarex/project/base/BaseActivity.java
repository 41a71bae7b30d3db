/*
 * Base for layout-backed activities: onCreate sets the layout, binds views, then gets a
 * per-activity ComponentFactory from a static cache, builds an ActivityInjector and hands it to
 * the subclass before initViews runs. The cache is keyed by an id that onSaveInstanceState writes
 * to the bundle. A recreated activity reads the same id back and reuses its factory. onDestroy
 * drops the entry only when the activity is not being recreated for a configuration change.
 */
package com.gallarex.project.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gallarex.project.AndroidBoilerApplication;
import com.gallarex.project.injection.component.ActivityInjector;
import com.gallarex.project.injection.component.ComponentFactory;
import com.gallarex.project.injection.component.DaggerAppComponent2;
import com.gallarex.project.injection.module.ActivityModule;
import com.evnolia.mobile.JobScheduler;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base Activity class that every activity should inherit from.
 * Follow the butterknife setup convention for view injection and lifecycle handling.
 */
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Shared by every instance of this class and advanced once per newly created activity;
     * fragments use their own counter.
     */
    private static final AtomicLong idCounter = new AtomicLong(0);
    /**
     * Maps activity id to its factory; it lives as long as the class, so entries outlast a single
     * activity instance.
     */
    private static final androidx.collection.LongSparseArray<ComponentFactory> componentCache = new androidx.collection.LongSparseArray<>();

    private Activity activity ;
    private long activityId;

    protected abstract int getLayoutId();

    protected abstract void injectComponent(ActivityInjector activityInjector);
    protected abstract void initViews();
    protected abstract void releaseResources();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        activity = this ;
        // A new activity gets id 0 and the counter moves to 1; after rotation the saved 0 is read
        // back instead.
        activityId = savedInstanceState != null ? savedInstanceState
                .getLong("KEY_ACTIVITY_ID") : idCounter.getAndIncrement();
        ComponentFactory componentFactory = componentCache.get(activityId);
        // Built only on a cache miss, from the application's app component.
        if (componentFactory == null) {
            componentFactory = DaggerAppComponent2.builder().appComponent(AndroidBoilerApplication.from(this).getAppComponent()).build();
            componentCache.put(activityId, componentFactory);
        }
        ActivityInjector component =
                componentFactory.createActivityInjector(new ActivityModule(this));
        injectComponent(component);
        initViews();
        // Runs on every create, including recreation after rotation.
        JobScheduler.getInstance(getApplicationContext()).init();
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
        // Skipped during rotation so the recreated instance finds its factory under the same id.
        if (!isChangingConfigurations()) {
            componentCache.remove(activityId);
        }
        releaseResources();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("KEY_ACTIVITY_ID", activityId);
    }
}
