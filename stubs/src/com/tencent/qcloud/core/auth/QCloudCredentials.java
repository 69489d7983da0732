// Stand-in for Tencent COS's QCloudCredentials (com.qcloud.cos:cos-android, not served here).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
