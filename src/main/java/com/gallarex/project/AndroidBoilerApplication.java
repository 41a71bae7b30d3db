/*
 * Application subclass that builds the Dagger AppComponent on first request, sets up the CleverTap
 * SDK and its notification channel at startup, and holds a few public fields shared across the
 * app. Other code reaches this shared state by casting the application context through from().
 */
package com.gallarex.project;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.clevertap.android.sdk.CleverTapAPI;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.AppComponent;
import com.gallarex.project.injection.component.DaggerAppComponent;
import com.gallarex.project.injection.module.AppModule;

public class AndroidBoilerApplication extends Application {
   private UserPreferences appPreferences;
    private AppComponent component;
    /**
     * No method here sets these fields; any code holding this instance reads and writes them
     * directly as app-wide state.
     */
    public String userId, userName;
    public boolean isRegistered, hasPendingLaunch;
    public MutableLiveData<String> messages = new MutableLiveData<>();

    public AppComponent getAppComponent() {
        // Built lazily on the first call and cached, so every later caller gets the same
        // component.
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(this);
        super.onCreate();
        appPreferences = UserPreferences.getInstance(this);
        CleverTapAPI.getDefaultInstance(getApplicationContext());
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE);
        // Importance 5 is the value of NotificationManager.IMPORTANCE_MAX, and the final true is
        // the show-badge flag.
        CleverTapAPI.createNotificationChannel(getApplicationContext(), "FastAndUp", "ShopApp", "For CleverTap Notifications", 5, true);
    }



    public static AndroidBoilerApplication from(Context context) {
        // Throws ClassCastException if the manifest names a different Application class.
        return (AndroidBoilerApplication) context.getApplicationContext();
    }


}
