// Stand-in for the NetEase IM UIKit (chatkit): CustomParse, turns a custom message's raw attachment into a CustomAttachment.
package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.chatkit.model.CustomAttachment

interface CustomParse {
    fun parse(raw: String?): CustomAttachment?
}
