// Stand-in for the NetEase IM UIKit (chatkit-ui): ChatSearchBean, one hit of the message search.
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

class ChatSearchBean(val messageData: IMMessageInfo?, val keyword: String?)
