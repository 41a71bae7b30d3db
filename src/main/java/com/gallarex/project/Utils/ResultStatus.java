/*
 * Outcome states for an operation, carried by ResultWrapper.
 */
package com.gallarex.project.Utils;

public enum ResultStatus {
    NO_INTERNET, INVALID_DATA, IN_PROCESS, ERROR, NO_DATA, DONE,SUCCESS ,FAIL
}
