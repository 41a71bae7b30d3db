/*
 * Supplies the FragmentManager of the Fragment held by a FragmentModule, read anew on each get().
 * An androidx Fragment returns no manager before it is attached, so calling get() at that point
 * throws with the @Provides null message.
 */
package com.gallarex.project.injection.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Provider<FragmentManager> {
  private final FragmentModule module;

  public FragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static FragmentManagerFactory create(FragmentModule module) {
    return new FragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
