/*
 * Opens the media picker library's preview screen and gallery screens with one shared look,
 * language and set of engines, and hands the chosen media back to the caller's lambdas. The three
 * selector entry points share one flow: build the storage-permission list for the running Android
 * version, ask PermissionHelper for it, and only inside the first lambda build a style, configure
 * a PictureSelector model and start it. buildSelectorStyle and resolveLanguage are called again on
 * every launch, so resource and saved-language changes show up on the next screen opened. The
 * image, voice and video directories are read once into companion fields and reused by every
 * gallery launch.
 */
package app.imageload

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.base.business.R
import com.blankj.utilcode.util.LanguageUtils
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import app.prefs.EncryptedPrefs
import app.download.FileCacheManager
import app.ktx.ResourceUtils
import p8.LanguageCode
import app.util.DisplayUtils
import permission.PermissionHelper

class PictureSelectorHelper {

    companion object PictureLauncher {

        /**
         * These three paths are read from FileCacheManager once, when the companion is
         * initialized, and stay fixed for the life of the process because they are vals.
         */
        private val imageDir: String = FileCacheManager.getInstance().getImageDir()
        private val audioDir: String = FileCacheManager.getInstance().getVoiceDir()
        private val videoDir: String = FileCacheManager.getInstance().getVideoDir()

        // 语言：0 中文，2 英文
        fun resolveLanguage(): Int {
            var language = EncryptedPrefs.getInstance().getString("language")
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage().language
                return if (language == LanguageCode.CHINESE.locale.language) 0 else 2
            }
            return if (language == LanguageCode.CHINESE.locale.language) 0 else 2
        }

