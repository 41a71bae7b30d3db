/*
 * View contract for the zoom screen, adding nothing to BaseView.
 */
package com.gallarex.project.ui.activity.imageZoom;

import com.gallarex.project.base.BaseView;

public interface ImageZoomView extends BaseView {

}
