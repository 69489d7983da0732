/*
 * Holds global feature switches and limits as mutable properties of a singleton object; @JvmStatic
 * exposes them to Java as static getters and setters. By default every switch is on except the
 * join-agreement permission control, and the team manager cap is 10.
 */
package com.netease.yunxin.kit.chatkit

object IMKitConfigCenter {

    @JvmStatic
    var enableOnlineStatus = true // 是否显示联系人在线或离线状态
    @JvmStatic
    var enableTeamJoinAgreeModelAuth = false // 是否开启群模式下加入群申请权限控制

    @JvmStatic
    var enableTeam = true // 是否开启群组功能
    @JvmStatic
    var enableOnlyFriendCall = true // 是否开启只有好友才能呼叫功能，关闭后可以呼叫陌生人
    @JvmStatic
    var enableTypingStatus = true // 是否开启正在输入状态功能

    @JvmStatic
    var enableRichTextMessage = true // 是否开启富文本消息功能
    @JvmStatic
    var enableVoiceToText = true // 是否开启语音转文字功能
    @JvmStatic
    var enablePinMessage = true  // 是否开启消息标记功能
    @JvmStatic
    var enableTopMessage = true  // 是否开启消息置顶功能
    @JvmStatic
    var enableDismissTeamDeleteConversation = true  // 是否开启群解散时删除会话功能
    @JvmStatic
    var enableAtMessage = true  // 是否开启@消息功能
    @JvmStatic
    var enableCollectionMessage = true  // 是否开启消息收藏功能


    /** AI相关功能 **/
    @JvmStatic
    var enableAIUser = true // 是否开启AI用户功能
    @JvmStatic
    var enableAIChatHelper = true // 是否开启AI助手功能
    @JvmStatic
    var enableAIStream = true // 是否打开ai流式接口

    /**通用配置项**/
    // 群管理员最大数量
    @JvmStatic
    var teamManagerMaxCount = 10

}
