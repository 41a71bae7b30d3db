package com.gallarex.project.injection.component;

import android.content.Context;

import com.gallarex.project.data.UserPreferences;
import com.gallarex.project.injection.module.ApiServiceFactory;
import com.gallarex.project.injection.module.AppModule;
import com.gallarex.project.injection.module.ContextFactory;
import com.gallarex.project.injection.module.OkHttpClientFactory;
import com.gallarex.project.injection.module.RetrofitFactory;
import com.gallarex.project.services.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application component built on AppModule. The client, Retrofit and the ApiService are each made
 * once, on first use, and shared by every screen; the preferences are the process-wide
 * UserPreferences instance.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    private DaggerAppComponent(AppModule appModule) {
        this.initialize(appModule);
    }

    /**
     * The constructor is private, so builder().appModule(...).build() is the only way to get a
     * component.
     */
    public static DaggerAppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each network provider is wrapped in DoubleCheck, so the module builds each object at most
     * once.
     */
    private void initialize(AppModule appModule) {
        // Not wrapped in DoubleCheck: AppModule returns the same Application every time, so
        // caching gains nothing.
        this.contextProvider = ContextFactory.create(appModule);
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(appModule));
        // Takes the cached client provider, so Retrofit reuses the one client; the client provider
        // must therefore be assigned first.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModule, this.okHttpClientProvider));
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(appModule, this.retrofitProvider));
    }

    @Override
    public ApiService getApiService() {
        return this.apiServiceProvider.get();
    }

    @Override
    public UserPreferences getUserPreferences() {
        // getInstance returns whichever instance was made first, even by another caller; all
        // instances read the same file.
        return UserPreferences.getInstance(this.contextProvider.get());
    }

    /**
     * Builder for this component. The AppModule is its only input and is required.
     */
    public static final class Builder {

        private AppModule appModule;

        private Builder() {
        }

        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            // A null module fails here with NullPointerException, not later at build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws an IllegalStateException naming AppModule if appModule(...) was never called.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new DaggerAppComponent(this.appModule);
        }
    }
}
