// Stand-in for the NetEase IM UIKit (chatkit-ui): IMessageItemClickListener, what an app is told when a chat row's parts are
// clicked; true means the app handled it.
package com.netease.yunxin.kit.chatkit.ui.interfaces

import android.view.View
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

interface IMessageItemClickListener {
    fun onSelfIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean = false

    fun onUserIconClick(v: View?, position: Int, messageInfo: ChatMessageBean?): Boolean = false
}
