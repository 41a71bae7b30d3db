/*
 * Supplies ApiService instances by asking retrofitProvider for a Retrofit on each get() and
 * passing it to AppModule.provideApiService, so a RetrofitFactory can serve as its
 * retrofitProvider.
 */
package com.gallarex.project.injection.module;

import com.gallarex.project.services.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
