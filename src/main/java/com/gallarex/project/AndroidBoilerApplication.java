package com.gallarex.project;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.s;

import com.clevertap.android.sdk.u;
import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.component.AppComponent;
import com.gallarex.project.injection.component.DaggerAppComponent;
import com.gallarex.project.injection.module.AppModule;

public class AndroidBoilerApplication extends Application {
   private UserPreferences appPreferences;
    private AppComponent component;
    public String userId, userName;
    public boolean isRegistered, hasPendingLaunch;
    public s<String> messages = new s<>();

    public AppComponent getAppComponent() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        com.clevertap.android.sdk.d.a(this);
        super.onCreate();
        appPreferences = UserPreferences.getInstance(this);
        u.z(getApplicationContext());
        u.o0(u.k.VERBOSE);
        u.m(getApplicationContext(), "FastAndUp", "ShopApp", "For CleverTap Notifications", 5, true);
    }



    public static AndroidBoilerApplication from(Context context) {
        return (AndroidBoilerApplication) context.getApplicationContext();
    }


}
