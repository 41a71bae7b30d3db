/*
 * Holds one question and answer pair plus an img string, each read by Gson from the matching JSON
 * key and null when that key is absent.
 */
package com.gallarex.project.ui.model.productDescription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Faq {
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Stored as received; whether it holds a name or a full address, nothing here resolves it.
     */
    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("question")
    @Expose
    private String question;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
