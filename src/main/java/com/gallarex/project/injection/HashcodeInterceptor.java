package com.gallarex.project.injection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits on every client the app builds. It sends each request on unchanged: the headers the server
 * checks (securecode, and hashauth with issued, the signed JWT and its time) are all parameters of
 * the ApiService methods, and every caller fills them per call, so there is nothing left to add
 * here.
 */
public class HashcodeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Returns the response as it comes; requests leave this client exactly as the caller built
        // them.
        return chain.proceed(chain.request());
    }
}
