// Stand-in for Tencent COS's CosXmlClientException (com.qcloud.cos:cos-android, not served
// here): an upload that failed on the client side (file unreadable, no connection).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
