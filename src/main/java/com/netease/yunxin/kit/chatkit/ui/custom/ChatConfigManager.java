package com.netease.yunxin.kit.chatkit.ui.custom;

/**
 * 聊天相关配置
 */
public class ChatConfigManager {
  /**
   * 是否显示消息已读未读状态，默认不显示
   */
  public static boolean showReadStatus = false;

  /**
   * 撤回消息时是否插入本地撤回提示，默认插入
   */
  public static boolean enableInsertLocalMsgWhenRevoke = true;
}
