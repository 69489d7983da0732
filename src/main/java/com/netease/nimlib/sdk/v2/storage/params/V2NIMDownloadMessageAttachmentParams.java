package com.netease.nimlib.sdk.v2.storage.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 下载消息附件。
 * <p>
 * Download message attachments.
 */
public class V2NIMDownloadMessageAttachmentParams {

    /**
     * @return the attachment
     */
    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    /**
     * @return the messageClientId
     */
    public String getMessageClientId() {
        return messageClientId;
    }

    /**
     * @return the saveAs
     */
    public String getSaveAs() {
        return saveAs;
    }

    /**
     * @return the thumbSize
     */
    public V2NIMSize getThumbSize() {
        return thumbSize;
    }

    /**
     * @return the type
     */
    public V2NIMDownloadAttachmentType getType() {
        // Never null, because the constructor replaces null with SOURCE.
        return type;
    }

    /**
     * Prints the save path and message client ID verbatim inside quotes, and a null prints as
     * 'null'. Attachment and thumbSize appear through their own toString.
     */
    @Override
    public String toString() {
        return "V2NIMDownloadMessageAttachmentParams{" +
                "attachment=" + attachment +
                ", type=" + type +
                ", thumbSize=" + thumbSize +
                ", messageClientId='" + messageClientId + '\'' +
                ", saveAs='" + saveAs + '\'' +
                '}';
    }

    /**
     * 要下载的消息附件
     * <p>
     * The message attachment to download
     */
    private final V2NIMMessageAttachment attachment;
    /**
     * 附件的下载类别，未指定时为 {@link V2NIMDownloadAttachmentType#V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE}。
     * <p>
     * The download type of the attachment, {@link V2NIMDownloadAttachmentType#V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE} if not set.
     */
    private final V2NIMDownloadAttachmentType type;
    /**
     * 缩略图的规格
     * <p>
     * Thumbnail size
     */
    private final V2NIMSize thumbSize;
    /**
     * 承载文件的消息 ID
     * <p>
     * Client ID of the message carrying the file
     */
    private final String messageClientId;
    /**
     * 下载时本地文件的保存路径
     * <p>
     * Local path to save the file to when downloading
     */
    private final String saveAs;

    /**
     * 下载消息附件。
     * <p>
     * Download message attachments.
     *
     * @param attachment      要下载的消息附件
     * @param type            附件的下载类别，为 null 时使用 {@link V2NIMDownloadAttachmentType#V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE}
     * @param thumbSize       缩略图的规格
     * @param messageClientId 承载文件的消息 ID
     * @param saveAs          下载时本地文件的保存路径
     */
    private V2NIMDownloadMessageAttachmentParams(@NonNull V2NIMMessageAttachment attachment,
                                                 @Nullable V2NIMDownloadAttachmentType type,
                                                 @Nullable V2NIMSize thumbSize,
                                                 @Nullable String messageClientId,
                                                 @Nullable String saveAs) {
        this.attachment = attachment;
        // A null type, whether never set in the builder or set to null there, becomes SOURCE.
        // getType therefore never returns null.
        this.type = type == null ? V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE : type;
        // thumbSize, messageClientId and saveAs are stored as given and may each be null.
        this.thumbSize = thumbSize;
        this.messageClientId = messageClientId;
        this.saveAs = saveAs;
    }

    /**
     * 下载消息附件。
     * <p>
     * Download message attachments.
     */
    public static final class V2NIMDownloadMessageAttachmentParamsBuilder {
        // 要下载的消息附件
        private V2NIMMessageAttachment attachment;
        // 附件的下载类别
        private V2NIMDownloadAttachmentType type;
        // 缩略图的规格
        private V2NIMSize thumbSize;
        // 承载文件的消息 ID
        private String messageClientId;
        // 下载时本地文件的保存路径
        private String saveAs;

        /**
         * @param attachment 要下载的消息附件
         *                   <p>
         *                   The message attachment to download
         */
        public V2NIMDownloadMessageAttachmentParamsBuilder(@NonNull V2NIMMessageAttachment attachment) {
            // The attachment is the only value supplied up front, and no setter changes it
            // afterwards. It is not checked for null here.
            this.attachment = attachment;
        }

        /**
         * Each call builds a new params object from the current builder values, so one builder can
         * be reused.
         */
        public V2NIMDownloadMessageAttachmentParams build() {
            return new V2NIMDownloadMessageAttachmentParams(attachment, type, thumbSize, messageClientId, saveAs);
        }

        /**
         * @param messageClientId 承载文件的消息 ID
         *                        <p>
         *                        Client ID of the message carrying the file
         */
        public V2NIMDownloadMessageAttachmentParamsBuilder messageClientId(String messageClientId) {
            this.messageClientId = messageClientId;
            return this;
        }

        /**
         * @param saveAs 下载时本地文件的保存路径
         *               <p>
         *               Local path to save the file to when downloading
         */
        public V2NIMDownloadMessageAttachmentParamsBuilder saveAs(String saveAs) {
            this.saveAs = saveAs;
            return this;
        }

        /**
         * @param thumbSize 缩略图的规格
         *                  <p>
         *                  Thumbnail size
         */
        public V2NIMDownloadMessageAttachmentParamsBuilder thumbSize(V2NIMSize thumbSize) {
            // Stored unchanged. Nothing here links thumbSize to the chosen type, so it is kept
            // whatever type is set.
            this.thumbSize = thumbSize;
            return this;
        }

        /**
         * Passing null here gives the SOURCE type at build time, the same as never calling this
         * method.
         */
        public V2NIMDownloadMessageAttachmentParamsBuilder type(V2NIMDownloadAttachmentType type) {
            this.type = type;
            return this;
        }

    }
}
