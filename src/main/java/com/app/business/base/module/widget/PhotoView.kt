/*
 * A form widget that shows a grid of up to nine uploaded images. A LocalMedia whose customData is
 * empty is the "add" tile, and one with customData holds the uploaded path. The caller first calls
 * selectPhotos, which sets the click handling. Tapping the add tile runs chooseImages, which
 * clears the grid and passes the picked items to enqueueUploads. enqueueUploads rebuilds the grid
 * one item at a time, driven by LiveEventBus events. getList and getCount then read the uploaded
 * paths back out.
 */
package com.app.business.base.module.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding3.RecyclerFrameBinding
import app.core.UserSession
import app.imageload.PictureSelectorHelper
import app.media.MediaPreviewAdapter
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.DisplayUtils
import app.util.SdkHelper
import com.app.business.base.module.ResourceIds
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.LinkedList
import ui.spacing.GridSpacingItemDecoration
import event.FileType

class PhotoView(
    ctx: Context, at: AttributeSet
) : FrameLayout(ctx, at) {
    private val binding: RecyclerFrameBinding
    /**
     * Set again by setSpanCount, which also rebuilds the layout manager and the spacing from this
     * value.
     */
    private var spanCount = 3
    /**
     * Limit passed to the picker, and also the size at which the grid stops getting a trailing add
     * tile.
     */
    private var maxCount = 9
    private val itemAdapter by lazy { MediaPreviewAdapter() }
    /**
     * Holds the observer from the most recent enqueueUploads call, so chooseImages can unregister
     * it once the queue is drained.
     */
    private var observer: Observer<FileType>? = null
    /**
     * Set by selectPhotos and run after every delete and after every finished batch, so the owner
     * can re-read getList.
     */
    private var callback: (() -> Unit)? = null

    init {
        binding = RecyclerFrameBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val manager = GridLayoutManager(ctx, spanCount)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = itemAdapter
        // This decoration is removed again by the setSpanCount call at the end of init, so only
        // one set of spacing stays on the grid.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                DisplayUtils.dpToPxWithContext(ctx, 12f),
                true
            )
        )
        itemAdapter.addChildClickViewIds(ResourceIds.ViewIds.iv_delete)
        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ResourceIds.ViewIds.iv_delete) {
                itemAdapter.removeAt(position)
            }
            // After a delete, an add tile is appended if the last item is an uploaded image.
            // Example: nine uploaded items with no add tile, delete one, and you get eight images
            // plus an add tile.
            if (itemAdapter.data.size > 0 && !TextUtils.isEmpty(itemAdapter.data.last().customData)) {
                itemAdapter.addData(LocalMedia())
            }
            // 移除后更新 recyclerView
            val size = itemAdapter.data.size
            // A single add tile with no images is cleared. Example: [image, add], delete the
            // image, giving [add] and then an empty, hidden grid.
            if (size == 1) {
                val data0 = itemAdapter.data[0]
                val projectAddPhoto = data0.customData
                if (projectAddPhoto.isNullOrEmpty()) {
                    itemAdapter.data.clear()
                    itemAdapter.notifyDataSetChanged()
                }
            }
            binding.recyclerView.visibility = if (itemAdapter.data.isEmpty()) View.GONE else View.VISIBLE
            this.callback?.invoke()
        }
        setSpanCount(spanCount)
    }

    fun getCount(): Int {
        if (itemAdapter.data.isEmpty()) {
            return 0
        }
        // Leaves out the trailing add tile. [a, b, add] gives 2, and a full grid of nine images
        // gives 9.
        val last = itemAdapter.data.last().customData
        return if (last.isNullOrEmpty()) {
            itemAdapter.data.size - 1
        } else {
            itemAdapter.data.size
        }
    }

    fun getList(): List<String> {
        val list = mutableListOf<String>()
        itemAdapter.data.forEach {
            if (!TextUtils.isEmpty(it.customData)) {
                list.add(it.customData)
            }
        }
        return list
    }

    fun selectPhotos(activity: FragmentActivity, label: String, onCallBack: () -> Unit) {
        this.callback = onCallBack
        CosUploader.getInstance().initCredentials(activity)
        // The position comes from the full adapter list but is used as an index into the filtered
        // preview list. The two agree only while the add tile stays last, as the other methods
        // keep it.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            // 如果没有图片，直接选择图片
            if (TextUtils.isEmpty(itemAdapter.data[position].customData)) {
                chooseImages(activity, label)
            } else {
                val list = itemAdapter.data.mapNotNull {
                    if (TextUtils.isEmpty(it.customData)) null else it
                }
                PictureSelectorHelper.previewMediaWithCallback(
                    activity, list, position, binding.recyclerView, false
                ) {
                    // Runs when an image is deleted from the preview. It adds an add tile back
                    // unless one is already last, and also when the grid is left empty.
                    itemAdapter.removeAt(position)
                    //如果不为空那就添加
                    if (itemAdapter.data.size > 0) {
                        if (!TextUtils.isEmpty(itemAdapter.data[itemAdapter.data.size - 1].customData)) {
                            itemAdapter.addData(LocalMedia())
                        }
                    } else {
                        itemAdapter.addData(LocalMedia())
                    }
                }
            }
        }
    }

    fun isListEmpty(): Boolean {
        return itemAdapter.data.size == 0
    }

    fun chooseImages(activity: FragmentActivity, label: String) {
        // Already uploaded items are passed to the picker so they show as selected. The picker
        // result then replaces the whole grid.
        val list = itemAdapter.data.mapNotNull {
            if (TextUtils.isEmpty(it.customData)) null else it
        }
        PictureSelectorHelper.selectMedia(
            activity, label, list, false,
            SelectMimeType.ofImage(), maxCount, 10 * 1024
        ) {
            // The grid is emptied before uploading. enqueueUploads re-adds the kept items, which
            // already have a path, without uploading them again.
            itemAdapter.data.clear()
            itemAdapter.notifyDataSetChanged()
            LogUtils.dTag("PhotoView", "清空列表 ${itemAdapter.data.size}")
            UserSession.postUserInfoUpdated()
            LogUtils.dTag("PhotoView", "开始上传： ${it?.size}")
            val localList: List<LocalMedia>? = it
            enqueueUploads(activity, localList) {
                LogUtils.dTag("PhotoView", "删除 observer")
                // The observer is tied to the activity's lifecycle, so it is removed here to stop
                // later bus events from being handled by this batch.
                observer?.let { registered ->
                    LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
                        .removeObserver(registered)
                }
                LogUtils.dTag("PhotoView", "当前的列表大小 ${itemAdapter.data.size}")
                // An add tile is appended only while the grid is below maxCount. With nine images,
                // no add tile appears.
                if (itemAdapter.data.size > 0 && !TextUtils.isEmpty(itemAdapter.data.last().customData) && itemAdapter.data.size < maxCount) {
                    itemAdapter.addData(LocalMedia())
                }
                binding.recyclerView.visibility = if (itemAdapter.data.size > 0) View.VISIBLE else View.GONE
                LogUtils.dTag("PhotoView", "当前的列表大小 ${itemAdapter.data.size}")
                this.callback?.invoke()
            }
        }
    }

    fun enqueueUploads(
        activity: FragmentActivity,
        list: List<LocalMedia>?,
        onSuccess: () -> Unit = {}
    ) {
        // Items are handled one per bus event. Each finished item posts the next event, so uploads
        // run one after another.
        val task = LinkedList<LocalMedia>()
        observer = Observer<FileType> { filetype ->
            val localMedia = task.poll() ?: return@Observer
            LogUtils.dTag(TAG, "处理当前的 localMedia: ${localMedia.customData}")
            if (TextUtils.isEmpty(localMedia.customData)) {
                CosUploader.getInstance().uploadFile(
                    activity, MediaType2.IMAGE, UserSession.getUploadPath(localMedia), {
                        localMedia.customData = it
                        // 移除末尾的添加占位项
                        if (itemAdapter.data.size > 0 && TextUtils.isEmpty(itemAdapter.data.last().customData)) {
                            itemAdapter.removeAt(itemAdapter.data.size - 1)
                        }
                        itemAdapter.addData(localMedia)
                        LogUtils.dTag(TAG, "处理当前的 localMedia: ${localMedia.customData},添加到列表")
                    }, { _ ->
                        UserSession.postUserInfoCleared()
                        SdkHelper.initDefault("上传图片失败")
                    }, onFinish = {
                        LogUtils.dTag(TAG, "处理当前的 localMedia: ${localMedia.customData},处理完成")
                        if (task.size == 0) {
                            LogUtils.dTag(TAG, "没任务了 返回")
                            onSuccess.invoke()
                            UserSession.postUserInfoCleared()
                        } else {
                            LogUtils.dTag(TAG, "还有任务 继续")
                            LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
                                .post(FileType())
                        }
                    })
            } else {
                LogUtils.dTag(TAG, "处理当前的 localMedia: ${localMedia.customData}")
                // An item that already has a path is added directly, with no upload.
                itemAdapter.addData(localMedia)
                LogUtils.dTag(TAG, "处理当前的 localMedia: ${localMedia.customData},处理完成")
                if (task.size == 0) {
                    onSuccess.invoke()
                    UserSession.postUserInfoCleared()
                } else {
                    LogUtils.dTag(TAG, "还有任务 继续")
                    LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
                        .post(FileType())
                }
            }
        }
        val observable = LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
        // The observer is registered before the first post below, so the first event is not
        // missed.
        observable.observe(
            activity,
            observer!!
        )
        list?.let {
            for (localMedia in it) {
                task.offer(localMedia)
            }
        }
        LogUtils.dTag(TAG, "task size: ${task.size}")
        // With a null or empty list nothing is posted, so onSuccess never runs and the observer
        // stays registered.
        if (task.size > 0) {
            LogUtils.dTag(TAG, "开始任务")
            LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
                .post(FileType())
        }
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
        val manager = GridLayoutManager(context, spanCount)
        binding.recyclerView.layoutManager = manager
        // All decorations are removed first, so calling this again does not stack spacing on top
        // of the old spacing.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount, DisplayUtils.dpToPxWithContext(context, 12f), true
            )
        )
    }

    companion object {
        const val TAG = "PhotoView"
    }
}
