package com.gallarex.project.Utils;

import java.util.concurrent.TimeUnit;

import com.gallarex.project.constants.AppConstants;
import com.gallarex.project.injection.HashcodeInterceptor;
import com.gallarex.project.services.ApiService;

import okhttp3.a0;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit;

    public static synchronized ApiService getApiService() {
        if (retrofit == null) {
            com.google.gson.f gson = new com.google.gson.g()
                    .c()
                    .b();

            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.apiBaseUrl)
                    .client(createHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit.create(ApiService.class);
    }


    private static a0 createHttpClient() {
        try {
            // Uses the platform's default certificate and hostname verification
            a0.a_2 builder = new a0.a_2();

            okhttp3.logging.a_2 logging = new okhttp3.logging.a_2();
            logging.d(okhttp3.logging.a_2.a_3.NONE);

            return builder
                    .d(30, TimeUnit.SECONDS)
                    .M(30, TimeUnit.SECONDS)
                    .a(logging)
                    .a(new HashcodeInterceptor())
                    .b();

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
