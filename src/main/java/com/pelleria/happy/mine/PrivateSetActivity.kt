package com.pelleria.happy.mine

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.UserSession
import app.settings.H5Urls
import app.tabs.setEndDrawable
import app.ui.list.ItemListPage
import web.WebPageOpener
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.dialog.ConfirmDialog

/**
 * Description: 隐私设置页
 */
@Route(path = "/mine/PrivateSetActivity")
class PrivateSetActivity : ItemListPage() {

    companion object {
        const val TAG = "PrivateSetActivity"
    }

    override fun getTitle2(): String = "隐私设置"

    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.drawable.yh)
    }

    override fun initData() {
        // Each builder id is the value that onItemClick and convertItem switch on, so changing one
        // here must be matched in both. A switch shows as checked only when its cached value is
        // exactly "YES". With no cached user info, every server-backed switch starts unchecked.
        val itemEntities = ArrayList<DefaultItemEntity>()
        // The user id is prefixed to the key, so each account on the device keeps its own value.
        // It reads false when the key was never written.
        val isCloseAutoPlayVoice = SPUtils.getInstance()
            .getBoolean(UserSession.getUserId() + "isCloseAutoPlayVoice", false)
        val userInfo = UserSession.getUserInfo()
        val sex = UserSession.getUserInfo()
        // Rows 12 and 13 appear only when the sex value is exactly "F", and row 1 only when it is
        // exactly "M". Any other value, or no cached user info, shows none of these three rows.
        if (sex?.getSex() == "F")
            itemEntities.add(
                ItemManager.builder(12).title(
                    "关闭速配来电"
                ).switch_().check(userInfo?.getHideMatchCall() == "YES").center().get()
            )

        if (UserSession.getUserInfo()?.getSex() == "M")
            itemEntities.add(
                ItemManager.builder(1).title(
                    "勿扰模式"
                ).switch_().check(userInfo?.isDisturb == "YES").top().get()
            )
        // Row 6 is built in every case. Its checked state comes from local preferences instead of
        // the cached user info, so it still reflects the last tap when no user info is cached.
        itemEntities.add(
            ItemManager.builder(6).title(
                "关闭自动播放语音签名"
            ).switch_().check(isCloseAutoPlayVoice).center().get()
        )
        itemEntities.add(
            ItemManager.builder(2).title(
                "隐藏访问足迹"
            ).switch_().check(userInfo?.getHideAccess() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(3).title(
                "榜单隐身"
            ).switch_().check(userInfo?.getHideRank() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(5).title(
                "炫彩昵称"
            ).switch_().check(userInfo?.getShowColorful() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(7).title(
                "隐藏财富值/魅力值"
            ).switch_().check(userInfo?.getHideCharm() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(8).title(
                "隐藏在线状态"
            ).switch_().check(userInfo?.getHideOnline() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(9).title(
                "屏蔽匹配消息"
            ).switch_().check(userInfo?.getHideMatchMsg() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(10).title(
                "通知显示消息详情"
            ).switch_().check(userInfo?.getHideNotifyMsg() == "YES").center().get()
        )
        itemEntities.add(
            ItemManager.builder(11).title(
                "隐藏礼物墙"
            ).switch_().check(userInfo?.getHideGift() == "YES").center().get()
        )
        val userInfo1 = UserSession.getUserInfo()
        if (userInfo1?.getSex() == "F")
            itemEntities.add(
                ItemManager.builder(13).title(
                    "用户上线通知"
                ).switch_().check(userInfo?.getOnlineNotify() == "YES").center().get()
            )
        applyData(itemEntities, false)
    }

    /**
     * The base binding runs first, so the drawable is set on the view after it has been filled in.
     */
    override fun convertItem(helper: BaseViewHolder, position: Int, entity: DefaultItemEntity) {
        super.convertItem(helper, position, entity)
        val contentTv = helper.getView<TextView>(R.id.Uv)
        if (UserSession.getUserInfo() != null) {
            when (entity.getId()) {
                // These ids get the end drawable, which matches the set of ids gated on VIP in
                // onItemClick (4 aside). When no user info is cached, no row gets the drawable.
                2, 3, 4, 5, 7, 8, 9, 10, 11, 13 -> contentTv.setEndDrawable(R.drawable.ig)
            }
        }
    }

    override fun onItemClick(position: Int, entity: DefaultItemEntity) {
        super.onItemClick(position, entity)
        when (entity.getId()) {
            // Ids 1 and 12 are not VIP-gated. They send the request even when no user info is
            // cached, and their callbacks save whatever getUserInfo returns.
            1 -> HttpUserRequest.setIsDisturb(
                activity.lifecycleScope,
                {
                    val userInfo = UserSession.getUserInfo()
                    // Id 1 toggles the disturb flag through the same "YES"/"NO" inversion. It runs
                    // for any user who can see the row, which initData limits to sex "M".
                    userInfo?.isDisturb = if (userInfo.isDisturb == "YES") "NO" else "YES"
                    UserSession.saveUserInfo(userInfo)
                }
            )

            2 -> {
                val userInfo = UserSession.getUserInfo()
                // With no cached user info a tap does nothing: no request is sent and no VIP
                // dialog is shown. The other VIP-gated ids behave the same way.
                if (userInfo != null) {
                    if (userInfo.getVip()) {
                        HttpUserRequest.setHideAccess(activity.lifecycleScope, {
                            // The callback reads the user info again instead of using the copy
                            // captured above. It inverts the cached flag locally rather than
                            // taking a value from the response. "YES" becomes "NO", and any other
                            // value, null included, becomes "YES". Each server-backed id follows
                            // this pattern.
                            val userInfo = UserSession.getUserInfo()
                            userInfo?.setHideAccess(if (userInfo.getHideAccess() == "YES") "NO" else "YES")
                            UserSession.saveUserInfo(userInfo)
                        })
                    } else {
                        // A non-VIP tap sends no request. This inverts the row's own check flag
                        // and redraws only that row. The cached user info is left unchanged. Ids
                        // 3, 5, 7, 8, 9, 10, 11 and 13 repeat this pattern.
                        val data: List<DefaultItemEntity> = getItemAdapter().getData()
                        data[position].setCheck(!entity.getCheck())
                        getItemAdapter().notifyItemChanged(position)
                        ConfirmDialog(activity)
                            .setTitle("你还不是VIP")
                            .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                            .setConfirmButton("去开通VIP") {
                                // The user id is appended directly to the member-centre URL with
                                // no separator, so the URL returned by getMemberUrl must already
                                // end where the id belongs.
                                WebPageOpener.open(
                                    H5Urls.getMemberUrl() + UserSession.getUserId(),
                                    "会员中心"
                                )
                            }
                            .show()
                    }
                }
            }

            3 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) {
                    if (userInfo.getVip()) {
                        HttpUserRequest.setHideRank(activity.lifecycleScope, {
                            val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                            userInfo1?.setHideRank(if (userInfo1.getHideRank() == "YES") "NO" else "YES")
                            UserSession.saveUserInfo(userInfo1)
                        })
                    } else {
                        val data: List<DefaultItemEntity> = getItemAdapter().getData()
                        data[position].setCheck(!entity.getCheck())
                        getItemAdapter().notifyItemChanged(position)
                        ConfirmDialog(activity)
                            .setTitle("你还不是VIP")
                            .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                            .setConfirmButton("去开通VIP") {
                                WebPageOpener.open(
                                    H5Urls.getMemberUrl() + UserSession.getUserId(),
                                    "会员中心"
                                )
                            }
                            .show()
                    }
                }
            }

            5 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) {
                    if (userInfo.getVip()) {
                        HttpUserRequest.setHideColorNickname(activity.lifecycleScope, {
                            val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                            userInfo1?.setShowColorful(if (userInfo1.getShowColorful() == "YES") "NO" else "YES")
                            UserSession.saveUserInfo(userInfo1)
                        })
                    } else {
                        val data: List<DefaultItemEntity> = getItemAdapter().getData()
                        data[position].setCheck(!entity.getCheck())
                        getItemAdapter().notifyItemChanged(position)
                        ConfirmDialog(activity)
                            .setTitle("你还不是VIP")
                            .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                            .setConfirmButton("去开通VIP") {
                                WebPageOpener.open(
                                    H5Urls.getMemberUrl() + UserSession.getUserId(),
                                    "会员中心"
                                )
                            }
                            .show()
                    }
                }
            }

            // This switch is kept only in local preferences and never reaches the server. The key
            // must match the one read in initData; for user id "1001" it is
            // "1001isCloseAutoPlayVoice". The new value comes from the stored preference, not from
            // the row's check flag.
            6 -> {
                val pref = SPUtils.getInstance()
                val key = UserSession.getUserId() + "isCloseAutoPlayVoice"
                // The new value is written straight away with no request to wait on, and the row
                // is not redrawn here.
                pref.put(key, !pref.getBoolean(key, false))
            }

            7 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) {
                    if (userInfo.getVip()) {
                        HttpUserRequest.setHideCharmAndWealthValue(activity.lifecycleScope, {
                            val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                            userInfo1?.setHideCharm(if (userInfo1.getHideCharm() == "YES") "NO" else "YES")
                            UserSession.saveUserInfo(userInfo1)
                        })
                    } else {
                        val data: List<DefaultItemEntity> = getItemAdapter().getData()
                        data[position].setCheck(!entity.getCheck())
                        getItemAdapter().notifyItemChanged(position)
                        ConfirmDialog(activity)
                            .setTitle("你还不是VIP")
                            .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                            .setConfirmButton("去开通VIP") {
                                WebPageOpener.open(
                                    H5Urls.getMemberUrl() + UserSession.getUserId(),
                                    "会员中心"
                                )
                            }
                            .show()
                    }
                }
            }

            8 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                // Each else here binds to the inner VIP check, not the null check. A null user
                // info therefore still falls through silently. Ids 9, 10, 11 and 13 use the same
                // shape.
                if (userInfo != null) if (userInfo.getVip()) HttpUserRequest.setOnLineState(
                    activity.lifecycleScope,
                    {
                        val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                        userInfo1?.setHideOnline(if (userInfo1.getHideOnline() == "YES") "NO" else "YES")
                        UserSession.saveUserInfo(userInfo1)
                    }
                ) else {
                    val data: List<DefaultItemEntity> = getItemAdapter().getData()
                    data[position].setCheck(!entity.getCheck())
                    getItemAdapter().notifyItemChanged(position)
                    ConfirmDialog(activity)
                        .setTitle("你还不是VIP")
                        .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                        .setConfirmButton("去开通VIP") {
                            WebPageOpener.open(
                                H5Urls.getMemberUrl() + UserSession.getUserId(),
                                "会员中心"
                            )
                        }
                        .show()
                }
            }

            9 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) if (userInfo.getVip()) HttpUserRequest.setMatchMsgSwitch(
                    activity.lifecycleScope,
                    {
                        val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                        userInfo1?.setHideMatchMsg(if (userInfo1.getHideMatchMsg() == "YES") "NO" else "YES")
                        UserSession.saveUserInfo(userInfo1)
                    }
                ) else {
                    val data: List<DefaultItemEntity> = getItemAdapter().getData()
                    data[position].setCheck(!entity.getCheck())
                    getItemAdapter().notifyItemChanged(position)
                    ConfirmDialog(activity)
                        .setTitle("你还不是VIP")
                        .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                        .setConfirmButton("去开通VIP") {
                            WebPageOpener.open(
                                H5Urls.getMemberUrl() + UserSession.getUserId(),
                                "会员中心"
                            )
                        }
                        .show()
                }
            }

            10 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) if (userInfo.getVip()) HttpUserRequest.setNoticeShowMsgDetail(
                    activity.lifecycleScope,
                    {
                        val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                        userInfo1?.setHideNotifyMsg(if (userInfo1.getHideNotifyMsg() == "YES") "NO" else "YES")
                        UserSession.saveUserInfo(userInfo1)
                    }
                ) else {
                    val data: List<DefaultItemEntity> = getItemAdapter().getData()
                    data[position].setCheck(!entity.getCheck())
                    getItemAdapter().notifyItemChanged(position)
                    ConfirmDialog(activity)
                        .setTitle("你还不是VIP")
                        .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                        .setConfirmButton("去开通VIP") {
                            WebPageOpener.open(
                                H5Urls.getMemberUrl() + UserSession.getUserId(),
                                "会员中心"
                            )
                        }
                        .show()
                }
            }

            11 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) if (userInfo.getVip()) HttpUserRequest.setShowMeInGiftWall(
                    activity.lifecycleScope,
                    {
                        val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                        userInfo1?.setHideGift(if (userInfo1.getHideGift() == "YES") "NO" else "YES")
                        UserSession.saveUserInfo(userInfo1)
                    }
                ) else {
                    val data: List<DefaultItemEntity> = getItemAdapter().getData()
                    data[position].setCheck(!entity.getCheck())
                    getItemAdapter().notifyItemChanged(position)
                    ConfirmDialog(activity)
                        .setTitle("你还不是VIP")
                        .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                        .setConfirmButton("去开通VIP") {
                            WebPageOpener.open(
                                H5Urls.getMemberUrl() + UserSession.getUserId(),
                                "会员中心"
                            )
                        }
                        .show()
                }
            }

            12 -> HttpUserRequest.setCloseMatchCall(activity.lifecycleScope, {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                userInfo?.setHideMatchCall(if (userInfo.getHideMatchCall() == "YES") "NO" else "YES")
                UserSession.saveUserInfo(userInfo)
            })

            13 -> {
                val userInfo: UserInfoEntity? = UserSession.getUserInfo()
                if (userInfo != null) if (userInfo.getVip()) HttpUserRequest.setShowOnLine(
                    activity.lifecycleScope,
                    {
                        val userInfo1: UserInfoEntity? = UserSession.getUserInfo()
                        userInfo1?.setOnlineNotify(if (userInfo1.getOnlineNotify() == "YES") "NO" else "YES")
                        UserSession.saveUserInfo(userInfo1)
                    }
                ) else {
                    val data: List<DefaultItemEntity> = getItemAdapter().getData()
                    data[position].setCheck(!entity.getCheck())
                    getItemAdapter().notifyItemChanged(position)
                    ConfirmDialog(activity)
                        .setTitle("你还不是VIP")
                        .setContentText("该功能属于VIP特权功能，请开通VIP服务后再尝试。")
                        .setConfirmButton("去开通VIP") {
                            WebPageOpener.open(
                                H5Urls.getMemberUrl() + UserSession.getUserId(),
                                "会员中心"
                            )
                        }
                        .show()
                }
            }
        }
    }
}
