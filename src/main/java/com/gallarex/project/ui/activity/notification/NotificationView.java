/*
 * View contract for NotificationPresenter. The inherited BaseView hideLoading is what starts the
 * fetch.
 */
package com.gallarex.project.ui.activity.notification;

import com.gallarex.project.base.BaseView;
import com.gallarex.project.ui.model.notification.Datum;

import java.util.List;

public interface NotificationView extends BaseView {

    void showNotifications(List<Datum> notifications);
}
