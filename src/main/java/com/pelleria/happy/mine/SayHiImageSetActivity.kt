/*
 * Manages a list of greeting images. The rows come from the injected response, and a trailing
 * add-row (itemType 1) is appended while fewer than nine rows exist. Tapping the add-row picks one
 * image, uploads it through CosUploader, registers the returned path with the server as IMAGE
 * content and then reloads the list. Child clicks on an image row either preview its content URL
 * or delete it on the server, after which the add-row is restored if needed. Upload credentials
 * are set up in initView, before any pick can start.
 */
package com.pelleria.happy.mine

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.core.UserSession
import app.imageload.PictureSelectorHelper
import app.titlebar.TitleBar
import app.upload.CosUploader
import app.upload.MediaType2
import app.util.SdkHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.SayHiListContent
import com.app.base.business.network.entity.SayHiListResponse
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.chad.library.adapter.base.BaseQuickAdapter
import mine.binding.RecyclerPanelBinding

@Route(path = "/mine/SayHiTextImageActivity")
class SayHiImageSetActivity : BaseActivity<RecyclerPanelBinding>() {

    /**
     * Filled by ARouter injection from the launching route and read once in initView to build the
     * first list.
     */
    @JvmField
    @Autowired
    var data: SayHiListResponse? = null


    /**
     * Created in initView, so every handler below assumes initView has already run.
     */
    lateinit var adapter: SayHiImageAdapter

    override fun initView() {
        titleBar = TitleBar(this).attachTo(binding.header)
            .setLeftClickListener {
                finish()
            }
        titleBar.showTitleOnly("照片打招呼").setStatusBarVisibility(View.VISIBLE)

        // Credentials are prepared before the adapter exists, so they are in place by the time
        // pickImages can reach uploadMedia.
        CosUploader.getInstance().initCredentials(activity)
        adapter = SayHiImageAdapter()
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onAdapterItemClick(baseQuickAdapter, view, position)
        }
        adapter.addChildClickViewIds(R.id.ivDelete, R.id.ivPreview)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            onAdapterItemChildClick(adapter1, view, position)
        }
        binding.recyclerView.adapter = adapter


        adapter.setList(data?.images?.list)
        // Counts rows before the add-row. With 8 images the size is 8, and adding the add-row
        // makes 9 rows. With 9 images no add-row is added, which caps the list.
        if (adapter.data.size < 9) {
            adapter.addData(SayHiListContent(1))
        }

    }


    private fun onAdapterItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Only itemType 1, the add-row, reacts to a plain click; image rows respond through their
        // child views instead.
        val sayHiContent = adapter.data[position] as SayHiListContent
        when (sayHiContent.itemType) {
            1 -> {
                //添加图片
                pickImages()
            }
        }
    }

    private fun onAdapterItemChildClick(
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (view.getId() == R.id.ivDelete) {
            // 删除
            deleteSayHiContent(position)
        } else if (view.getId() == R.id.ivPreview) {
            // 预览
            previewImage(position)
        }
    }

    fun previewImage(position: Int) {
        val list: MutableList<LocalMedia> = ArrayList()
        val localMedia = LocalMedia()
        // The same content string fills every path field, so the preview shows that URL directly.
        // The list holds just this one item and opens at index 0.
        localMedia.customData = (adapter.data[position] as SayHiListContent).content
        localMedia.path = (adapter.data[position] as SayHiListContent).content
        localMedia.realPath = (adapter.data[position] as SayHiListContent).content
        localMedia.originalPath = (adapter.data[position] as SayHiListContent).content
        list.add(localMedia)
        PictureSelectorHelper.previewMedia(this, list, 0, binding.recyclerView, false)
    }


    override fun createBinding(inflater: LayoutInflater): RecyclerPanelBinding {
        return RecyclerPanelBinding.inflate(inflater)
    }

    fun fetchSayHiList() {
        HttpUserRequest.getSayHiList(
            activity.lifecycleScope,
            "IMAGE",
            { data: SayHiListResponse? ->
                if (data == null) return@getSayHiList
                val isList = data.images?.list
                // A null or empty list leaves the current rows, including any add-row, unchanged.
                if(!isList.isNullOrEmpty()){
                    // setList replaces all rows and drops the old add-row, so it is appended again
                    // below under the same nine-row rule.
                    adapter.setList(data.images!!.list)
                    if (adapter.data.size < 9) {
                        adapter.addData(SayHiListContent(1))
                    }
                }

            })
    }

    fun deleteSayHiContent(position: Int) {
        val item: SayHiListContent = adapter.data[position] as SayHiListContent
        val id = item.id
        // Rows without a server id cannot be removed, so they stop here with a toast.
        if (id.isNullOrEmpty()) {
            ToastUtils.showShort("参数不正确,无法删除")
            return
        }


        HttpUserRequest.removeSayHiContent(activity.lifecycleScope, id, {
            // The row is removed only inside the success callback, after the server call returns.
            adapter.remove(item)
            //检查是否添加按钮
            val hasPlaus =
                adapter.data.find { (it as SayHiListContent).itemType == 1 } == null
            if (adapter.data.size < 9 && hasPlaus) {
                adapter.addData(SayHiListContent(1))
            }

        })
    }

    fun pickImages() {
        PictureSelectorHelper.selectMedia(
            this,
            "拍摄照片或读取相册图片作为打招呼图片",
            ArrayList(),
            false,
            SelectMimeType.ofImage(),
            1,
            2048,

            { result: ArrayList<LocalMedia>? ->
                if (result.isNullOrEmpty()) return@selectMedia
                // Only the first selected item is uploaded.
                val localMedia = result.get(0)
                UserSession.postUserInfoUpdated()

                // 上传图片
                uploadMedia(localMedia){ path: String ->
                    sendSayHiContent(path)
                }
            })
    }

    fun sendSayHiContent(url:String) {
        // The uploaded URL is sent as IMAGE content. The list is then fetched again rather than
        // patched locally, so the new row comes from the server response.
        HttpUserRequest.setSayHiContent(activity.lifecycleScope,"IMAGE",0, url, {
            fetchSayHiList()
        })
    }

    /**
     * 上传图片
     */
    fun uploadMedia(media: LocalMedia, function: (String) -> Unit = {}) {
         // The success lambda forwards the uploaded path to the caller. The failure lambda and the
         // trailing lambda both call postUserInfoCleared.
         CosUploader.getInstance().uploadFile(
            activity,
            MediaType2.IMAGE,
            UserSession.getUploadPath(media),
            { path: String ->
                function(path)
            },

            { _: String ->
                UserSession.postUserInfoCleared()
                SdkHelper.initDefault("上传图片失败")
            }
        ) {
            UserSession.postUserInfoCleared()
        }
    }





}
