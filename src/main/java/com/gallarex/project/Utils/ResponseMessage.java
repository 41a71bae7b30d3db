/*
 * Plain holder for a title, a message and a numeric code. The code starts at 0 and the strings at
 * null until they are set.
 */
package com.gallarex.project.Utils;

public class ResponseMessage {
    String title, message;
    int code = 0;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
