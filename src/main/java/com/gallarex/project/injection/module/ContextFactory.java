/*
 * Supplies the Context returned by AppModule.provideContext, calling the module again on every
 * get(); the static provideContext lets callers skip the Provider object, and a null result throws
 * rather than returning.
 */
package com.gallarex.project.injection.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
