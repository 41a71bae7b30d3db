/*
 * Lazily builds one Retrofit instance, kept in a static field, and hands out ApiService
 * implementations from it. The HTTP client behind it has 30-second connect and read timeouts and
 * two interceptors that run on every request.
 */
package com.gallarex.project.Utils;

import java.util.concurrent.TimeUnit;

import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.injection.HashcodeInterceptor;
import com.gallarex.project.services.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;

    /**
     * Synchronized so that two threads making the first call cannot both build a Retrofit. Only
     * the service proxy is created fresh on each call.
     */
    public static synchronized ApiService getApiService() {
        if (retrofit == null) {
            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of failing.
            com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.apiBaseUrl)
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit.create(ApiService.class);
    }


    private static OkHttpClient createHttpClient() {
        try {
            // Uses the platform's default certificate and hostname verification
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
            // Level NONE logs nothing, so raising the level here is what turns on request and
            // response logging.
            logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

            // Application interceptors run in the order they are added, so the logging interceptor
            // sees each request before HashcodeInterceptor does.
            return builder
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(new HashcodeInterceptor())
                    .build();

        } catch (Exception e) {
            // Any builder failure is rethrown unchecked, so getApiService() fails instead of
            // returning a service.
            throw new RuntimeException(e);
        }
    }
}
