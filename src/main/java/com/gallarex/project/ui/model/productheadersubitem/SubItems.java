package com.gallarex.project.ui.model.productheadersubitem;

import com.gallarex.project.ui.model.home.Timer;
import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

import java.util.List;

/**
 * Sub-item response: an offer text, a timer and a list of product entries, which stays null when
 * absent.
 */
public class SubItems {

    @a_2
    @c("offer_text")
    private String offerText;
    @a_2
    @c("timer")
    private Timer timer;
    @a_2
    @c("code")
    private String code;
    @a_2
    @c("description")
    private String description;
    @a_2
    @c("data")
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
