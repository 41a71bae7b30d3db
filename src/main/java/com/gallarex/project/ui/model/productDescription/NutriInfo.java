/*
 * Holds one labelled nutrition table read by Gson: a label string and a Values object with a flat
 * list of strings in fields and a list of string lists in data.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutriInfo {
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("values")
    @Expose
    private Values values = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    /**
     * Nothing here checks that each inner list in data has as many entries as fields has, and
     * either list stays null when its key is absent.
     */
    public static class Values {

        @SerializedName("fields")
        @Expose
        private List<String> fields = null;
        @SerializedName("data")
        @Expose
        private List<List<String>> data = null;

        public List<String> getFields() {
            return fields;
        }

        public void setFields(List<String> fields) {
            this.fields = fields;
        }

        public List<List<String>> getData() {
            return data;
        }

        public void setData(List<List<String>> data) {
            this.data = data;
        }
    }
}
