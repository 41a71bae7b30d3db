/*
 * Implemented by EventRegistrationFragment and handed to EventFormAdapter, for pincode lookups on
 * a form row and the terms state.
 */
package com.gallarex.project.ui.activity.events;

import com.gallarex.project.ui.model.events.Form;

public interface RegistrationFormListener {
    void updateForm(String pincode, Form form, int pos);

    void setTermsAccepted(boolean isChecked);
}
