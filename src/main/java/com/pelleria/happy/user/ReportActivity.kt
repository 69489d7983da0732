/*
 * Runs a report screen where the user picks one of five report categories, types a description and
 * attaches images as evidence, then sends it all through HttpUserRequest.report. The image grid is
 * mediaAdapter.data. It holds uploaded images, which have a non-empty customData, and an add tile,
 * which has an empty one. Picked images go into the pendingMedia queue and are uploaded one at a
 * time by a LiveEventBus observer. Each event it receives uploads one item, and the item's finish
 * callback posts the next event. On submit, the customData of every grid item is read as the
 * picture list.
 */
package com.pelleria.happy.user

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseActivity
import app.user.binding.RecyclerListBinding
import com.app.base.business.network.request.HttpUserRequest
import app.common.util.setThrottledClick as setClickListener
import app.core.UserSession
import app.imageload.PictureSelectorHelper
import app.media.MediaPreviewAdapter
import app.tabs.EditTextUtils
import app.titlebar.TitleBar
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.DisplayUtils
import app.util.SdkHelper
import ui.spacing.GridSpacingItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.LinkedList
import java.util.Queue
import event.FileType

@Route(path = "/user/ReportActivity")
class ReportActivity : BaseActivity<RecyclerListBinding>() {
    /**
     * The default matches the first category's title, so that row shows as selected when the
     * screen opens.
     */
    private var reportTitle: String = "举报色情聊骚"

    @JvmField
    @Autowired
    var type: String = ""

    @JvmField
    @Autowired
    var targetId: String = ""

    @JvmField
    @Autowired
    var message: String = ""

    // 最大图片上传数量
    private var maxMediaCount = 9

    // 图片数据列表
    private val mediaList: MutableList<LocalMedia> = mutableListOf()

    // 图片适配器（图片数据适配器，显示从mediaList取）
    val mediaAdapter by lazy { MediaPreviewAdapter() }

    // 待上传文件序列队列
    private val pendingMedia: Queue<LocalMedia> = LinkedList()

    /**
     * Keeps the last registered bus observer so that the next pick can remove it before
     * registering a new one.
     */
    private var observer: Observer<FileType>? = null

    override fun createBinding(inflater: LayoutInflater): RecyclerListBinding =
        RecyclerListBinding.inflate(inflater)

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val bar = TitleBar(activity)
        titleBar = bar.attachTo(binding.panel) { activity.finish() }
        titleBar
            .showTitleOnly("举报")
            .setStatusBarVisibility(View.VISIBLE)
        //初始化上传实例
        CosUploader.getInstance().initCredentials(activity)

        // 初始化举报类型列表
        binding.secondList.layoutManager = LinearLayoutManager(activity)
        val adapter = TitleAdapter()
        binding.secondList.adapter = adapter
        val datas = ArrayList<ItemTitle>()
        datas.add(ItemTitle("举报色情聊骚"))
        datas.add(ItemTitle("诈骗或垃圾信息"))
        datas.add(ItemTitle("隐私泄漏"))
        datas.add(ItemTitle("政治敏感"))
        datas.add(ItemTitle("暴力违法"))
        adapter.setList(datas)
        // Only reportTitle changes here; the row highlight is worked out again in convert.
        adapter.setOnItemClickListener { adapter1, view, position ->
            reportTitle = datas[position].title
            // A full refresh is needed because both the newly selected row and the row that was
            // selected before must be redrawn.
            adapter.notifyDataSetChanged()
        }

