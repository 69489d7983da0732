// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served here): the
// share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
