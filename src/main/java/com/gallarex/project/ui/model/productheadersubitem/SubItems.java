/*
 * Wraps a sub-item listing response: a status code and description, an offer text, a Timer, and
 * the data array, which Gson turns into a list of this package's Datum products.
 */
package com.gallarex.project.ui.model.productheadersubitem;

import com.gallarex.project.ui.model.home.Timer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubItems {

    @Expose
    @SerializedName("offer_text")
    private String offerText;
    @Expose
    @SerializedName("timer")
    private Timer timer;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Resolves to the Datum in this package, not the productheader one, because no import names
     * it. It stays null when the JSON has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public String getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getOfferText() {
        return offerText;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

}
