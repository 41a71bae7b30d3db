package com.gallarex.project.injection.component;

import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.services.ApiService;

/**
 * Application-wide component. DaggerAppComponent2 reads every screen's service and preferences
 * from it.
 */
public interface AppComponent {
    /**
     * The same shared ApiService is returned on every call; see DaggerAppComponent.
     */
    ApiService getApiService();

    UserPreferences getUserPreferences();
}
