// Stand-in for the NetEase IM SDK (com.netease.nimlib:basesdk): V2NIMAntispamConfig (the type the kit names).
package com.netease.nimlib.sdk.v2.common;

public class V2NIMAntispamConfig {
}
