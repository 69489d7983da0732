package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 拉取消息列表的配置
 * <p>
 * Configuration for pulling message lists
 */
public class V2NIMMessageListOption implements Serializable {

    /**
     * 默认查询锚点的开始时间, 默认 0
     * <p>
     * The starting time for the default query anchor point is 0
     */
    private static final long DEFAULT_BEGIN_TIME = 0;

    /**
     * 默认查询锚点的结束时间, 默认 0
     * <p>
     * The ending time for the default query anchor point is 0
     */
    private static final long DEFAULT_END_TIME = 0;

    /**
     * 默认的单次查询消息条数 50
     * <p>
     * Default 50 messages returned per query
     */
    private static final int DEFAULT_LIMIT = 50;

    /**
     * 默认的查询方向 逆向
     * <p>
     * Default query direction: Reverse
     */
    private static final V2NIMMessageQueryDirection DEFAULT_DIRECTION = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;

    /**
     * 会话 ID
     * <p>
     * Conversation Id
     */
    private final String conversationId;

    /**
     * 要查询的消息类型
     * <p>
     * Message types to query
     */
    private final List<V2NIMMessageType> messageTypes;

    /**
     * 锚点的开始时间
     * <p>
     * The start time of the anchor point
     */
    private final long beginTime;

    /**
     * 锚点的结束时间
     * <p>
     * The end time of the anchor point
     */
    private final long endTime;

    /**
     * 单次查询消息条数
     * <p>
     * The number of messages queried at a time
     */
    private final int limit;

    /**
     * 查询的起点消息
     * <p>
     * The starting message for the query
     */
    private final V2NIMMessage anchorMessage;
    /**
     * 查询方向，默认逆向
     * <p>
     * Default query direction, default to reverse
     */
    private final V2NIMMessageQueryDirection direction;

    /**
     * 是否启用严格模式，默认为 false
     * <p>
     * Whether strict mode is enabled, default is false
     */
    private final boolean strictMode;
    /**
     * 是否仅查询本地消息库
     * <p>
     * Whether to only query the local message library
     */
    private final boolean onlyQueryLocal;

    /**
     * 获取 查询的起点消息
     * <p>
     * Get the starting message for the query
     */
    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    /**
     * 获取 锚点的开始时间
     * <p>
     * Get the start time of an anchor point
     */
    public long getBeginTime() {
        return beginTime;
    }

    /**
     * 获取 会话 ID
     * <p>
     * Get Conversation ID
     */
    public String getConversationId() {
        return conversationId;
    }

    /**
     * 获取 查询方向
     * <p>
     * Get Query Direction
     */
    public V2NIMMessageQueryDirection getDirection() {
        // Returns DESC whenever direction is null, matching the constructor's own fallback.
        return direction == null ? DEFAULT_DIRECTION : direction;
    }

    /**
     * 获取 锚点的结束时间
     * <p>
     * Get the end time of the anchor point
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 获取 单次查询消息条数
     * <p>
     * Get the number of messages queried at a time
     */
    public int getLimit() {
        return limit;
    }

    /**
     * 获取 要查询的消息类型
     * <p>
     * Get the message types to query
     */
    public List<V2NIMMessageType> getMessageTypes() {
        // Returns the list instance given to the builder. It is null when withMessageTypes was
        // never called or was given null.
        return messageTypes;
    }

    /**
     * 获取 是否仅查询本地消息库
     * <p>
     * Retrieve whether to only query the local message library
     */
    public boolean isOnlyQueryLocal() {
        return onlyQueryLocal;
    }

    /**
     * 获取 是否启用严格模式
     * <p>
     * Retrieve whether strict mode is enabled
     */
    public boolean isStrictMode() {
        return strictMode;
    }

    /**
     * Same defaults as the builder: an empty conversation ID, no type list, times 0, limit 50, no
     * anchor, direction DESC, and both strictMode and onlyQueryLocal false.
     */
    private V2NIMMessageListOption() {
        this("", null, DEFAULT_BEGIN_TIME, DEFAULT_END_TIME, DEFAULT_LIMIT, null, DEFAULT_DIRECTION, false, false);
    }

    /**
     * Stores every value unchanged except direction. There is no range check, so for example a
     * limit of 0 or a beginTime later than endTime is kept as is.
     */
    private V2NIMMessageListOption(@NonNull String conversationId, @Nullable List<V2NIMMessageType> messageTypes, long beginTime, long endTime,
                                   int limit, @Nullable V2NIMMessage anchorMessage, @Nullable V2NIMMessageQueryDirection direction, boolean strictMode, boolean onlyQueryLocal) {
        this.conversationId = conversationId;
        this.messageTypes = messageTypes;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.limit = limit;
        this.anchorMessage = anchorMessage;
        // A null direction becomes DESC, so the stored direction is never null regardless of
        // builder input.
        this.direction = direction == null ? DEFAULT_DIRECTION : direction;
        this.strictMode = strictMode;
        this.onlyQueryLocal = onlyQueryLocal;
    }

    /**
     * 拉取消息列表配置的构建类
     * <p>
     * Building class for the message list pulling configuration
     */
    public static final class V2NIMMessageListOptionBuilder {
        private long beginTime = DEFAULT_BEGIN_TIME;
        private final String conversationId;
        private List<V2NIMMessageType> messageTypes;
        /**
         * Both flags start false through the Java boolean default, which matches the no-arg
         * constructor.
         */
        private boolean onlyQueryLocal;
        private boolean strictMode;
        private V2NIMMessageQueryDirection direction;
        private long endTime = DEFAULT_END_TIME;
        private int limit = DEFAULT_LIMIT;
        private V2NIMMessage anchorMessage;

        private V2NIMMessageListOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * This is the only entry point, because the builder's constructor is private. The
         * conversation ID is not validated, and null is carried through.
         */
        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMMessageListOptionBuilder(conversationId);
        }

        /**
         * Builds a new option from the current field values on each call, so the builder can be
         * reused or changed between builds.
         */
        public V2NIMMessageListOption build() {
            return new V2NIMMessageListOption(conversationId, messageTypes, beginTime, endTime, limit, anchorMessage, direction, strictMode, onlyQueryLocal);
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            this.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMMessageListOptionBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public V2NIMMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) {
            this.direction = direction;
            return this;
        }

        public V2NIMMessageListOptionBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMMessageListOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The list is stored by reference and not copied here or in the constructor. Later edits
         * to the caller's list show in the option.
         */
        public V2NIMMessageListOptionBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

        /**
         * Only sets the flag. How it combines with strictMode is decided by whatever reads the
         * option.
         */
        public V2NIMMessageListOptionBuilder withOnlyQueryLocal(boolean onlyQueryLocal) {
            this.onlyQueryLocal = onlyQueryLocal;
            return this;
        }

        public V2NIMMessageListOptionBuilder withStrictMode(boolean strictMode) {
            this.strictMode = strictMode;
            return this;
        }

    }
}
