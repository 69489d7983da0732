// Stand-in for Tencent COS's QCloudClientException (com.qcloud.cos:cos-android, not served here):
// a failure on the client side (no credentials, no connection, unreadable file).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
