// Stand-in for Tencent COS's CosXmlResult (com.qcloud.cos:cos-android, not served here): the
// answer of the object store: HTTP status and the stored object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
