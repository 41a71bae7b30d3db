/*
 * Writes the injected presenter and user preferences straight into a NutritionTabFragment's
 * package-visible fields, one static method per field.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import com.gallarex.project.data.UserPreferences;

public final class NutritionTabFragmentInjector {
  public static void injectPresenter(NutritionTabFragment instance, NutritionTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(NutritionTabFragment instance, UserPreferences dataManager) {
    instance.dataManager = dataManager;
  }
}
