package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * 从服务器拉取消息列表的配置； 允许指定一个起点消息作为锚点，然后根据查询方向返回消息，并且支持返回消息的数量限制和消息类型过滤。
 * <p>
 * Configuration for pulling message lists from the server; It allows you to specify a starting message
 * as an anchor point, and then return messages according to the query direction,
 * as well as support for the quantity limit of returned messages and filtering of message types.
 */
public class V2NIMCloudMessageListOption implements Serializable {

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
     * The default number of messages for a single query is 50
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
        // Returns DESC whenever direction is null, the same fallback the constructor applies.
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
        // Returns the same list instance that was given to the builder. It is null when
        // withMessageTypes was never called or was given null.
        return messageTypes;
    }

    /**
     * Defaults are an empty conversation ID, no type list, begin and end time 0, limit 50, no
     * anchor message, and direction DESC.
     */
    private V2NIMCloudMessageListOption() {
        this("", null, DEFAULT_BEGIN_TIME, DEFAULT_END_TIME, DEFAULT_LIMIT, null, DEFAULT_DIRECTION);
    }

    /**
     * Stores values as given, except that a null direction becomes DESC. Limit and times are not
     * range-checked, so a limit of 0 or a beginTime later than endTime passes through unchanged.
     */
    private V2NIMCloudMessageListOption(@NonNull String conversationId, @Nullable List<V2NIMMessageType> messageTypes, long beginTime, long endTime,
                                        int limit, @Nullable V2NIMMessage anchorMessage, @Nullable V2NIMMessageQueryDirection direction) {
        this.conversationId = conversationId;
        this.messageTypes = messageTypes;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.limit = limit;
        this.anchorMessage = anchorMessage;
        // A null from the builder, whether direction was never set or set to null, becomes DESC
        // here. The stored direction is therefore never null.
        this.direction = direction == null ? DEFAULT_DIRECTION : direction;
    }

    /**
     * 从服务器拉取消息列表的配置构建类
     * <p>
     * Configuration building class for pulling message lists from the server
     */
    public static final class V2NIMCloudMessageListOptionBuilder {
        /**
         * Builder fields start at the class defaults: times 0 and limit 50. messageTypes,
         * direction and anchorMessage start as null.
         */
        private long beginTime = DEFAULT_BEGIN_TIME;
        private final String conversationId;
        private List<V2NIMMessageType> messageTypes;
        private V2NIMMessageQueryDirection direction;
        private long endTime = DEFAULT_END_TIME;
        private int limit = DEFAULT_LIMIT;
        private V2NIMMessage anchorMessage;

        private V2NIMCloudMessageListOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        /**
         * This is the only way to create a builder. The conversation ID is not checked, so null
         * reaches the option unchanged.
         */
        public static V2NIMCloudMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMCloudMessageListOptionBuilder(conversationId);
        }

        /**
         * Can be called repeatedly. Each call builds a new option from the builder's current
         * values.
         */
        public V2NIMCloudMessageListOption build() {
            return new V2NIMCloudMessageListOption(conversationId, messageTypes, beginTime, endTime, limit, anchorMessage, direction);
        }

        public V2NIMCloudMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchorMessage) {
            this.anchorMessage = anchorMessage;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection direction) {
            this.direction = direction;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public V2NIMCloudMessageListOptionBuilder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The list is kept by reference and is not copied here or in the constructor. Later
         * changes to the caller's list show through getMessageTypes.
         */
        public V2NIMCloudMessageListOptionBuilder withMessageTypes(List<V2NIMMessageType> messageTypes) {
            this.messageTypes = messageTypes;
            return this;
        }

    }


}
