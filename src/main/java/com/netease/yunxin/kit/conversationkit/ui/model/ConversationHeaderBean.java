/*
 * Holds the data for a header row of the conversation list, with null conversation and route
 * passed to ConversationBean. The user-list constructor makes a row of view type 3; the
 * MergeNotify one makes type 4.
 */
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.app.base.business.network.entity.app.MergeNotify;

import java.util.ArrayList;
import java.util.List;

/**
 * conversation list header bean
 */
public class ConversationHeaderBean extends ConversationBean {

    private List<AIUserBean> userList = new ArrayList();

    private MergeNotify mergeNotify;

    public ConversationHeaderBean(List<AIUserBean> userList) {
        super(null,null, 3);
        this.mergeNotify = mergeNotify;
        // The caller's elements are copied into this bean's own list, so later changes to the
        // caller's list do not reach it.
        this.userList.addAll(userList);
    }

    public void addAIUser(List<AIUserBean> aiUserBeans) {
        this.userList.addAll(aiUserBeans);
    }

    public void clear() {
        userList.clear();
    }

    public MergeNotify getMergeNotify() {
        return mergeNotify;
    }

    public  List<AIUserBean> getUserList() {
        return userList;
    }

    public void setMergeNotify(MergeNotify mergeNotify) {
        this.mergeNotify = mergeNotify;
    }

    public ConversationHeaderBean(MergeNotify mergeNotify) {
        super(null,null, 4);
        this.mergeNotify = mergeNotify;
    }
}
