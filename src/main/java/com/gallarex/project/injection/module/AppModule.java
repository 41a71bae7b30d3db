package com.gallarex.project.injection.module;

import android.app.Application;
import android.content.Context;

import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.injection.HashcodeInterceptor;
import com.gallarex.project.services.ApiService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings: the Context, the server address and the network stack that
 * ApiService runs on. The factories in this package call these methods.
 */
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the Application, so anything holding this Context outlives no activity.
     */
    Context provideContext() {
        return application;
    }

    /**
     * The one server address setting; see AppConstants.apiBaseUrl.
     */
    String provideBaseUrl() {
        return AppConstants.apiBaseUrl;
    }

    /**
     * Same client set-up as ApiClient: 30 second timeouts, a logging interceptor and the
     * HashcodeInterceptor.
     */
    OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // NONE prints nothing; a higher level would also print the securecode and hashauth
        // headers.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addInterceptor(new HashcodeInterceptor())
                .build();
    }

    /**
     * Lenient Gson, as in ApiClient, on the base URL.
     */
    Retrofit provideRetrofit(OkHttpClient client) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(provideBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
