// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMClearHistoryMode.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMClearHistoryMode {
    V2NIM_CLEAR_HISTORY_MODE_ALL,
    V2NIM_CLEAR_HISTORY_MODE_LOCAL
}
