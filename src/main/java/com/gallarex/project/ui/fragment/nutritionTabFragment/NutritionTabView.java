/*
 * View contract for the nutrition tab that adds nothing to BaseView.
 */
package com.gallarex.project.ui.fragment.nutritionTabFragment;

import com.gallarex.project.base.BaseView;

public interface NutritionTabView extends BaseView {
}
