// Stand-in for the NetEase IM UIKit (chatkit): CustomParseImpl, the parser for {"type": N, "data": {...}}, which builds the class
// registered for N in ChatCustomMsgFactory and fills it from data.
package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory
import com.netease.yunxin.kit.chatkit.model.CustomAttachment
import org.json.JSONObject

class CustomParseImpl : CustomParse {
    override fun parse(raw: String?): CustomAttachment? {
        if (raw.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(raw)
            if (!json.has("type")) return null
            val clazz = ChatCustomMsgFactory.getCustomAttach(json.getInt("type")) ?: return null
            val attachment = clazz.getDeclaredConstructor().newInstance()
            attachment.parseData(json.optJSONObject("data") ?: JSONObject())
            attachment
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        @JvmField
        val sInstance = CustomParseImpl()
    }
}
