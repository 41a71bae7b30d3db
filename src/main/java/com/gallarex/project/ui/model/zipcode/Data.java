/*
 * Gson fills this class from the "data" object of a zip code lookup reply, and ZipCode wraps it
 * with the status pair. It carries the city and state names and ids for the code, the zip code
 * itself, and a delivery flag with its message. EventViewModel.lookupPincode reads only city and
 * state from it to fill a form.
 */
package com.gallarex.project.ui.model.zipcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * isDeliver is the only primitive field. When "is_deliver" is missing it reads as 0 rather
     * than null, so a missing key cannot be told apart from a 0 sent in the reply.
     */
    @SerializedName("is_deliver")
    @Expose
    private int isDeliver;

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipcode_id")
    @Expose
    private String zipcodeId;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("state_code")
    @Expose
    private String stateCode;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("state_id")
    @Expose
    private String stateId;

    /**
     * The Java name differs from the key "is_deliver_msg". The annotation, not the field name,
     * decides what is read.
     */
    @SerializedName("is_deliver_msg")
    @Expose
    private String deliverMessage;

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDeliverMessage() {
        return deliverMessage;
    }

    public int getIsDeliver() {
        return isDeliver;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStateId() {
        return stateId;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getZipcodeId() {
        return zipcodeId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDeliverMessage(String deliverMessage) {
        this.deliverMessage = deliverMessage;
    }

    public void setIsDeliver(int isDeliver) {
        this.isDeliver = isDeliver;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setZipcodeId(String zipcodeId) {
        this.zipcodeId = zipcodeId;
    }
}
