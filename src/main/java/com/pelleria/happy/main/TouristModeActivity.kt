/*
 * Shows a read-only preview of the home screen to a visitor who is not signed in. Every tab, the
 * search and rank icons and each user card lead to proceedToLogin instead of their normal screens.
 * initView parses a bundled asset JSON file with Gson into UserList items and hands them to
 * UserListAdapter, which binds avatar, nickname, voice clip and price. proceedToLogin uses the
 * routed type value to decide whether the visitor must first accept the protocol dialog before
 * being sent on, and then closes this screen.
 */
package com.pelleria.happy.main

import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.base2.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.arouter_services.AppServices
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.widget.HomeListVoiceView
import com.app.business.base.module.R as BaseR
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.dialog2.ProtocolDialog
import app.image.ImageLoader
import app.info.PrivacyPolicyStore
import app.info.SystemConfigHolder
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.launcher.ARouter
import mainbinding.TouristModeBinding
import app.route.MineRouter
import app.route.UserRouter
import app.core.UserSession
import app.settings.UserPreferences
import app.util.AssetLoader
import app.util.DisplayUtils

@Route(path = "/main/TouristModeActivity")
class TouristModeActivity : BaseActivity<TouristModeBinding>() {
    /**
     * Marked for ARouter injection; the default 0 makes proceedToLogin show the protocol dialog
     * first, and any other value skips it.
     */
    @Autowired
    @JvmField
    var type: Int = 0
    override fun createBinding(inflater: LayoutInflater): TouristModeBinding {
        return TouristModeBinding.inflate(inflater)
    }

    override fun initView() {
        binding.tabHome.setOnClickListener { proceedToLogin() }
        binding.tabSquare.setOnClickListener { proceedToLogin() }
        binding.tabMessage.setOnClickListener { proceedToLogin() }
        binding.tabMine.setOnClickListener { proceedToLogin() }
        binding.ivSearch.setOnClickListener { proceedToLogin() }
        binding.ivRank.setOnClickListener { proceedToLogin() }

        // The list is filled once from local data, so the preview needs neither network nor a
        // session.
        binding.rvUser.adapter = UserListAdapter().apply {
            setOnItemClickListener { _, _, _ -> proceedToLogin() }
            val json =
                AssetLoader.readAssetText(this@TouristModeActivity, "tourist_mode_user_list.json")
            val list: List<UserList> = GsonUtils.fromJson(
                json,
                object : TypeToken<List<UserList>>() {}.type
            )
            setList(list)
        }
    }

    /**
     * The signed-in user's info is read on every bind, so the chat icon reflects the session at
     * the time each row is bound.
     */
    class UserListAdapter :
        BaseQuickAdapter<UserList, BaseViewHolder>(R.layout.item_tourist_mode_user) {

        override fun convert(holder: BaseViewHolder, item: UserList) {
            holder.getView<CardView>(R.id.card_view).layoutParams.let {
                it as FrameLayout.LayoutParams
                // Even positions get a 15dp start and 4dp end margin, odd ones the reverse:
                // position 0 gets 15/4 and position 1 gets 4/15, so neighbouring cards mirror each
                // other.
                if (holder.adapterPosition % 2 == 0) {
                    it.marginStart = DisplayUtils.dpToPx(15f)
                    it.marginEnd = DisplayUtils.dpToPx(4f)
                } else {
                    it.marginStart = DisplayUtils.dpToPx(4f)
                    it.marginEnd = DisplayUtils.dpToPx(15f)
                }
            }
            // The adapter's context is nullable, and the avatar is loaded only while it is set.
            context?.let {
                ImageLoader.loadRounded(
                    it,
                    item.avatar,
                    holder.getView(BaseR.id.iv_avatar)
                )
            }

            holder.setText(BaseR.id.tv_nick_name, item.nickName)
            // A missing sound falls back to a duration of 0 and a null timbre.
            holder.getView<HomeListVoiceView>(R.id.voice_view).setVoiceData(
                item.sound?.url.toString(),
                item.sound?.duration ?: 0L,
                item.sound?.timbre,
            )
            holder.setText(R.id.tv_voice_charge, item.voiceCharge)

            val entity = UserSession.getUserInfo()
            // With no user info, entity?.sex is null, so the icon is hidden only for items whose
            // sex is also null.
            if (item.sex == entity?.sex) {
                holder.setGone(R.id.iv_chat, true)
            } else {
                holder.setGone(R.id.iv_chat, false)
            }

            // Only the exact value "M" hides the female tag; any other value, including null,
            // shows it.
            if (item.sex == "M") {
                holder.setGone(R.id.tv_female_tag, true)
            } else {
                holder.setGone(R.id.tv_female_tag, false)
            }
        }
    }

    fun proceedToLogin() {
        if (type == 0) {
            // Declining does nothing and the screen stays open. Agreeing stores the privacy flag
            // and starts the app services and system config before navigating.
            ProtocolDialog.show(this) { agree ->
                if (agree) {
                    PrivacyPolicyStore.setPrivacyPolicyConfirmed(true)

                    val s =
                        ARouter.getInstance().navigation(AppServices::class.java)
                    s.startService()

                    SystemConfigHolder.refresh(this)

                    // A non-empty young-mode password opens its entry screen with mode 3.
                    // Otherwise a stored login entity is replayed through onLoginSuccess, and the
                    // login screen opens only when none exists.
                    if (!TextUtils.isEmpty(UserPreferences.youngPwd)) {
                        MineRouter.openYoungPwd(3, "")
                    } else {
                        UserSession.getLoginEntity()?.let {
                            UserSession.onLoginSuccess(it)
                        } ?: UserRouter.openLogin()
                    }
                    this@TouristModeActivity.finish()
                }
            }
        } else {
            // This is the same routing as after agreement, without the dialog, the privacy flag or
            // the service start-up.
            if (!TextUtils.isEmpty(UserPreferences.youngPwd)) {
                MineRouter.openYoungPwd(3, "")
            } else {
                UserSession.getLoginEntity()?.let {
                    UserSession.onLoginSuccess(it)
                } ?: UserRouter.openLogin()
            }
            finish()
        }
    }
}
