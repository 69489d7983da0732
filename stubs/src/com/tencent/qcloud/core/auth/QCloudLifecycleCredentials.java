// Stand-in for Tencent COS's QCloudLifecycleCredentials (com.qcloud.cos:cos-android, not served
// here): credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getSecretKey();

    boolean isValid();
}
