package app.im

import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory
import com.netease.yunxin.kit.chatkit.utils.CustomParseImpl

/**
 * Installs how a message's custom attachment is read: the {"type":N,"data":{...}} parser that
 * turns it into the card registered for N.
 */
class ImMessageParamExtensionHandler private constructor() {

    fun install() {
        ChatCustomMsgFactory.customParse = CustomParseImpl.sInstance
    }

    companion object {
        private val holder by lazy { ImMessageParamExtensionHandler() }

        @JvmStatic
        fun getInstance(): ImMessageParamExtensionHandler = holder
    }
}