        /**
         * Builds a new style object on each call and pulls every string, color and size from the
         * given activity, so text and colors resolve against that activity's current resources.
         * The style holds the list and preview look, the title bar, the bottom bar and the window
         * animations.
         */
        fun buildSelectorStyle(activity: FragmentActivity): PictureSelectorStyle {
            val selectorStyle = PictureSelectorStyle()

            val selectMainStyle = SelectMainStyle()
            selectMainStyle.setSelectNumberStyle(true)
            selectMainStyle.setPreviewSelectNumberStyle(false)
            selectMainStyle.setPreviewDisplaySelectGallery(true)
            selectMainStyle.setSelectBackground(R.drawable.bg_select)
            selectMainStyle.setPreviewSelectBackground(R.drawable.bg_preview_select)
            selectMainStyle.setSelectNormalBackgroundResources(R.drawable.bg_select_normal)
            selectMainStyle.setSelectNormalTextColor(ResourceUtils.getColor(activity, R.color.select_normal_text))
            selectMainStyle.setSelectNormalText(activity.getString(R.string.select_normal_text))
            selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.bg_preview_gallery)
            // The gallery thumbnail size is 52dp converted to pixels for this activity, for
            // example 156px at a density of 3.0.
            selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(activity, 52f))
            selectMainStyle.setPreviewSelectText(activity.getString(R.string.preview_select_text))
            selectMainStyle.setPreviewSelectTextSize(14)
            selectMainStyle.setPreviewSelectTextColor(ResourceUtils.getColor(activity, R.color.preview_select_text))
            selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(activity, 6f))
            selectMainStyle.setSelectBackgroundResources(R.drawable.bg_select_button)
            selectMainStyle.setSelectText(activity.getString(R.string.select_text))
            selectMainStyle.setSelectTextSize(13)
            selectMainStyle.setSelectTextColor(ResourceUtils.getColor(activity, R.color.preview_select_text))
            selectMainStyle.setMainListBackgroundColor(ResourceUtils.getColor(activity, R.color.main_list_background))
            selectMainStyle.setCompleteSelectRelativeTop(true)
            selectMainStyle.setPreviewSelectRelativeBottom(true)
            selectMainStyle.setAdapterItemIncludeEdge(false)

            val titleBarStyle = TitleBarStyle()
            titleBarStyle.setHideCancelButton(true)
            titleBarStyle.setAlbumTitleRelativeLeft(true)
            titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.bg_title_album)
            titleBarStyle.setTitleDrawableRightResource(R.drawable.ic_title_drawable_right)
            titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ic_preview_title_left_back)
            titleBarStyle.setTitleTextSize(14)

            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ResourceUtils.getColor(activity, R.color.bottom_preview_nav_bar_background))
            bottomNavBarStyle.setBottomPreviewNormalText(activity.getString(R.string.bottom_preview_normal_text))
            bottomNavBarStyle.setBottomPreviewNormalTextColor(ResourceUtils.getColor(activity, R.color.bottom_preview_normal_text))
            bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
            bottomNavBarStyle.setCompleteCountTips(false)
            bottomNavBarStyle.setBottomPreviewSelectText(activity.getString(R.string.bottom_preview_select_text))
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ResourceUtils.getColor(activity, R.color.preview_select_text))

            // 定义activity进出动画
            val pictureWindowAnimationStyle = PictureWindowAnimationStyle()
            pictureWindowAnimationStyle.setActivityEnterAnimation(R.anim.activity_enter)
            pictureWindowAnimationStyle.setActivityExitAnimation(R.anim.activity_exit)
            // The four sub-styles are only attached here, after each is fully configured. Any
            // setting added above must be placed before this block to land in the returned style.
            selectorStyle.setWindowAnimationStyle(pictureWindowAnimationStyle)
            selectorStyle.setTitleBarStyle(titleBarStyle)
            selectorStyle.setBottomBarStyle(bottomNavBarStyle)
            selectorStyle.setSelectMainStyle(selectMainStyle)

            return selectorStyle
        }

        /**
         * Same as previewMediaWithCallback with a delete callback that does nothing.
         */
        fun previewMedia(activity: FragmentActivity, list: List<LocalMedia>, position: Int, rvPicAdd: RecyclerView?, isBottomPreview: Boolean) {
            previewMediaWithCallback(activity, list, position, rvPicAdd, isBottomPreview) {}
        }

        /**
         * Opens a preview of list starting at position. When the user deletes an item in the
         * preview, its position is passed to onDelete. The rvPicAdd argument is not read anywhere
         * in this method.
         */
        fun previewMediaWithCallback(activity: FragmentActivity, list: List<LocalMedia>, position: Int, rvPicAdd: RecyclerView?, isBottomPreview: Boolean,
                                     onDelete: (Int) -> Unit = {}) {
            val model = PictureSelector.create(activity).openPreview()
            val selectionPreviewModel = model.setImageEngine(GlideImageEngine())
                    .setVideoPlayerEngine(PictureVideoPlayerEngine())
                    .setSelectorUIStyle(buildSelectorStyle(activity))
            // The preview's language follows resolveLanguage, so it matches the gallery screens
            // opened by the selector methods below.
            selectionPreviewModel.setLanguage(resolveLanguage())
                    .isAutoVideoPlay(true)
                    .isLoopAutoVideoPlay(true)
                    .isPreviewFullScreenMode(false)
                    .isVideoPauseResumePlay(true)
                    .setCustomLoadingListener(PictureLoadingListener())
                    .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                        // After the preview fragment's view is created, this moves the MagicalView
                        // down by 48dp and clears its bottom margin, for example a 96px top margin
                        // at a density of 2.0. The cast to ConstraintLayout.LayoutParams requires
                        // that view's parent to be a ConstraintLayout.
                        override fun onViewCreated(fragment: Fragment?, view: View?, bundle: Bundle?) {
                            val magicalView = view?.findViewById<MagicalView>(R.id.magical)

                            val magicalLayoutParams = magicalView?.getLayoutParams() as ConstraintLayout.LayoutParams
                            magicalLayoutParams.topMargin = DisplayUtils.dpToPx(48f)
                            magicalLayoutParams.bottomMargin = DisplayUtils.dpToPx(0f)
                            magicalView?.setLayoutParams(magicalLayoutParams)
                        }

                        // Nothing needs releasing when the preview fragment is destroyed.
                        override fun onDestroy(fragment: Fragment?) {}
                    })
                    .setInjectLayoutResourceListener { context, viewType -> resolveLayoutResource(context, viewType)
                    }
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // The position comes straight from the preview screen and is passed
                        // through unchanged, so the caller decides which item in its own list to
                        // remove.
                        override fun onPreviewDelete(position: Int) {
                            onDelete(position)
                        }

                        // Returns true for every long press and does nothing else, so no download
                        // is started from here.
                        override fun onLongPressDownload(activity: Context, media: LocalMedia?): Boolean {
                            return true
                        }
                    })
                    .setInjectActivityPreviewFragment(null)
                    .startActivityPreview(position, isBottomPreview, list as ArrayList<LocalMedia>)
        }

        /**
         * Returns 0 for every context and viewType it is given.
         */
        private fun resolveLayoutResource(context: Context, viewType: Int): Int {
            return 0
        }

        /**
         * A shortcut into requestAndSelectMedia with cropping off and GIFs shown. It passes width
         * and height as 0, so the default crop engine constructor is used.
         */
        fun selectMedia(activity: FragmentActivity, label: String, list: List<LocalMedia>,
                        withSelectVideoImage: Boolean, chooseMode: Int, maxSelectCount: Int, downloadMaxLimit: Int,
                        onSelect: (ArrayList<LocalMedia>?) -> Unit = {}) {
            requestAndSelectMedia(activity, label, list, withSelectVideoImage, chooseMode, maxSelectCount,
                    false, true, downloadMaxLimit, 0, 0, onSelect)
        }

        /**
         * Asks for storage or media permissions and opens the gallery for chooseMode. The chosen
         * items are passed to onSelect. Items in list start out already selected, and
         * maxSelectCount caps both images and videos.
         */
        fun requestAndSelectMedia(activity: FragmentActivity, label: String, list: List<LocalMedia>,
                                  withSelectVideoImage: Boolean, chooseMode: Int, maxSelectCount: Int, enableCrop: Boolean,
                                  showGif: Boolean, downloadMaxLimit: Int, width: Int, height: Int,
                                  onSelect: (ArrayList<LocalMedia>?) -> Unit = {}) {
            // Android 13+ 媒体权限
            val permissions: Array<String>
            // API 33 is where the READ_MEDIA_* permissions exist. Older versions ask for the
            // external storage pair instead.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            // The whole selector is built inside the first lambda. The second lambda ignores both
            // of its arguments and does nothing.
            PermissionHelper.requestPermissions(activity, permissions, label, {
                val uiStyle = buildSelectorStyle(activity)
                // A sized crop engine is built only when both dimensions are positive. For
                // example, width 300 with height 0 falls back to PictureCropEngine(activity). The
                // engine is created even when enableCrop is false, because its crop options are
                // also passed to the edit interceptor below.
                val cropEngine = if (width > 0 && height > 0) PictureCropEngine(activity, width, height) else PictureCropEngine(activity)
                val pictureSelectionModel = PictureSelector.create(activity).openGallery(chooseMode)
                    .setFilterMaxFileSize(10240)
                // For audio mode (chooseMode equal to SelectMimeType.ofAudio()), the camera
                // output, audio output and sandbox query all point at audioDir. Every other mode
                // uses imageDir for all three. A maxSelectCount of exactly 1 gives single
                // selection, and any other value, such as 9, gives multiple selection. The query
                // filter lambda returns false for every item.
                pictureSelectionModel.setSelectorUIStyle(uiStyle)
                    .setImageEngine(GlideImageEngine())
                    .setVideoPlayerEngine(PictureVideoPlayerEngine())
                    .setCropEngine(if (enableCrop) cropEngine else null)
                    .setCompressEngine(PictureCompressEngine(downloadMaxLimit))
                    .setSandboxFileEngine(PictureSandboxFileEngine())
                    .setCameraInterceptListener(null)
                    .setRecordAudioInterceptListener(null)
                    .setSelectLimitTipsListener(SelectLimitTipsListener())
                    .setEditMediaInterceptListener(
                        PictureEditInterceptor(
                            imageDir,
                            cropEngine.getCropOptions()
                        )
                    )
                    .setPermissionDescriptionListener(PermissionDescriptionProvider())
                    .setPreviewInterceptListener(null)
                    .setPermissionDeniedListener(null)
                    .setAddBitmapWatermarkListener(null)
                    .setVideoThumbnailListener(null)
                    .isAutoVideoPlay(true)
                    .isLoopAutoVideoPlay(true)
                    .isPageSyncAlbumCount(true)
                    .setCustomLoadingListener(PictureLoadingListener())
                    .setQueryFilterListener { false }
                    .setInjectLayoutResourceListener(PictureLayoutInjector())
                    .setSelectionMode(if (maxSelectCount == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                    .setLanguage(resolveLanguage())
                    .setQuerySortOrder("")
                    .setOutputCameraDir(if (chooseMode == SelectMimeType.ofAudio()) audioDir else imageDir)
                    .setOutputAudioDir(if (chooseMode == SelectMimeType.ofAudio()) audioDir else imageDir)
                    .setQuerySandboxDir(if (chooseMode == SelectMimeType.ofAudio()) audioDir else imageDir)
                    .isDisplayTimeAxis(true)
                    .isOnlyObtainSandboxDir(false)
                    .isPageStrategy(true)
                    .isOriginalControl(true) // 是否启用原图功能
                    .isDisplayCamera(true) // 是否显示相机
                    .isOpenClickSound(false)
                    .setSkipCropMimeType(
                        PictureMimeType.ofGIF(),
                        PictureMimeType.ofWEBP()
                    )
                    .isFastSlidingSelect(true) // 是否支持滑动选择
                    .isWithSelectVideoImage(withSelectVideoImage) // 图片视频/音频是否可以同时选择
                    .isPreviewFullScreenMode(true) // 是否支持预览全屏显示
                    .isVideoPauseResumePlay(true) // 视频预览暂停播放
                    .isPreviewZoomEffect(true) // 是否开启图片缩放预览
                    .isPreviewImage(true) // 是否可预览图片
                    .isPreviewVideo(true) // 是否可预览视频
                    .isPreviewAudio(true)
                    .setGridItemSelectAnimListener { view, isSelected ->
                        val animatorSet1 = AnimatorSet()

                        //创建点击时动画
                        val animator1XUP = ObjectAnimator.ofFloat(
                            view,
                            "scaleX",
                            if (isSelected) 1f else 1.12f,
                            if (isSelected) 1.12f else 1f
                        )
                        // Selecting scales the grid item up from 1 to 1.12 on both axes, and
                        // deselecting scales it back from 1.12 to 1.
                        val animator1YUP = ObjectAnimator.ofFloat(
                            view,
                            "scaleY",
                            if (isSelected) 1f else 1.12f,
                            if (isSelected) 1.12f else 1f
                        )

                        //放到动画集里
                        animatorSet1.playTogether(animator1XUP, animator1YUP)

                        //结束动画设置
                        animatorSet1.setDuration(350)
                        // Both axis animators share one AnimatorSet, so they run together over the
                        // same 350 ms.
                        animatorSet1.start()
                    }
                    .setSelectAnimListener { view ->
                        val animation = AnimationUtils.loadAnimation(activity, R.anim.ps_anim_modal_in_0)
                        // Plays the library's modal-in animation on the tapped view.
                        view.startAnimation(animation)
                        // A Kotlin lambda returns its last expression, so this line hands the
                        // animation's duration back to the selector as the listener's result.
                        animation.getDuration()
                    }
                // This keeps configuring the same pictureSelectionModel. The return value of the
                // chain above is discarded, so this relies on those setters changing this same
                // object.
                pictureSelectionModel.isMaxSelectEnabledMask(true)
                    .isDirectReturnSingle(true)
                    .setMaxSelectNum(maxSelectCount)
                    .setMaxVideoSelectNum(maxSelectCount)
                    .setRecyclerAnimationMode(-1)
                    .isGif(showGif)
                    .setSelectedData(list)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The result may be null and is forwarded unchanged, so onSelect must
                        // handle null.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            onSelect(result)
                        }

                        // Cancelling closes the picker without calling onSelect.
                        override fun onCancel() {}
                    })
            }, { _, _ -> })
        }

        /**
         * Opens a video-only gallery where exactly one video can be picked. It has no compress
         * engine and no edit interceptor, and every output and query directory is videoDir. The
         * items in list start out as the selected data.
         */
        fun selectVideo(activity: FragmentActivity, label: String, list: List<LocalMedia>,
                        onSelect: (ArrayList<LocalMedia>?) -> Unit = {}) {
            // This uses the same version split as requestAndSelectMedia, so image and audio read
            // permissions are also requested on API 33 and later.
            val permissions: Array<String>
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }

            // As in requestAndSelectMedia, the selector is opened only from the first lambda, and
            // the second lambda is a no-op.
            PermissionHelper.requestPermissions(activity, permissions, label,
                {
                    val selectorStyle = buildSelectorStyle(activity)
                    // The crop engine here always uses the default constructor, with no width or
                    // height. GIFs are hidden, the size filter is 51200, and the selection limit
                    // is 1 for all media and for videos.
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofVideo())
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideImageEngine())
                        .setFilterMaxFileSize(51200)
                        .setVideoPlayerEngine(PictureVideoPlayerEngine())
                        .setCropEngine(PictureCropEngine(activity))
                        .setSandboxFileEngine(PictureSandboxFileEngine())
                        .setCameraInterceptListener(null)
                        .setRecordAudioInterceptListener(null)
                        .setSelectLimitTipsListener(SelectLimitTipsListener())
                        .setPermissionDescriptionListener(PermissionDescriptionProvider())
                        .setPreviewInterceptListener(null)
                        .setPermissionDeniedListener(null)
                        .setAddBitmapWatermarkListener(null)
                        .setVideoThumbnailListener(null)
                        .isAutoVideoPlay(true)
                        .isLoopAutoVideoPlay(true)
                        .isPageSyncAlbumCount(true)
                        .setCustomLoadingListener(PictureLoadingListener())
                        .setQueryFilterListener { false }
                        .setInjectLayoutResourceListener(PictureLayoutInjector())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setLanguage(resolveLanguage())
                        .setQuerySortOrder("")
                        .setOutputCameraDir(videoDir)
                        .setOutputAudioDir(videoDir)
                        .setQuerySandboxDir(videoDir)
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isPageStrategy(true)
                        .isOriginalControl(true) // 是否启用原图功能
                        .isDisplayCamera(true) // 是否显示相机
                        .isOpenClickSound(false)
                        .setSkipCropMimeType(
                            PictureMimeType.ofGIF(),
                            PictureMimeType.ofWEBP()
                        )
                        .isFastSlidingSelect(true) // 是否支持滑动选择
                        .isWithSelectVideoImage(false) // 图片视频/音频是否可以同时选择
                        .isMaxSelectEnabledMask(true)
                        .isDirectReturnSingle(true)
                        .setMaxSelectNum(1)
                        .setMaxVideoSelectNum(1)
                        .setRecyclerAnimationMode(-1)
                        .isPreviewFullScreenMode(true) // 是否支持预览全屏显示
                        .isVideoPauseResumePlay(true) // 视频预览暂停播放
                        .isPreviewZoomEffect(true) // 是否开启图片缩放预览
                        .isGif(false)
                        .isPreviewImage(true) // 是否可预览图片
                        .isPreviewVideo(true) // 是否可预览视频
                        .isPreviewAudio(true)
                        .setGridItemSelectAnimListener { view, isSelected ->
                            val animatorSet1 = AnimatorSet()

                            //创建点击时动画
                            val animator1XUP = ObjectAnimator.ofFloat(
                                view,
                                "scaleX",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f
                            )
                            // This grid-item scale animation matches the one in
                            // requestAndSelectMedia: 1 to 1.12 on select and 1.12 to 1 on
                            // deselect.
                            val animator1YUP = ObjectAnimator.ofFloat(
                                view,
                                "scaleY",
                                if (isSelected) 1f else 1.12f,
                                if (isSelected) 1.12f else 1f
                            )

                            //放到动画集里
                            animatorSet1.playTogether(animator1XUP, animator1YUP)

                            //结束动画设置
                            animatorSet1.setDuration(350)
                            // Starts the 350 ms scale animation on both axes together.
                            animatorSet1.start()
                        }
                        .setSelectAnimListener { view ->
                            val animation = AnimationUtils.loadAnimation(activity, R.anim.ps_anim_modal_in_0)
                            // Loads the modal-in animation from the activity's resources and
                            // starts it on the tapped view.
                            view.startAnimation(animation)
                            // The duration is the lambda's result, as in requestAndSelectMedia.
                            animation.getDuration()
                        }
                        .setSelectedData(list)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // The possibly null list is passed straight to onSelect. Since the
                            // limit is 1, a non-null result holds at most one video.
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                onSelect(result)
                            }

                            // Cancelling does not call onSelect.
                            override fun onCancel() {}
                        })
                },
                { _, _ -> }
            )
        }
    }
}
