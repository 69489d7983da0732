// Stand-in for Tencent COS's TransferState (com.qcloud.cos:cos-android, not served here): the
// state of a transfer task.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    COMPLETED,
    FAILED
}
