// Stand-in for Tencent COS's TransferManager (com.qcloud.cos:cos-android, not served here): starts
// upload tasks. Each task sends the file by HTTP PUT to the object's address (see
// CosXmlServiceConfig) with the session token of the service's credentials, and reports the
// stored object's URL or the failure to its listener.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {

    private final CosXmlService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath,
                                   String uploadId) {
        return COSXMLUploadTask.start(cosXmlService, bucket, cosPath, srcPath, null);
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return COSXMLUploadTask.start(cosXmlService, bucket, cosPath, null, uri);
    }
}
