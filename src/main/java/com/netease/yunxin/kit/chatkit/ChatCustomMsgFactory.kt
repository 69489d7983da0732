/*
 * Keeps a process-wide registry mapping an integer custom-message type to a CustomAttachment
 * subclass, next to a replaceable CustomParse that starts as CustomParseImpl.sInstance.
 * Registration, lookup and removal all share one mutable map.
 */
package com.netease.yunxin.kit.chatkit

import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.CustomAttachment
import com.netease.yunxin.kit.chatkit.utils.CustomParse
import com.netease.yunxin.kit.chatkit.utils.CustomParseImpl

object ChatCustomMsgFactory {
    var customParse: CustomParse? = CustomParseImpl.sInstance
    private val attachmentMap = mutableMapOf<Int, Class<out CustomAttachment>>()


    @JvmStatic
    fun addCustomAttach(type: Int, attachment: Class<out CustomAttachment>) {
        ALog.d("CustomMessage", "addCustomAttach type: $type attachment: ${attachment.name}")
        // Assigning by key overwrites any class already registered for this type.
        attachmentMap[type] = attachment
    }

    @JvmStatic
    fun getCustomAttach(type: Int): Class<out CustomAttachment>? = attachmentMap[type]

    @JvmStatic
    fun removeCustomAttach(type: Int) {
        // Removing a type that was never registered does nothing.
        attachmentMap.remove(type)
    }
}
