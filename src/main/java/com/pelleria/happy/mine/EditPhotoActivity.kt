/*
 * Edits the user's photo album as a three-column grid in which each LocalMedia's customData holds
 * an uploaded image value, and an item with empty customData acts as the add slot. loadPhotoAlbum
 * builds the grid from the comma-separated photoAlbum string, and the title bar's right content
 * saves it back through HttpUserRequest.updatePhoto. Tapping the add slot opens the picker, and
 * startUpload then uploads the picks one at a time, with each AlbumChangedEvent triggering the
 * next upload. Tapping a photo makes it the avatar, the child view wd removes a photo, and a long
 * press reorders photos by dragging.
 */
package com.pelleria.happy.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base2.BaseActivity
import app.core.UserSession
import app.event.AlbumChangedEvent
import app.event.AvatarChangedEvent
import app.im.ImManager
import app.imageload.PictureSelectorHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.media.MediaPreviewAdapter
import app.titlebar.TitleBar
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.DisplayUtils
import app.util.SdkHelper as ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.Collections
import java.util.LinkedList
import java.util.Queue
import mine.binding.RecyclerLayoutBinding
import ui.spacing.GridSpacingItemDecoration

@Route(path = "/mine/EditPhotoActivity")
class EditPhotoActivity : BaseActivity<RecyclerLayoutBinding>() {


    /**
     * Supplies the starting album string to loadPhotoAlbum and receives the saved string after a
     * successful save; when it is null, the album starts empty.
     */
    @Autowired
    @JvmField
    var mUserInfoEntity: UserInfoEntity? = null

    /**
     * Caps the album size: it decides whether loadPhotoAlbum adds an add slot, and it limits how
     * many images the picker may return.
     */
    private var maxCount = 9

    /**
     * Filled only by loadPhotoAlbum and then handed to the adapter with setList.
     */
    private var mediaList = mutableListOf<LocalMedia>()
    private val adapter by lazy {
        MediaPreviewAdapter()
    }
    override fun hasTitleBar() = false

