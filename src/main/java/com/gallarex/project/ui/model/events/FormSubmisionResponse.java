package com.gallarex.project.ui.model.events;

import com.gallarex.project.Utils.BaseResponse;

/**
 * Reply to a free event registration; code and description come from BaseResponse.
 */
public class FormSubmisionResponse extends BaseResponse {
}
