/*
 * Callbacks ProfilePresenter uses to display fetched profile data and to confirm a completed
 * update.
 */
package com.gallarex.project.ui.activity.profile;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.basicInfo.Data;

public interface ProfileView extends BaseView {

    void showBasicInfo(Data data);

    void onProfileUpdated();

}
