/*
 * Immutable result of an operation: a numeric code, a ResultStatus and an optional message. The
 * message stays null when the two-argument constructor is used.
 */
package com.gallarex.project.Utils;

public class ResultWrapper {
    private int code;
    private ResultStatus status;
    private String message;

    public ResultWrapper(int code, ResultStatus status) {
        this.code = code;
        this.status = status;
    }

    public ResultWrapper(int code, ResultStatus status, String message) {
        this.code = code;
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }
}