    override fun initView() {
        setStatusBarDarkFont(true)
        titleBar = (TitleBar(activity).attachTo(binding.header) {
            activity.finish()
        })
        titleBar.showTitleOnly("编辑相册")
            .setStatusBarVisibility(View.VISIBLE)
            .setRightContent(LayoutInflater.from(this).inflate(R.layout.h5, null))
            .setRightContentClickListener {
                showLoading2()
                // Joins every non-empty customData with a trailing comma and then trims the final
                // comma, so the items a, b and the add slot give "a,b,", which becomes "a,b". An
                // album with no photos sends an empty string.
                val photoAlbumBuilder = StringBuilder()
                adapter.data.forEach {
                    if (!it.customData.isNullOrEmpty()) {
                        photoAlbumBuilder.append(it.customData)
                        photoAlbumBuilder.append(",")
                    }
                }
                if (photoAlbumBuilder.isNotEmpty() && photoAlbumBuilder.last()
                        .toString() == ","
                ) {
                    photoAlbumBuilder.deleteCharAt(photoAlbumBuilder.length - 1)
                }
                showLoading2()
                val photoAlbum = photoAlbumBuilder.toString()
                // On success, stores the string on the injected entity and returns it as the
                // "photoAlbum" extra with RESULT_OK before finishing; on failure, onRetry is
                // called.
                HttpUserRequest.updatePhoto(activity.lifecycleScope, photoAlbum, {
                    mUserInfoEntity?.photoAlbum = photoAlbum
                    ToastUtil.initDefault("保存成功")
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("photoAlbum", photoAlbum)
                    })
                    finish()
                }, onFail = { _, _ ->
                    onRetry()
                })
            }

        // Three columns with 10dp gaps, and the same column count is given to the spacing
        // decoration.
        binding.recyclerView.layoutManager =
            GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3, DisplayUtils.dpToPxWithContext(
                    activity,
                    10.0f
                ), false
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(ada: BaseQuickAdapter<*, *>, v: View, position: Int) {

                // An item with empty customData is the add slot and opens the picker; any other
                // item is sent to editInfo as the new avatar.
                val media = adapter.data[position]
                if (media.customData.isNullOrEmpty()) {
                    // The picker opens only while the list, add slot included, holds at most
                    // maxCount items.
                    if (adapter.data.size <= maxCount) {
                        pickPhoto(activity)
                    }
                } else {
                    val params = HashMap<String, Any>()
                    params["avatar"] = media.customData
                    showLoading2()
                    // On success, the chosen value is pushed to the IM layer and copied into the
                    // session user before that user is saved. The grid is then redrawn, and
                    // AvatarChangedEvent is posted for other listeners.
                    HttpUserRequest.editInfo(
                        activity.lifecycleScope, params, {
                            dismissProgress()
                            ImManager.getInstance().updateAvatar(media.customData)
                            val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                            userInfo?.let {
                                it.avatar = media.customData
                            }
                            UserSession.saveUserInfo(userInfo)
                            ToastUtil.initDefault("设置头像成功")
                            adapter.notifyDataSetChanged()
                            LiveEventBus.get(
                                AvatarChangedEvent::class.simpleName.toString(),
                                AvatarChangedEvent::class.java
                            ).post(AvatarChangedEvent())
                        }, onFail = { _, _ ->
                            onRetry()
                        }
                    )
                }
            }
        })

        // Only clicks on the child view wd reach the child listener below.
        adapter.addChildClickViewIds(R.id.wd)
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.wd) {
                val userInfo = UserSession.getUserInfo()
                // An item whose customData matches the current session avatar is kept. Removing
                // any other item re-adds an add slot if none is left, so a full album of 9 photos
                // becomes 8 photos plus the add slot.
                if (userInfo?.avatar != adapter.data[position].customData) {
                    adapter.removeAt(position)
                    if (adapter.data.none { it.customData.isNullOrEmpty() }) {
                        adapter.addData(LocalMedia())
                    }
                }
            }
        }

        // Dragging is governed by DragCallback, which locks the last position.
        val callback = DragCallback()
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        loadPhotoAlbum()
    }

    override fun createBinding(inflater: LayoutInflater): RecyclerLayoutBinding {
        return RecyclerLayoutBinding.inflate(inflater)
    }

    fun loadPhotoAlbum() {
        showPlaceholder()
        // Empty segments are skipped, so "a,,b" gives two photos and an empty or null album gives
        // none.
        val split = mUserInfoEntity?.photoAlbum.orEmpty().split(",")
        for (i in split.indices) {
            if (split[i].isNotEmpty()) {
                mediaList.add(LocalMedia().apply { customData = split[i] })
            }
        }
        // The add slot is appended only below maxCount, so an album that already holds 9 photos
        // shows no add slot.
        if (mediaList.size < maxCount) {
            mediaList.add(LocalMedia().apply { customData = "" })
        }
        adapter.setList(mediaList)
        showContent()
    }

    fun pickPhoto(activity: FragmentActivity) {
        // Counts only uploaded photos, so the picker may return maxCount minus that count; with 4
        // photos and a cap of 9, it may return 5 images.
        val currentPhotos = ArrayList<LocalMedia>()
        adapter.data.forEach { media ->
            if (!media.customData.isNullOrEmpty()) {
                currentPhotos.add(media)
            }
        }
        PictureSelectorHelper.selectMedia(
            activity,
            "拍摄照片，读取或写入相册照片作为您的相册集",
            ArrayList(),
            false,
            SelectMimeType.ofImage(),
            maxCount - currentPhotos.size, (1024 * 10)
        ) {
            // After all picks are processed, an add slot is appended at the end when the last item
            // is a photo and the list is still below maxCount.
            UserSession.postUserInfoUpdated()
            startUpload(it) {
                if (adapter.data.size > 0 && !adapter.data.last().customData.isNullOrEmpty() &&
                    adapter.data.size < maxCount
                ) {
                    adapter.addData(LocalMedia())
                }
            }
        }
    }

    /**
     * Holds the images waiting to be uploaded, in first-in, first-out order; each new batch from
     * startUpload clears it first.
     */
    private val uploadQueue: Queue<LocalMedia> =
        LinkedList()

    /**
     * Keeps the observer registered by the previous batch so it can be removed; otherwise two
     * observers would each poll the queue on every event.
     */
    private var albumObserver: Observer<AlbumChangedEvent>? = null

    private fun startUpload(
        data: List<LocalMedia>?,
        onSuccess: () -> Unit = {}
    ) {
        // The observer is attached to this activity's lifecycle before the queue is filled and the
        // first event is posted, so the first post has a listener ready.
        uploadQueue.clear()
        val liveData =
            LiveEventBus.get(AlbumChangedEvent::class.simpleName.toString(), AlbumChangedEvent::class.java)

        // 每收到一次事件，上传队列中的下一张图片
        albumObserver?.let { liveData.removeObserver(it) }
        // Each event takes exactly one item from the queue. An item that still has no customData
        // is uploaded; an item that already has a value is skipped by posting the next event right
        // away.
        val observer = Observer<AlbumChangedEvent> {
            val localMedia = uploadQueue.poll()
            if (localMedia != null && localMedia.customData.isNullOrEmpty()) {
                // The file path comes from UserSession.getUploadPath. The value returned by a
                // successful upload becomes the item's customData, and the item then replaces the
                // trailing add slot at the end of the list.
                CosUploader
                    .getInstance()
                    .uploadFile(
                        activity,
                        MediaType2.IMAGE,
                        filePath = UserSession.getUploadPath(localMedia),
                        onSuccess = {
                            localMedia.customData = it
                            if (adapter.data.size > 0
                                && adapter.data.last().customData.isNullOrEmpty()
                            ) {
                                adapter.removeAt(adapter.data.size - 1)
                            }
                            adapter.addData(localMedia)
                        },
                        onFail = {
                            UserSession.postUserInfoCleared()
                            if (it.isEmpty()) {
                                ToastUtil.initDefault("上传图片失败")
                            } else {
                                ToastUtil.initDefault(it)
                            }
                        }, onFinish = {
                            if (uploadQueue.size == 0) {
                                onSuccess()
                                UserSession.postUserInfoCleared()
                            } else {
                                LiveEventBus.get(
                                    AlbumChangedEvent::class.simpleName.toString(),
                                    AlbumChangedEvent::class.java
                                ).post(AlbumChangedEvent())
                            }
                        }
                    )
            } else if (localMedia != null) {
                LiveEventBus.get(AlbumChangedEvent::class.simpleName.toString(), AlbumChangedEvent::class.java)
                    .post(AlbumChangedEvent())
            }
        }
        albumObserver = observer
        liveData.observe(this, observer)
        data?.forEach { localMedia ->
            uploadQueue.offer(localMedia)
        }
        // An empty or null pick list posts nothing, so no upload or onSuccess takes place.
        if (uploadQueue.size > 0) {
            LiveEventBus.get(AlbumChangedEvent::class.simpleName.toString(), AlbumChangedEvent::class.java)
                .post(AlbumChangedEvent())
        }
    }


    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The item at position size minus 1 can never be dragged, whether it holds the add
            // slot or, in a full album, a photo.
            return if (viewHolder.layoutPosition == adapter.data.size - 1) {
                makeMovementFlags(0, 0)
            } else {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            }
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }


        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // With two or fewer items, for example one photo and the add slot, no move is allowed.
            if (adapter.data.size <= 2) return false
            // Stops the parent view from taking over the touch stream while a drag is in progress.
            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            val fromPosition = viewHolder.layoutPosition
            val toPosition = target.layoutPosition
            // Nothing may be dropped onto the last position either, so the add slot stays last.
            if (fromPosition == adapter.data.size - 1 || toPosition == adapter.data.size - 1) return false
            // Moves the item with adjacent swaps so that the items in between shift by one: moving
            // from 0 to 2 in [a,b,c] gives [b,c,a]. A single notifyItemMoved then matches that
            // result.
            if (fromPosition < toPosition) {
                // 向前移动
                for (i in fromPosition until toPosition) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                // 向后移动
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        /**
         * Left empty because getMovementFlags passes 0 swipe flags, so no swipe is ever reported.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }
}
