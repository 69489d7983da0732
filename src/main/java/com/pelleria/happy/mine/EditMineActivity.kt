/*
 * Shows the user's profile for editing and saves each change to the server as soon as it is
 * picked. loadProfile fetches the profile into userInfo and redraws every row from it. It runs at
 * start, on each ProfileUpdateEvent or UserInfoUpdateEvent, and shortly after the sign or nickname
 * editor returns. Birthday and location changes go straight to HttpUserRequest.editInfo. An avatar
 * is first uploaded with CosUploader and its returned path is then saved. The photo album is
 * edited on another screen, and its result is read back in onActivityResult.
 */
package com.pelleria.happy.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseActivity
import app.core.UserSession
import mine.binding.UserInfoEditBinding
import app.event.ProfileUpdateEvent
import event.UserInfoUpdateEvent
import app.image.ImageLoader
import app.im.ImManager
import app.media.DeletableMediaAdapter
import app.model.DownloadState.OrderStatus
import app.model.DownloadState.RequestStatus
import app.route.MineRouter
import app.titlebar.TitleBar
import app.util.DisplayUtils
import app.util.SdkHelper
import app.util.TimeUtils
import app.upload.CosUploader
import app.upload.MediaType2 as MediaType
import app.imageload.PictureSelectorHelper
import app.common.util.setThrottledClickAnim as setOnClickWithAnim
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import picker.DatePicker
import java.util.HashMap

@Route(path = "/mine/EditMineActivity")
class EditMineActivity : BaseActivity<UserInfoEditBinding>() {

    /**
     * Last profile returned by getMyProfile. It stays null until the first load succeeds, so
     * handlers that need it either check for null or use ?.
     */
    private var userInfo: UserInfoEntity? = null
    /**
     * Request code for the album editor. onActivityResult matches against it, while the sign and
     * nickname editors use the literal codes 1000 and 1001.
     */
    private var photoRequestCode = 100
    /**
     * Album size limit. Below it, refreshPhotoAlbum appends a blank "add" cell; at 9 photos no
     * blank cell is shown.
     */
    private var maxPhotoCount = 9
    private val photoAdapter by lazy {
        DeletableMediaAdapter(false)
    }
    /**
     * Date the birthday picker opens on, in yyyy-MM-dd form. loadProfile overwrites it with the
     * server value, or falls back to this same default when the server has none.
     */
    private var birthday: String = "1990-01-01"
    override fun initView() {
        titleBarEnabled = true
        val titleBar = TitleBar(activity)
        // The title bar is attached inside avatarLayout, and its back action closes the activity.
        this.titleBar = (titleBar.attachTo(binding.avatarLayout) { activity.finish() })
        this.titleBar.showTitleOnly("编辑资料")
            .setStatusBarVisibility(View.VISIBLE)
        binding.tvEditPhoto.setOnClickWithAnim {
            if (userInfo == null) return@setOnClickWithAnim
            // The null check just above is what keeps this !! from throwing when the row is tapped
            // before the profile has loaded.
            MineRouter.openEditPhoto(activity, photoRequestCode, userInfo!!)
        }

        binding.rlSign.setOnClickWithAnim {
            val sign = userInfo?.sign ?: ""

            MineRouter.openEditSign(
                sign,
                this,
                1000
            )
        }

        binding.rlName.setOnClickWithAnim {
            // The nickname editor is seeded with the nickname currently shown on screen, not with
            // userInfo.
            MineRouter.openEditNickName(
                binding.durationText.text
                    .toString(),
                this,
                1001
            )

        }


        binding.rlBirthday.setOnClickWithAnim {
            // The picker opens on the current birthday. The chosen date is formatted, shown and
            // stored before the request is sent, so the screen shows it even though the success
            // callback does nothing.
            DatePicker.getInstance().show(activity, birthday) { date
                ->
                birthday = TimeUtils.formatDate(date, "yyyy-MM-dd")
                binding.aboutText.text = birthday
                val params = HashMap<String, Any>()
                // birthday is put into params only when the text differs from the literal and from
                // the server value. For example, picking the date the server already holds leaves
                // params empty.
                if (!binding.aboutText.text.equals("请选择") && birthday !=
                    userInfo?.birthday
                ) {
                    params["birthday"] = birthday
                }
                // The loading dialog shown here is dismissed in the trailing lambda of editInfo.
                showLoading2()
                HttpUserRequest.editInfo(
                    activity.lifecycleScope,
                    params,
                    {
                    }
                ) {
                    dismissProgress()
                }
            }
        }
        // The picker must be initialised with this activity before it is configured and shown
        // below.
        cityPicker.init(this)
        val cityConfig = CityConfig.Builder()
            .setCityWheelType(CityConfig.WheelType.PRO_CITY)
            .showBackground(false)
            .titleBackgroundColor("#FFFFFF")
            .titleTextColor("#1D1D1D")
            .cancelTextColor("#BEC4C7")
            .confirTextColor("#56BCFF")
            .build()
        cityPicker.setConfig(cityConfig)
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                val params = HashMap<String, Any>()
                // When the chosen city carries one of these two literal names, the province name
                // is written into the city bean and sent in its place.
                if (city?.name == "市辖区" || city?.name == "县") {
                    city.name = province?.name.toString()
                }
                params["location"] = city?.name.toString()
                showLoading2()
                HttpUserRequest.editInfo(
                    activity.lifecycleScope,
                    params,
                    {
                        // The location text is updated only in the success callback, so a rejected
                        // change leaves the old value on screen.
                        binding.voiceText.text = city?.name.toString()
                        ToastUtils.showShort("更改成功！")
                    }
                ) {
                    dismissProgress()
                }

            }

