// Stand-in for Tencent COS's CosXmlServiceException (com.qcloud.cos:cos-android, not served
// here): the object store refused the request (HTTP status and its error body).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode) {
        super("HTTP " + statusCode + (errorCode == null || errorCode.isEmpty() ? "" : ": " + errorCode));
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
