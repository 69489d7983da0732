package app.gallery

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.app.base.business.network.entity.moment.MomentList
import com.app.business.base.module.ResourceIds
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.listeners.OnActivityLifeListener
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import app.gallery.MomentItemRenderer as BasePhotoBrowser

class PhotoBrowser : BasePhotoBrowser() {


    companion object {
        val instance = PhotoBrowser()

        /**
         * One loader is shared by every browser opened from this class.
         */
        val imageLoader = GlideImageLoader()

    }

    /**
     * 图片大图列表浏览
     * @param mActivity 当前的activity
     * @param urlList 图片的网址列表
     * @param position 当前第几张图片
     */
    fun showPhotos(mActivity: FragmentActivity, urlList: List<String>, position: Int, view: View?, momentId: String? = null) {
        // Updated on every page change so the close event reports the photo last shown. It stays
        // at position if the user never swipes.
        var currentPosition = position
        MNImageBrowser.with(mActivity)
            .setImageEngine(imageLoader)
            .setCurrentPosition(position)
            .setImageList(ArrayList(urlList))
            .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
            .setFullScreenMode(true)
            .setIndicatorHide(true)
            .setOnClickListener { _, _, _, _ -> }
            .setActivityOpenAnime(ResourceIds.Anim.browserEnter)
            .setActivityExitAnime(ResourceIds.Anim.browserExit)
            .setOnPageChangeListener { i ->
                currentPosition = i
                if (!momentId.isNullOrEmpty()) {
                    try {
                        val info = PostHogUtil.buildCurrentEvent()
                        info.scene = PostHogUtil.SceneId.PAGE_HOMEPAGE
                        info.momentId = momentId
                        // photoUrl is left unset when the index is not below the list size.
                        if (urlList.size > i) {
                            info.photoUrl = urlList[i]
                        }
                        PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_DETAIL_PHOTO_SCROLL, info)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .setOnActivityLifeListener(object : OnActivityLifeListener {
                override fun onPause() {}
                override fun onResume() {}
                override fun onDestory() {
                    if (!momentId.isNullOrEmpty()) {
                        try {
                            val info = PostHogUtil.buildCurrentEvent()
                            info.scene = PostHogUtil.SceneId.PAGE_HOMEPAGE
                            info.momentId = momentId
                            if (urlList.size > currentPosition) {
                                info.photoUrl = urlList[currentPosition]
                            }
                            PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_DETAIL_PHOTO_SMALL, info)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                override fun onCreate() {}
            })
            .show(view)

        // The open event is sent only after the browser has been built, and only for a non-empty
        // moment id.
        if (!momentId.isNullOrEmpty()) {
            try {
                val info = PostHogUtil.buildCurrentEvent()
                info.scene = PostHogUtil.SceneId.PAGE_HOMEPAGE
                info.momentId = momentId
                if (urlList.size > position) {
                    info.photoUrl = urlList[position]
                }
                PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_DETAIL_PHOTO_CLICK, info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示动态详情的图片
     */
    fun showMomentPhotos(
        mActivity: FragmentActivity,
        urlList: List<String>,
        position: Int,
        item: MomentList,
        view: View?,
        listener: PhotoListener? = null
    ) {
        val overlay = createItemView(mActivity, urlList, position, item)
        var lastIndex = position
        MNImageBrowser.with(mActivity)
            .setImageEngine(imageLoader)
            .setCurrentPosition(position)
            .setImageList(ArrayList(urlList))
            .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
            .setCustomShadeView(overlay)
            .setFullScreenMode(true)
            .setIndicatorHide(true)
            .setOnClickListener { _, _, _, _ -> }
            .setActivityOpenAnime(ResourceIds.Anim.browserEnter)
            .setActivityExitAnime(ResourceIds.Anim.browserExit)
            .setOnPageChangeListener { i ->
                lastIndex = i
                // findViewById may return null if the overlay lacks the counter view. The text
                // update is then skipped.
                val number = overlay.findViewById<TextView>(ResourceIds.ViewIds.photoIndexText)
                // The counter is 1-based: page index 2 of 5 photos shows "3/5".
                number?.text = (i + 1).toString() + "/" + urlList.size
                listener?.onPageSelected(i)
            }
            .setOnActivityLifeListener(object : OnActivityLifeListener {
                override fun onPause() {}
                override fun onResume() {}
                override fun onDestory() {
                    listener?.onPhotoClosed(lastIndex)
                }

                override fun onCreate() {}
            })
            .show(view)
        // Runs after the browser has been started, once per call.
        listener?.onPhotoOpened(position)
    }


    /**
     * 图片大图列表浏览：直接传入一个列表对象
     * [mActivity]当前的activity
     * @param urls图片的网址列表
     * @param position当前第几张图片
     */
    fun showPhotoList(mActivity: FragmentActivity, urls: List<String>, position: Int, view: View) {
        MNImageBrowser.with(mActivity)
                .setImageEngine(imageLoader)
                .setCurrentPosition(position)
                .setImageList(ArrayList(urls))
                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                .setFullScreenMode(true)
                .setIndicatorHide(true)
                .setOnClickListener { _, _, _, _ -> }
                .setActivityOpenAnime(ResourceIds.Anim.browserEnter)
                .setActivityExitAnime(ResourceIds.Anim.browserExit)
                .show(view)
    }

    /**
     * Each opening calls onPhotoOpened once, then onPageSelected for every page change, then
     * onPhotoClosed with the last selected index.
     */
    interface PhotoListener {
        fun onPhotoOpened(position: Int)
        fun onPageSelected(position: Int)
        fun onPhotoClosed(position: Int)
    }
}
