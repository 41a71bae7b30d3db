/*
 * Top-level Gson model for a product reply: a description string and the product itself under the
 * data key, built as this package's Data. getData returns null if data is absent.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDescription {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getDescription() {
        return description;
    }

    public Data getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