        // 初始化图片列表
        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DisplayUtils.dpToPxWithContext(activity, 10F),
                false
            )
        )
        // The grid's last item is the add tile while its customData is empty; it starts as the
        // only item, seeded further down.
        binding.list.adapter = mediaAdapter

        // 图片项点击
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mediaAdapter.data[position].customData) && mediaAdapter.data.size <= maxMediaCount) {
                // Only the add tile opens the picker; tapping an uploaded thumbnail does nothing.
                openMediaPicker(activity)
            }
        }
        //  子项点击
        mediaAdapter.addChildClickViewIds(R.id.ce)
        mediaAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ce) {
                // R.id.ce is the delete control inside each grid cell; removing an item also drops
                // its URL from what submit collects.
                mediaAdapter.removeAt(position)
                // A full grid has no add tile; a delete brings it back.
                if (!TextUtils.isEmpty(mediaAdapter.data.lastOrNull()?.customData)) {
                    mediaAdapter.addData(LocalMedia())
                }
            }
        }
        // 初始图片列表数据
        mediaList.add(
            LocalMedia().apply { path = "" }
        )
        //加载图片
        mediaAdapter.setList(mediaList)

        // 提交
        setClickListener(binding.btnSubmit) {
            val content = EditTextUtils.textOf(binding.etContent)
            if (TextUtils.isEmpty(content)) {
                SdkHelper.initDefault("请输入举报内容")
                return@setClickListener
            }
            // Gathers the upload URLs and skips the add tile; two uploaded images plus the tile
            // give a list of two.
            val pics = mutableListOf<String>()
            for (i in mediaAdapter.data) {
                if (!TextUtils.isEmpty(i.customData)) {
                    pics.add(i.customData)
                }
            }
            showLoading2()
            // The description is sent prefixed with the selected category and a full-width colon,
            // for example the current reportTitle, then "：", then the typed text.
            HttpUserRequest.report(
                activity.lifecycleScope,
                type,
                targetId,
                message,
                message,
                pics,
                "$reportTitle：$content",
                {
                    SdkHelper.initDefault("举报成功")
                    finish()
                }
            ) {
                // The trailing lambda dismisses the loading state shown just before the request.
                dismissProgress()
            }
        }
        // 监听输入框实时字数变化
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 100, so typing "abc" gives "3/100"; nothing
                // here enforces the limit.
                binding.countText.text = "${p0?.length ?: 0}/100"
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    // 开启相册，并处理回调的相册地址列表
    private fun openMediaPicker(at: FragmentActivity) {
        // Despite its name, this list holds the already uploaded items, those with a non-empty
        // customData.
        val noMediaList = mutableListOf<LocalMedia>()
        for (i in mediaAdapter.data) {
            if (!TextUtils.isEmpty(i.customData)) {
                noMediaList.add(i)
            }
        }
        // The picker's count limit is whatever room is left: with 2 images uploaded it allows 9 −
        // 2 = 7 more.
        PictureSelectorHelper.selectMedia(
            at, "拍摄照片，读取写入相册照片作为举报证据", ArrayList(), false, SelectMimeType.ofImage(),
            maxMediaCount - noMediaList.size, 2048
        ) {
            UserSession.postUserInfoUpdated()
            // The completion block runs after the last queued upload finishes and restores the add
            // tile if the grid has room.
            enqueueMedia(it) {
                // This restores the tile only while the grid has fewer than 9 items, so a grid of
                // 9 uploaded images has no add tile. Example: after 2 images and 3 new uploads the
                // grid has 5 items, all uploaded, so a tile is added, making 6.
                if (mediaAdapter.data.size > 0 && !TextUtils.isEmpty(mediaAdapter.data.last().customData) && mediaAdapter.data.size < maxMediaCount) {
                    mediaAdapter.addData(LocalMedia())
                }
            }
        }
    }

    // 依次上传图片文件
    private fun enqueueMedia(list: List<LocalMedia>?, function: () -> Unit = {}) {

        //清空待上传队列
        pendingMedia.clear()

        // Each event polls one item off the queue. The next upload starts only when this observer
        // posts another event, so uploads run one at a time in selection order. The observer is
        // tied to this activity's lifecycle, and the one an earlier pick registered is removed.
        observer?.let { LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java).removeObserver(it) }
        // LiveEventBus ties this observer to this activity's lifecycle.
        LiveEventBus.get(FileType::class.qualifiedName.toString(), FileType::class.java)
            //使用当前的组件
            .observe(this, Observer<FileType> {
                // Each event takes exactly one item; an empty queue yields null and the event is
                // ignored.
                val media = pendingMedia.poll()

                //判断自定义数据是否为空
                if (media != null && TextUtils.isEmpty(media.customData)) {
                    //判定为空之后才能使用上传

                    CosUploader.getInstance().uploadFile(
                        activity,
                        MediaType2.IMAGE,
                        UserSession.getUploadPath(media),
                        onSuccess = {
                            //上传完成之后将返回的图片地址存入自定义的字段customData中
                            media.customData = it
                            if (mediaAdapter.data.size > 0 && TextUtils.isEmpty(mediaAdapter.data.last().customData)) {
                                // On the first successful upload, this removes the trailing add
                                // tile, so the new image is appended in its place.
                                mediaAdapter.removeAt(mediaAdapter.data.size - 1)
                            }
                            mediaAdapter.addData(media)
                        },
                        onFail = {
                            UserSession.postUserInfoCleared()
                            SdkHelper.initDefault("上传图片失败")
                        },
                        onFinish = {
                            if (pendingMedia.size == 0) {
                                // The completion block runs only once the queue has drained, after
                                // the final item's upload finishes.
                                function()
                                UserSession.postUserInfoCleared()
                            } else {
                                // Posting here starts the next upload only after the current one
                                // has finished, which keeps uploads one at a time and in order.
                                LiveEventBus
                                    .get(
                                        FileType::class.qualifiedName.toString(), FileType::class.java
                                    )
                                    .post(FileType())
                            }
                        }
                    )
                } else if (media != null) {
                    // An item that already has a customData is skipped without uploading, and the
                    // next event is posted straight away.
                    LiveEventBus
                        .get(FileType::class.qualifiedName.toString(), FileType::class.java)
                        .post(FileType())
                }
            }.also { observer = it })
        // Items are queued after the observer is registered; the queue was cleared at the start,
        // so a new pick replaces anything still pending.
        list?.let {
            for (i in it) {
                pendingMedia.offer(i)
            }
        }
        // A null or empty selection posts nothing, so no upload starts and the completion block is
        // not called.
        if (pendingMedia.size > 0) {
            LiveEventBus
                .get(FileType::class.qualifiedName.toString(), FileType::class.java)
                .post(FileType())
        }
    }

    // 举报类型适配器
    inner class TitleAdapter : BaseQuickAdapter<ItemTitle, BaseViewHolder>(R.layout.u4) {
        override fun convert(holder: BaseViewHolder, item: ItemTitle) {
            // Only the row whose title equals reportTitle is marked selected, so at most one
            // category is highlighted.
            holder.getView<View>(R.id.cv).isSelected = item.title == reportTitle
            holder.setText(R.id.cv, item.title)
        }
    }

    // 举报类型数据模型对象
    data class ItemTitle(
        val title: String
    )
}
