package com.gallarex.project.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope every reply shares. A code of "0000" means success; description is the server's
 * message.
 */
public class BaseResponse {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Null when the reply has no "code" field, because Gson leaves absent fields unset.
     */
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
