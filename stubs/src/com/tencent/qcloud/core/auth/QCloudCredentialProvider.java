// Stand-in for Tencent COS's QCloudCredentialProvider (com.qcloud.cos:cos-android, not served
// here): where the service gets its credentials from.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}
