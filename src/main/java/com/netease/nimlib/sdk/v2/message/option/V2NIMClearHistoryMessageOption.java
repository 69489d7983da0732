package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMClearHistoryMode;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 清空历史消息
 * <p>
 * Clear historical messages
 */
public class V2NIMClearHistoryMessageOption implements Serializable {

    /**
     * 是否同步删除漫游消息, 默认 true
     * <p>
     * Whether to synchronously delete roaming messages, default is true
     */
    private static final boolean DEFAULT_DELETE_ROAM = true;

    /**
     * 是否需要多端同步，默认 false
     * <p>
     * Whether it is necessary to perform multi end synchronization,
     * <p>
     * default is false
     */
    private static final boolean DEFAULT_ONLINE_SYNC = false;

    /**
     * 会话 ID
     * <p>
     * Conversation Id
     */
    @NonNull
    private final String conversationId;

    /**
     * 是否同步删除漫游消息, 默认 true
     * <p>
     * Whether to synchronously delete roaming messages, default is true
     */
    private final boolean deleteRoam;


    /**
     * 是否需要多端同步，默认 false
     * <p>
     * Whether it is necessary to perform multi end synchronization,
     * <p>
     * default is false
     */
    private final boolean onlineSync;
    /**
     * 第三方扩展字段
     * <p>
     * Three party extension fields
     */
    private final String serverExtension;

    /**
     * 清除模式
     */
    private final V2NIMClearHistoryMode clearMode;

    public V2NIMClearHistoryMode getClearMode() {
        return clearMode;
    }

    /**
     * 获取 会话 ID
     * <p>
     * Get Conversation ID
     */
    @NonNull
    public String getConversationId() {
        return conversationId;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public boolean isDeleteRoam() {
        return deleteRoam;
    }

    public boolean isOnlineSync() {
        return onlineSync;
    }

    /**
     * Mirrors the builder's defaults: an empty conversation ID, roaming messages deleted, no
     * multi-end sync, no server extension, and clear mode ALL.
     */
    private V2NIMClearHistoryMessageOption() {
        this("", DEFAULT_DELETE_ROAM, DEFAULT_ONLINE_SYNC, null, V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_ALL);
    }

    /**
     * Stores every argument as given. Nothing here checks the conversation ID or replaces a null
     * clear mode.
     */
    private V2NIMClearHistoryMessageOption(@NonNull String conversationId, boolean deleteRoam, boolean onlineSync, String serverExtension,
                                           V2NIMClearHistoryMode clearMode) {
        this.conversationId = conversationId;
        this.deleteRoam = deleteRoam;
        this.onlineSync = onlineSync;
        this.serverExtension = serverExtension;
        this.clearMode = clearMode;
    }

    /**
     * 清空历史消息的构建类
     * <p>
     * The construction class for clearing historical messages
     */
    public static final class V2NIMClearHistoryMessageOptionBuilder {
        /**
         * The conversation ID is fixed when the builder is created and has no default. The other
         * fields start from the class defaults, and extension starts as null.
         */
        private final String conversationId;
        private boolean deleteRoam = DEFAULT_DELETE_ROAM;
        private boolean onlineSync = DEFAULT_ONLINE_SYNC;
        private String extension;
        private V2NIMClearHistoryMode clearMode = V2NIMClearHistoryMode.V2NIM_CLEAR_HISTORY_MODE_ALL;

        private V2NIMClearHistoryMessageOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * This is the only way to get a builder, because its constructor is private. A null
         * conversation ID is passed through unchecked.
         */
        public static V2NIMClearHistoryMessageOptionBuilder builder(@NonNull String conversationId) {
            return new V2NIMClearHistoryMessageOptionBuilder(conversationId);
        }

        /**
         * Each call makes a new option from the builder's current values, so one builder can
         * produce several options.
         */
        public V2NIMClearHistoryMessageOption build() {
            return new V2NIMClearHistoryMessageOption(conversationId, deleteRoam, onlineSync, extension, clearMode);
        }

        /**
         * A null passed here is kept as null in the option. No fallback to ALL is applied at build
         * time.
         */
        public V2NIMClearHistoryMessageOptionBuilder withClearMode(
                V2NIMClearHistoryMode clearMode) {
            this.clearMode = clearMode;
            return this;
        }

        public V2NIMClearHistoryMessageOptionBuilder withDeleteRoam(boolean deleteRoam) {
            this.deleteRoam = deleteRoam;
            return this;
        }

        /**
         * This value becomes the option's serverExtension. If it is never set, it stays null.
         */
        public V2NIMClearHistoryMessageOptionBuilder withExtension(String extension) {
            this.extension = extension;
            return this;
        }

        public V2NIMClearHistoryMessageOptionBuilder withOnlineSync(boolean onlineSync) {
            this.onlineSync = onlineSync;
            return this;
        }

    }
}
