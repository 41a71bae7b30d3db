/*
 * Host-activity callbacks for the events flow; EventRegistrationFragment casts its activity to
 * this type to call openPreview.
 */
package com.gallarex.project.ui.activity.events;

import com.gallarex.project.ui.model.events.Category;

import java.util.ArrayList;

public interface EventsActivityCallbacks {
    void onCategorySelected(Category category);

    void openPreview(ArrayList<Category> categories);
}
