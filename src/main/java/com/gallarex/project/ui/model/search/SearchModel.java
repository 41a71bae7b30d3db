/*
 * Gson model of a search response with top-level code, description and status strings and a nested
 * Data. Data groups two lists of different Datum types and a plain string list. Data is static, so
 * Gson can build it without an enclosing SearchModel instance.
 */
package com.gallarex.project.ui.model.search;

import com.gallarex.project.ui.model.productheader.Datum;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchModel {

    @Expose
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    Data data;

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("status")
    private String status;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    static public class Data {

        @Expose
        @SerializedName("categories")

        List<Datum> categoriesList;

        /**
         * The element type is fully qualified because the simple name Datum already refers to the
         * imported productheader class.
         */
        @Expose
        @SerializedName("new_arrivals")

        List<com.gallarex.project.ui.model.productheadersubitem.Datum> exculsiveList;

        List<String> searchList;

        public List<Datum> getCategoriesList() {
            return categoriesList;
        }

        public List<com.gallarex.project.ui.model.productheadersubitem.Datum> getExculsiveList() {
            return exculsiveList;
        }

        public List<String> getSearchList() {
            return searchList;
        }

        public void setCategoriesList(List<Datum> categoriesList) {
            this.categoriesList = categoriesList;
        }

        public void setExculsiveList(List<com.gallarex.project.ui.model.productheadersubitem.Datum> exculsiveList) {
            this.exculsiveList = exculsiveList;
        }

        public void setSearchList(List<String> searchList) {
            this.searchList = searchList;
        }
    }
}