            override fun onCancel() {
                ToastUtils.showShort("已取消")
            }
        })
        binding.rlHometown.setOnClickWithAnim {

            cityPicker.showCityPicker()
        }

        CosUploader.getInstance().initCredentials(activity)

        LiveEventBus.get(
            ProfileUpdateEvent::class.qualifiedName.toString(),
            ProfileUpdateEvent::class.java
        ).observe(this) {
            // Any profile change posted elsewhere, including the avatar upload in this class,
            // triggers a full reload.
            loadProfile()
        }
        // A voice sign submitted from RecordVoiceActivity reloads it the same way.
        LiveEventBus.get(
            UserInfoUpdateEvent::class.qualifiedName.toString(),
            UserInfoUpdateEvent::class.java
        ).observe(this) {
            loadProfile()
        }
        // First load of the profile, made after all listeners and observers are in place.
        loadProfile()
        // Tapping this layout starts the avatar flow, not an editor screen.
        binding.areaLayout.setOnClickListener {
            pickAvatar()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are ignored, so the screen keeps its current data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == photoRequestCode) {
                val photoAlbum = data?.getStringExtra("photoAlbum")
                // An empty or missing photoAlbum extra leaves both userInfo and the list
                // unchanged.
                if (!TextUtils.isEmpty(photoAlbum)) {
                    // The new comma-separated album is patched into the cached profile locally
                    // instead of being refetched.
                    userInfo?.photoAlbum = photoAlbum
                    refreshPhotoAlbum()
                }
            } else if (requestCode == 1000) {
                // 修改签名完成，刷新个人资料
                binding.nameView.postDelayed({
                    // The reload is delayed 500 ms rather than run at once, and it rereads the
                    // whole profile.
                    loadProfile()
                }, 500)
            } else if (requestCode == 1001) {


                // 修改昵称完成，刷新个人资料
                binding.durationText.postDelayed({
                    loadProfile()
                }, 500)
            }
        }

    }

    /**
     * The base class's own title bar is turned off; the TitleBar built in initView is used
     * instead.
     */
    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater): UserInfoEditBinding =
        UserInfoEditBinding.inflate(inflater)

    /**
     * Opens image selection with a permission prompt and uses only the first returned item. It
     * uploads that item, then saves the uploaded path as the avatar.
     */
    private fun pickAvatar() {
        PictureSelectorHelper.requestAndSelectMedia(
            activity,
            "拍摄照片，读取或写入相册照片作为您的头像",
            ArrayList(),
            false,
            SelectMimeType.ofImage(),
            1,
            false,
            true,
            10240,
            1,
            1
        ) { result ->
            if (!result.isNullOrEmpty()) {
                val first = result[0]
                // Posted before the upload starts. Both failure paths in uploadMedia post
                // postUserInfoCleared to match.
                UserSession.postUserInfoUpdated()
                uploadMedia(first) { path ->
                    val params = HashMap<String, Any>()
                    params["avatar"] = path
                    showLoading2()
                    // The avatar is shown, pushed to ImManager and stored in the cached session
                    // entity only after the server accepts the path.
                    HttpUserRequest.editInfo(activity.lifecycleScope, params, {
                        ImageLoader.load2(this, path, binding.avatar)
                        ImManager.getInstance().updateAvatar(path)
                        val entity = UserSession.getUserInfo()
                        entity?.avatar = path
                        UserSession.saveUserInfo(entity)
                        SdkHelper.initDefault("头像提交审核成功！")
                        // This post also reaches this activity's own observer, so the profile
                        // reloads after the avatar is saved.
                        LiveEventBus.get(
                            ProfileUpdateEvent::class.qualifiedName.toString(),
                            ProfileUpdateEvent::class.java
                        ).post(ProfileUpdateEvent())
                    }) {
                        dismissProgress()
                    }

                }
            }
        }
    }


    /**
     * Created with the activity and kept for its lifetime. initView configures it once and each
     * hometown tap reuses it.
     */
    val cityPicker: CityPickerView = CityPickerView()
    /**
     * Uploads one image under the path UserSession gives for it. Only on success is the remote
     * path passed to onSuccess; the default callback ignores it.
     */
    private fun uploadMedia(media: LocalMedia, onSuccess: (String) -> Unit = {}) {
        CosUploader.getInstance().uploadFile(
            activity, MediaType.IMAGE,
            UserSession.getUploadPath(media), { path -> onSuccess(path) },
            { _ ->
                UserSession.postUserInfoCleared()
                // Both the failure callback and the trailing lambda post postUserInfoCleared; this
                // one also shows a message.
                SdkHelper.initDefault("上传图片失败")

            }
        ) { UserSession.postUserInfoCleared() }
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        super.configureImmersionBar(immersionBar)
        // Keyboard handling is enabled, and the content is not padded for system bars.
        immersionBar.keyboardEnable(true)
        immersionBar.fitsSystemWindows(false)
    }

    private fun loadProfile() {

        HttpUserRequest.getMyProfile(activity.lifecycleScope, { result ->
            userInfo = result
            // The album list is rebuilt from the fresh profile before the other rows are filled.
            refreshPhotoAlbum()
            ImageLoader.load2(this, userInfo?.avatar, binding.avatar)
            // The view bound as genderView is shown only while the avatar request is in the
            // RequestStatus.ING state.
            if (result?.applyAvatar == RequestStatus.ING.state) {
                binding.genderView.visibility = View.VISIBLE
            } else {
                binding.genderView.visibility = View.GONE
            }

            // The picker date follows the server birthday, or the default when it is null.
            birthday = result?.birthday ?: "1990-01-01"
            binding.durationText.text = userInfo?.nickName
            // Only "F" selects the first label; any other value, null included, shows the second.
            binding.tipText.text = if (userInfo?.sex.equals("F")) "女" else "男"
            binding.aboutText.text = userInfo?.birthday
            if (userInfo?.thisLocation.isNullOrEmpty())
                binding.voiceText.text = "未设置"
            else
                binding.voiceText.text = userInfo?.thisLocation

            val layoutParams = binding.tvEditPhoto.layoutParams as ViewGroup.MarginLayoutParams
            // The voice row and its divider appear only for "F". When they do, the photo edit
            // button gets a 35 dp top margin converted to pixels.
            if (userInfo?.sex == "F") {
                binding.rlVoice.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                layoutParams.topMargin = DisplayUtils.dipToPxInt(35)
            } else {
                binding.rlVoice.visibility = View.GONE
                binding.divider.visibility = View.GONE
                layoutParams.topMargin = 0
            }


            // Decides how the voice row looks and whether it can be tapped. Any applySound value
            // outside these four states, null included, matches no branch and leaves the row as it
            // was.
            when (userInfo?.applySound) {
                OrderStatus.CONFIRMED.state -> {
                    // Confirmed state: the voice view is always visible, and it is loaded with a
                    // null URL when no recording exists.
                    binding.countText.visibility = View.GONE
                    if (userInfo?.sound?.timbre.isNullOrEmpty() && userInfo?.sound?.timbre.isNullOrEmpty()) {
                        binding.tagLayout.visibility = View.VISIBLE
                        binding.tagLayout.text = "未分类"
                    } else {
                        binding.tagLayout.visibility = View.GONE
                    }

                    val sound = userInfo?.sound
                    if (sound != null) {
                        if (!sound.url.isNullOrEmpty()) {
                            binding.voiceView.visibility = View.VISIBLE
                            binding.voiceView.setVoiceData(
                                sound.url.toString(), sound.duration,
                                sound.timbre
                            )
                        } else {
                            binding.voiceView.setVoiceData(null, 0, "")
                            binding.voiceView.visibility = View.VISIBLE
                        }
                    } else {
                        binding.voiceView.setVoiceData(null, 0, "")
                        binding.voiceView.visibility = View.VISIBLE
                    }
                    // This listener captures the sound as it was at load time.
                    binding.rlVoice.setOnClickWithAnim {
                        MineRouter.openRecordVoiceDefault(sound)

                    }

                }

                OrderStatus.ING.state -> {
                    binding.countText.visibility = View.GONE
                    binding.tagLayout.visibility = View.VISIBLE
                    // While under review, the recording is played only if it has a URL.
                    binding.tagLayout.text = "审核中"
                    userInfo?.sound?.let {
                        if (!it.url.isNullOrEmpty()) {
                            binding.voiceView.visibility = View.VISIBLE
                            binding.voiceView.setVoiceData(
                                it.url.toString(),
                                it.duration, it.timbre
                            )
                        } else {
                            binding.voiceView.visibility = View.GONE
                        }
                    } ?: let {
                        binding.voiceView.visibility = View.GONE
                    }
                    // The row is made non-clickable during review so no new recording can be
                    // started.
                    binding.rlVoice.setOnClickListener(null)
                }

                OrderStatus.FAIL.state -> {
                    binding.countText.visibility = View.VISIBLE
                    binding.tagLayout.visibility = View.GONE
                    binding.voiceView.visibility = View.GONE
                    // Failed and not-applied states hide the voice view. Unlike the confirmed
                    // branch, their listeners read userInfo.sound when tapped.
                    binding.rlVoice.setOnClickWithAnim {
                        MineRouter.openRecordVoiceDefault(
                            userInfo?.sound
                        )
                    }


                }

                OrderStatus.NOT_APPLIED.state -> {
                    binding.countText.visibility = View.VISIBLE
                    binding.tagLayout.visibility = View.GONE

                    binding.voiceView.visibility = View.GONE
                    binding.rlVoice.setOnClickWithAnim {
                        MineRouter.openRecordVoiceDefault(
                            userInfo?.sound
                        )
                    }


                }
            }

            // signText fills the sign row, with a literal shown when it is empty.
            if (userInfo?.signText.isNullOrEmpty())
                binding.nameView.text = "未设置"
            else
                binding.nameView.text = userInfo?.signText


        }, { code, msg ->
            ToastUtils.showShort(msg.toString())
        }, { })
    }

    /**
     * Rebuilds the album list from userInfo.photoAlbum and sets the layout manager, adapter and
     * click listener again on each call.
     */
    private fun refreshPhotoAlbum() {
        binding.photoList.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL, false
        )
        binding.photoList.adapter = photoAdapter
        // Empty parts are dropped. For example, "a.jpg,,b.jpg" gives two photos plus a blank add
        // cell, three cells in all. A null album gives only the blank cell.
        val list = (userInfo?.photoAlbum ?: "").split(",")
        val result = ArrayList<LocalMedia>()
        list.forEach {
            if (!TextUtils.isEmpty(it)) {
                result.add(LocalMedia().apply { customData = it })
            }
        }
        // 未满上限时末尾追加空项，作为添加入口
        if (result.size < maxPhotoCount)
            result.add(LocalMedia().apply { customData = "" })
        photoAdapter.setList(result)
        // The listener is replaced on each call, so it always closes over the newest result list.
        photoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(ada: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A blank customData marks the add cell, and tapping it opens the album editor.
                if (TextUtils.isEmpty(photoAdapter.data[position].customData)) {
                    if (photoAdapter.data.size <= maxPhotoCount) {
                        MineRouter.openEditPhoto(
                            activity,
                            photoRequestCode,
                            userInfo!!
                        )
                    }
                } else {
                    // The preview list is made of the non-blank items only. Because the blank cell
                    // is always last, the tapped position still points at the same photo.
                    val medias = mutableListOf<LocalMedia>()
                    result.forEach { media ->
                        if (!TextUtils.isEmpty(media.customData)) {
                            medias.add(
                                LocalMedia().apply {
                                    setCustomData(media.customData)
                                    path = media.customData
                                    realPath = media.customData
                                    originalPath = media.customData
                                }
                            )
                        }
                    }
                    // The preview opens at the tapped index.
                    PictureSelectorHelper.previewMedia(activity, medias, position, null, false)
                }
            }
        })
    }
}
