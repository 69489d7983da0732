// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMFriendAddApplicationResult (the type the kit names).
package com.netease.nimlib.sdk.v2.friend.result;

public class V2NIMFriendAddApplicationResult {
}
