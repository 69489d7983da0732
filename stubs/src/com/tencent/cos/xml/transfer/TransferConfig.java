// Stand-in for Tencent COS's TransferConfig (com.qcloud.cos:cos-android, not served here): the
// transfer settings; the stand-in sends every file in one request.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
