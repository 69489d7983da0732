// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMSendMessageParams (no option changes what the stand-in does).
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMSendMessageParams {
}
