/*
 * Shows the signed-in user's profile page. It binds a UserInfoEntity into header counters, price
 * labels, call switches and a grid menu whose entries depend on the user's sex, and routes taps to
 * other screens, web pages and fee requests. loadProfile is the central refresh path: it binds the
 * cached profile at once, then fetches a fresh one, stores it in userInfo and UserSession, and
 * binds again. It is called on resume, on pull-to-refresh and on wallet or sign-in events.
 * lazyInit wires the listeners and queues the sign-in, one-yuan and say-hi dialogs, whose await
 * functions suspend until a network callback resumes them with a dialog or null. The SPUtils keys
 * isOpenVoiceCall and isOpenVideoCall hold the same state as the two call switches and are written
 * both by bindProfile and by the switch listeners.
 */
package com.pelleria.happy.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.AppResources
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.SwitchButton
import app.base2.LazyLoadFragment
import com.app.business.base.module.dialog.DialogQueueManager
import com.app.business.base.module.dialog.SignDialogFragment
import app.common.util.setThrottledClick as setClickListener
import app.image.ImageLoader
import app.core.UserSession
import app.info.AppInfo
import app.info.SystemConfigHolder
import app.route.MineRouter
import app.settings.H5Urls
import app.tabs.ColorfulTextHelper
import app.tabs.formatThousandsString
import app.util.DisplayUtils
import app.util.SdkHelper
import app.model.DownloadState.RequestStatus
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvafen.call.page.FaceBeautyActivity
import com.tencent.qcloud.tuikit.tuicallkit.CallKitInfoManager
import home.SwitchListener
import com.chad.library.adapter.base.BaseQuickAdapter
import web.WebPageOpener
import menu.MenuItem
import mine.binding.MineBinding
import home.LoadingHeader as RefreshHeaderView
import event.WalletUpdateEvent
import app.event.SignRefreshEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import app.dialog2.FateMatchDialog
import app.dialog2.OneYuanRechargeDialog
import app.route.UserRouter
import com.app.base.business.network.entity.OneYuanRechargeResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.VoicePriceEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import picker.SingleOptionPicker

@Route(path = "/mine/MineFragment")
class MineFragment : LazyLoadFragment<MineBinding>() {
    /**
     * The last profile returned by getMyProfile, or null until the first fetch succeeds.
     * onUserVisibleView, the intimate-list menu entry and its click handler read it instead of the
     * session copy.
     */
    var userInfo: UserInfoEntity? = null
    /**
     * Cleared at the start of every bindProfile and rebuilt, so entries never pile up across
     * reloads.
     */
    private val menuItems = arrayListOf<MenuItem>()

    var voiceChargeText = ""

    /**
     * Price label built by MessageChargeHandler. Both picker handlers also pass it as the second
     * argument to SingleOptionPicker.show.
     */
    private var greetText: String = ""

    /**
     * Label built by VoiceChargeHandler before its request is sent, for example price 5f gives
     * "5.0币/分钟". PriceLabelUpdater shows it once the request succeeds.
     */
    private var saveGreet: String = ""
    /**
     * One adapter for the fragment's lifetime; bindProfile swaps its contents with setList.
     */
    private val menuAdapter = MenuItemAdapter()

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): MineBinding {
        return MineBinding.inflate(inflater, container, false)
    }

    /**
     * Binds right away from userInfo, or from the session cache when userInfo is null, so the page
     * is filled before the network answers. The success callback then replaces both copies and
     * binds again, and onFinish stops the pull-to-refresh animation.
     */
    fun loadProfile() {
        bindProfile(userInfo ?: UserSession.getUserInfo())
        HttpUserRequest.getMyProfile(mActivity.lifecycleScope, {
            this.userInfo = it
            // Saving to the session before bindProfile matters: bindProfile reads authVideo from
            // UserSession, so it sees the new value. The field is likewise assigned first so that
            // the intimate-list entry uses the fresh URL.
            UserSession.saveUserInfo(it)
            bindProfile(it)
        }, onFinish = {
            binding.refreshLayout.finishRefresh()
        })
    }

    /**
     * One-time view setup: layout margins, the menu grid, click and switch listeners, event
     * subscriptions, the startup dialog queue and the refresh header.
     */
    override fun lazyInit() {
        val layoutParams = binding.bannerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is the value from BarUtils.getStatusBarHeight plus 30dp.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + DisplayUtils.dpToPx(30f)
        // A negative top margin pulls followLayout up by the J8 dimension, so it overlaps the view
        // above it.
        val layoutParams2 = binding.followLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams2.topMargin = -resources.getDimension(R.dimen.J8).toInt()

        // Four columns. A female profile has seven or eight entries and a male one five or six, so
        // either way the grid takes two rows.
        binding.menuList.layoutManager = GridLayoutManager(mActivity, 4)
        binding.menuList.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }
        // Taps go through setThrottledClick, which is imported under the name setClickListener.
        setClickListener(binding.ivEdit, {
            MineRouter.openEditProfile()
        })
        setClickListener(binding.flAvatar, {
            MineRouter.openUserHome()
        })
        setClickListener(binding.ivSign, {
            SignDialogFragment.showSignList(mActivity, true)
        })
        setClickListener(binding.tvVipOpen, {
            MineRouter.openVipCenter()
        })
        setClickListener(binding.tvGoRecharge, {
            MineRouter.openRecharge()
        })
        setClickListener(binding.walletLayout, {
            OpenWalletOrWithdrawAction()
        })
        setClickListener(binding.ivShare, {
            MineRouter.openShare()
        })
        // The three fee buttons follow one pattern: show progress, request the fee list for VOICE,
        // VIDEO or MESSAGE, and on success open MoneyActivity with a title, the current price from
        // the session and a type code of 1, 2 or 3. The progress dialog is dismissed in onFinish.
        setClickListener(binding.tvFeeMoney, {
            showProgressDialog()
            HttpUserRequest.userFeesList(mActivity.lifecycleScope, "VOICE", {
                startActivity(Intent(mActivity, MoneyActivity::class.java).also {
                    it.putExtra("itemTitle", "语音费用设置")
                    it.putExtra("price", "${UserSession.getUserInfo()?.voiceCharge}")
                    it.putExtra("type", 1)
                })
            }, onFinish = {
                dismissProgress()
            })
        })
        setClickListener(binding.tvVideoMoney, {
            showProgressDialog()
            HttpUserRequest.userFeesList(mActivity.lifecycleScope, "VIDEO", {
                startActivity(Intent(mActivity, MoneyActivity::class.java).also {
                    it.putExtra("itemTitle", "视频费用设置")
                    it.putExtra("price", "${UserSession.getUserInfo()?.videoCharge}")
                    it.putExtra("type", 2)
                })
            }, onFinish = {
                dismissProgress()
            })
        })
        setClickListener(binding.tvFeeChat, {
            showProgressDialog()
            HttpUserRequest.userFeesList(mActivity.lifecycleScope, "MESSAGE", {
                startActivity(Intent(mActivity, MoneyActivity::class.java).also {
                    it.putExtra("itemTitle", "信息费用设置")
                    it.putExtra("price", "${UserSession.getUserInfo()?.messageCharge}")
                    it.putExtra("type", 3)
                })
            }, onFinish = {
                dismissProgress()
            })
        })
        // The stored preference, defaulting to on, sets the switch at first; bindProfile later
        // overwrites both from the profile.
        binding.recommendSwitch.setChecked(SPUtils.getInstance().getBoolean("isOpenVoiceCall", true))
        binding.recommendSwitch.setOnCheckedChangeListener(object : SwitchListener {
            override fun onSwitchChanged(button: SwitchButton?, checked: Boolean) {
                showProgressDialog()
                // The new state is the inverse of the stored preference, not the callback's
                // checked value, so the preference has to match what the switch shows. Example:
                // stored true gives isOpen false, and false is sent. The preference is written
                // only on success; on failure the switch goes back to !isOpen, which is the stored
                // value.
                val isOpen = !SPUtils.getInstance().getBoolean("isOpenVoiceCall", true)
                HttpUserRequest.switchVoice(mActivity.lifecycleScope, isOpen, {
                    SPUtils.getInstance().put("isOpenVoiceCall", isOpen)
                }, onFail = { _, _ ->
                    binding.recommendSwitch.isChecked = !isOpen
                }, onFinish = {
                    dismissProgress()
                })
            }
        })
        binding.vibrateSwitch.setChecked(SPUtils.getInstance().getBoolean("isOpenVideoCall", true))
        binding.vibrateSwitch.setOnCheckedChangeListener(object : SwitchListener {
            override fun onSwitchChanged(button: SwitchButton?, checked: Boolean) {
                showProgressDialog()
                // Same scheme as the voice switch, but for the isOpenVideoCall key and
                // switchVideo.
                val isOpen = !SPUtils.getInstance().getBoolean("isOpenVideoCall", true)
                HttpUserRequest.switchVideo(mActivity.lifecycleScope, isOpen, {
                    SPUtils.getInstance().put("isOpenVideoCall", isOpen)
                }, onFail = { _, _ ->
                    binding.vibrateSwitch.isChecked = !isOpen
                }, onFinish = {
                    dismissProgress()
                })
            }
        })
        // The say-hi switch keeps no preference: it sends checked as is, sets it again on success
        // and sets the opposite on failure.
        binding.soundSwitch.setOnCheckedChangeListener(object : SwitchListener {
            override fun onSwitchChanged(button: SwitchButton?, checked: Boolean) {
                showProgressDialog()
                HttpUserRequest.switchSayHi(mActivity.lifecycleScope, checked, {
                    binding.soundSwitch.isChecked = checked
                }, onFail = { _, _ ->
                    binding.soundSwitch.isChecked = !checked
                }, onFinish = {
                    dismissProgress()
                })
            }
        })
        binding.privacySwitch.setOnCheckedChangeListener(object : SwitchListener {
            override fun onSwitchChanged(button: SwitchButton?, checked: Boolean) {
                showProgressDialog()
                // The live-promotion flag is sent as an integer: 1 when checked, 0 otherwise.
                HttpUserRequest.switchLivePromotion(
                    mActivity.lifecycleScope, if (checked) 1 else 0, {
                        binding.privacySwitch.isChecked = checked
                    }, onFail = { _, _ ->
                        binding.privacySwitch.isChecked = !checked
                    }, onFinish = {
                        dismissProgress()
                    })
            }
        })
        // Plain setOnClickListener, so unlike the other buttons this one is not throttled.
        binding.memberLayout.setOnClickListener {
            MineRouter.openSayHiList()
        }
        setClickListener(binding.tvId, {
            // Copies whatever tvId currently shows, which is the userCode when there is no
            // shineId.
            AppInfo.copyToClipboard("id", "${binding.tvId.text}")
            SdkHelper.initDefault("复制成功")
        })//用户id复制
        setClickListener(binding.ivCallUse, {
            MineRouter.openCallCardRecord()
        })
        setClickListener(binding.ivCallRecharge, {
            MineRouter.openCallCardRecharge()
        })
        // Bound to this fragment's lifecycle. Every WalletUpdateEvent reloads the wallet and the
        // profile.
        LiveEventBus.get(
            WalletUpdateEvent::class.java.simpleName, WalletUpdateEvent::class.java
        ).observe(this) {
            onWalletUpdate(it)
        }
        // a sign-in credits coins: the wallet reloads as on WalletUpdateEvent
        LiveEventBus.get(SignRefreshEvent::class.java.simpleName, SignRefreshEvent::class.java).observe(this) {
            onWalletUpdate(WalletUpdateEvent())
        }
        // Tasks are registered in this order: sign-in, one-yuan recharge, then say-hi. The say-hi
        // task is added only when the session user's sex is "M" at init time; a later change of
        // sex does not add or remove it. Each task returns a DialogFragment or null.
        DialogQueueManager.create(
            mActivity.supportFragmentManager,
            lifecycleScope,
            mActivity.lifecycle
        ).addTask {
            //签到弹窗
            awaitSignList()
        }.addTask {
            //一元活动
            awaitOneYuanRecharge()
        }.apply {
            //一键打招呼弹框
            if (UserSession.getUserInfo()?.sex == "M") {
                addTask {
                    awaitOneKeySayHiList()
                }
            }
        }.start()
        binding.refreshLayout.setPrimaryColorsId(
            AppResources.Colors.P,
            AppResources.Colors.Kg
        )
        binding.refreshLayout.setRefreshHeader(RefreshHeaderView(mActivity))
        // A pull triggers loadProfile, whose onFinish ends the refresh.
        binding.refreshLayout.setOnRefreshListener {
            loadProfile()
        }
    }

    /**
     * Reloads the profile on every resume, so changes made on screens opened from this page show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        loadProfile()
    }

    /**
     * Reapplies only the name and its colorful style, and does nothing before the first successful
     * fetch.
     */
    override fun onUserVisibleView() {
        super.onUserVisibleView()
        val user = userInfo
        if (user != null) {
            binding.tvName.text = user.nickName
            ColorfulTextHelper.setColorful(binding.tvName, user.colorful)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProfile(entity: UserInfoEntity?) {
        menuItems.clear()
        // The nickname hint shows only while avatarApply equals RequestStatus.ING.state.
        if (entity?.applyAvatar == RequestStatus.ING.state) binding.nicknameText.visibility = View.VISIBLE
        else binding.nicknameText.visibility = View.GONE
        ImageLoader.load2(mActivity, entity?.avatar, binding.avatarImage)
        binding.tvName.text = entity?.nickName
        ColorfulTextHelper.setColorful(binding.tvName, entity?.colorful)
        binding.fansCountText.text = entity?.wallet?.callCard.toString()
        // The authVideo flag comes from the session rather than from entity. When it is 1 the
        // counter shows balanceScore, otherwise balanceCoins.
        val isAuthVideo = UserSession.getUserInfo()?.authVideo == 1
        if (isAuthVideo) binding.followCountText.text = entity?.wallet?.balanceScore.toString()
        else binding.followCountText.text = entity?.wallet?.balanceCoins.toString()
        if (entity?.sex == "F") binding.certIcon.setImageResource(R.drawable.vg)
        else binding.certIcon.setImageResource(R.drawable.xg)

        binding.genderText.text = entity?.age.toString()
        binding.tvId.text = entity?.userCode.toString()
        binding.couponCountText.text = entity?.fansCount.toString().formatThousandsString()
        binding.collectCountText.text = entity?.userLevel?.charmValue.toString().formatThousandsString()
        binding.statusText.text = entity?.userLevel?.wealthValue.toString().formatThousandsString()
        // A null or empty rate shows "0%"; a rate of "98" shows "98%".
        binding.balanceText.text = if (entity?.goodEvaluateRate.isNullOrEmpty()) {//好评率
            "0%"
        } else "${entity?.goodEvaluateRate}%"
        //语音
        if (entity?.openVoice == null) {
            binding.recommendSwitch.setChecked(true)
            SPUtils.getInstance().put("isOpenVoiceCall", true)
        } else {
            binding.recommendSwitch.setChecked(entity.openVoice == "YES")
            SPUtils.getInstance().put("isOpenVoiceCall", entity.openVoice == "YES")
        }
        //视频
        if (entity?.openVideo == null) {
            // Same rule for video: null means on, otherwise only "YES".
            SPUtils.getInstance().put("isOpenVideoCall", true)
            binding.vibrateSwitch.setChecked(true)
        } else {
            binding.vibrateSwitch.setChecked(entity.openVideo == "YES")
            SPUtils.getInstance().put("isOpenVideoCall", entity.openVideo == "YES")
        }
        //语音价格
        if ((entity?.voiceCharge ?: 0f) > 0) {
            binding.tvFeeMoney.text = "${entity?.voiceCharge}币/分钟"
        } else {
            binding.tvFeeMoney.text = "免费"
        }
        //视频价格
        if ((entity?.videoCharge ?: 0f) > 0) {
            binding.tvVideoMoney.text = "${entity?.videoCharge}币/分钟"
        } else {
            binding.tvVideoMoney.text = "免费"
        }
        //信息价格
        if ((entity?.messageCharge ?: 0f) > 0) {
            binding.tvFeeChat.text = "${entity?.messageCharge}币/条"
        } else {
            binding.tvFeeChat.text = "免费"
        }

        // The say-hi switch reads null openGreet as on and otherwise only "YES" as on. No
        // preference is stored for it.
        if (entity?.openGreet == null) {
            binding.soundSwitch.isChecked = true
        } else {
            binding.soundSwitch.isChecked = entity.openGreet == "YES"
        }

        // Only liveVideo == 1 turns the promotion switch on; null or any other value turns it off.
        if (entity?.liveVideo == 1) binding.privacySwitch.setChecked(true)
        else binding.privacySwitch.setChecked(false)

        binding.cashText.text = "${entity?.liveVideoJg}币/分钟"

        // Only "YES" gives the "set" label; null or anything else gives "not set".
        if (entity?.saveGreet == null) {
            binding.logoutText.text = "未设置"
        } else {
            binding.logoutText.text = if (entity.saveGreet == "YES") "已设置" else "未设置"
        }

        if (entity?.vip == true) {
            binding.tvVipOpen.text = "立即续费"
        } else {
            binding.tvVipOpen.text = "立即开通"
        }
        if (entity != null) {
            // the intimate list entry depends on the last loaded profile
            val intimateUrl = userInfo?.intimateUrl
            // The female layout shows the fee buttons, service, tool and member sections and the
            // wallet, and hides the VIP, order and collect sections. Menu order here sets grid
            // positions, but clicks are matched by title, so reordering does not break dispatch.
            if (entity.sex == "F") {//女用户
                menuItems += MenuItem("认证中心", R.drawable.xc)//认证中心
                if (!intimateUrl.isNullOrEmpty()) {
                    menuItems += MenuItem("亲密榜单", R.drawable.k9)
                }
                binding.tvFeeMoney.visibility = View.VISIBLE//语音价格
                binding.tvVideoMoney.visibility = View.VISIBLE//视频价格
                binding.serviceLayout.visibility = View.VISIBLE
                binding.toolLayout.visibility = View.VISIBLE
                binding.vipLayout.visibility = View.GONE
                binding.memberLayout.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.VISIBLE
                menuItems += MenuItem("声魅等级", R.drawable.fd)
                binding.orderLayout.visibility = View.GONE
                binding.couponLayout.visibility = View.VISIBLE
                binding.fansLayout.visibility = View.VISIBLE
                binding.middleSpace.visibility = View.VISIBLE
                binding.collectLayout.visibility = View.GONE
                binding.bottomSpace.visibility = View.GONE
                binding.walletLayout.visibility = View.VISIBLE
                binding.topSpace.visibility = View.VISIBLE
                binding.likeCountText.text = "基本设置"
                menuItems += MenuItem("我的等级", R.drawable.ed)
                menuItems += MenuItem("美颜设置", R.drawable.dd)
                menuItems += MenuItem("我的动态", R.drawable.gd)
                menuItems += MenuItem("在线客服", R.drawable.md)
                menuItems += MenuItem("设置", R.drawable.nd)
            } else {//男用户
                binding.tvFeeMoney.visibility = View.GONE//语音价格
                binding.tvVideoMoney.visibility = View.GONE//视频价格
                binding.serviceLayout.visibility = View.GONE
                binding.toolLayout.visibility = View.GONE
                binding.vipLayout.visibility = View.GONE
                binding.memberLayout.visibility = View.GONE
                binding.headerLayout.visibility = View.GONE
                binding.orderLayout.visibility = View.VISIBLE
                binding.couponLayout.visibility = View.VISIBLE
                binding.fansLayout.visibility = View.GONE
                binding.middleSpace.visibility = View.GONE
                binding.collectLayout.visibility = View.VISIBLE
                binding.bottomSpace.visibility = View.VISIBLE
                binding.walletLayout.visibility = View.GONE
                binding.topSpace.visibility = View.GONE
                binding.likeCountText.text = "基本功能"
                if (!intimateUrl.isNullOrEmpty()) {
                    menuItems += MenuItem("亲密榜单", R.drawable.k9)
                }
                menuItems += MenuItem("我的等级", R.drawable.ed)
                menuItems += MenuItem("美颜设置", R.drawable.dd)
                menuItems += MenuItem("我的动态", R.drawable.gd)
                menuItems += MenuItem("在线客服", R.drawable.md)
                menuItems += MenuItem("设置", R.drawable.nd)
            }

            // Without a shineId the plain userCode goes in tvId, the copyable view. With one, tvId
            // is hidden and accountNumberView shows the shineId instead.
            if (entity.shineId.isNullOrEmpty()) {
                binding.tvId.text = entity.userCode.toString()
                binding.tvId.visibility = View.VISIBLE
                binding.accountNumberView.visibility = View.GONE
            } else {
                binding.tvId.visibility = View.GONE
                binding.accountNumberView.visibility = View.VISIBLE
                binding.accountNumberView.setLiangId(entity.shineId)
            }

        }
        // The share icon depends only on the feature config, not on the profile.
        if (SystemConfigHolder.getFeatureConfig().isShowShare) {
            binding.ivShare.visibility = View.VISIBLE
        } else {
            binding.ivShare.visibility = View.GONE
        }
        // The same session authVideo flag picks the title of the wallet card, so title and counter
        // stay in step.
        val isAuthVideo1 = UserSession.getUserInfo()?.authVideo == 1
        if (isAuthVideo1) binding.versionText.text = "我的积分"
        else binding.versionText.text = "我的钱包"

        ColorfulTextHelper.setGradientColors(
            binding.tvVipTitle, listOf(
                "#FFFFFF", "#8EFCFF"
            )
        )
        // Published once the list is complete; when entity is null this clears the grid.
        menuAdapter.setList(menuItems)
        ColorfulTextHelper.setVipLevel(binding.vipFlagView, entity?.vipLevel)
    }

    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatch is by the entry's title string, so these literals must match the titles added
        // in bindProfile. An unmatched title does nothing.
        when (menuAdapter.data.get(position)?.title) {
            "亲密榜单" -> {
                // Uses the fragment's profile, falling back to an empty URL when it is null.
                val intimateUrl = userInfo?.intimateUrl ?: ""
                WebPageOpener.open(intimateUrl, "亲密榜单")
            }

            "在线客服" -> {
                // An empty or null configured service URL falls back to H5Urls.servicesUrl.
                val kefuUrl = SystemConfigHolder.config.kefuUrl
                if (TextUtils.isEmpty(kefuUrl)) {
                    WebPageOpener.open(H5Urls.servicesUrl, "在线客服")
                } else {
                    WebPageOpener.open(kefuUrl!!, "在线客服")
                }
            }

            "声魅等级" -> {
                // The user id is appended directly to the base URL with no separator added here.
                val udi = H5Urls.smLevelUrl + UserSession.getUserId()
                WebPageOpener.open(udi, "声魅等级")
            }

            "我的等级" -> {
                WebPageOpener.open(H5Urls.myLevelUrl + UserSession.getUserId(), "我的等级")
            }

            "认证中心" -> {
                WebPageOpener.open(H5Urls.verifyUrl, "认证")
            }

            "美颜设置" -> {
                // Beauty settings are refused with a toast while CallKitInfoManager reports a call
                // in progress.
                if (CallKitInfoManager.Companion.get().isCalling) {
                    ToastUtils.showShort("正在通话中，无法进行美颜设置")
                } else {
                    FaceBeautyActivity.start(mActivity)
                }
            }

            "我的动态" -> {
                MineRouter.openMineMoment()
            }

            "设置" -> {
                MineRouter.openSetting()
            }
        }
    }

    /**
     * Starts the wallet request and, without waiting for it, calls loadProfile, so both requests
     * run at once. The wallet callback copies balance and frozen coins into the session user and
     * saves it.
     */
    private fun onWalletUpdate(it: WalletUpdateEvent) {
        HttpUserRequest.mineWallet(mActivity.lifecycleScope, {
            //余额更新
            val userInfo = UserSession.getUserInfo()
            userInfo?.balance = it.balanceCoins
            userInfo?.freezeCoins = it.freezeCoins
            UserSession.saveUserInfo(userInfo)
        })
        loadProfile()
    }

    /**
     * Suspends until signList calls back. Success is decided by SignDayHandler, and failure
     * resumes with null so the queue can move on. The empty trailing lambda fills the request's
     * third callback with nothing. postUserInfoUpdated is called before the request is made.
     */
    private suspend fun awaitSignList(): DialogFragment? = suspendCancellableCoroutine { continuation ->
        UserSession.postUserInfoUpdated()
        HttpAppRequest.signList(
            mActivity.lifecycleScope,
            {
                SignDayHandler(continuation).invoke(it)
            },
            { msg, code ->
                continuation.resume(null, null)
            },
            {}
        )
    }

    /**
     * Success goes to RecordsHandler; failure resumes with null, so no say-hi dialog is offered.
     */
    private suspend fun awaitOneKeySayHiList(): DialogFragment? = suspendCancellableCoroutine { continuation ->
        HttpUserRequest.getOneKeySayHiList(mActivity.lifecycleScope, {
            RecordsHandler(continuation).invoke(it)
        }, { msg, code ->
            continuation.resume(null, null)
        })
    }

    /**
     * Resumes with a recharge dialog when there are records, otherwise with null, including on
     * failure.
     */
    private suspend fun awaitOneYuanRecharge(): DialogFragment? = suspendCancellableCoroutine { continuation ->
        HttpUserRequest.getOneYuanRecharge(mActivity.lifecycleScope, {
            //弹窗
            RechargeHandler(continuation).invoke(it)
        }, { msg, code ->//错误
            continuation.resume(null, null)
        })
    }

    // Resumes with a fate-match dialog when there are records, otherwise with null.
    private class RecordsHandler(private val continuation: Continuation<DialogFragment?>) : (PageEntity<UserList>?) -> Unit {
        override fun invoke(it: PageEntity<UserList>?) {
            val recordsData = it?.records
            if (recordsData.isNullOrEmpty()) {
                continuation.resume(null)
                return
            }
            
            // Tapping a record opens that user's info page only when its userId is non-null.
            continuation.resume(FateMatchDialog.newInstance(recordsData) { item ->
                item.userId?.let { uid -> UserRouter.openUserInfo(uid) }
            })
        }
    }

    /**
     * Builds picker labels in the same order as the price list, with a null title becoming "", so
     * the index the picker returns maps back to the matching price. A null list shows no picker.
     */
    private class VoicePriceHandler(private val fragment: MineFragment) : (List<VoicePriceEntity>?) -> Unit {
        override fun invoke(voicePriceList: List<VoicePriceEntity>?) {
            voicePriceList?.let {
                val items: MutableList<String> = mutableListOf()
                for (i in it) {
                    val title: String = i.title ?: ""
                    items.add(title)
                }
                SingleOptionPicker.getInstance().show(fragment.mActivity, fragment.greetText, items, VoiceChargeHandler(fragment, it))
            }
        }
    }

    /**
     * Function object that only dismisses the fragment's progress dialog.
     */
    private class PriceDismissAction(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    /**
     * Ignores code and message and resumes with null, meaning no dialog.
     */
    private class ItemCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            continuation.resume(null)
        }
    }

    /**
     * Null response or empty records resume with null; otherwise the records go into a new
     * OneYuanRechargeDialog.
     */
    private class RechargeHandler(private val continuation: Continuation<DialogFragment?>) : (OneYuanRechargeResponse?) -> Unit {
        override fun invoke(response: OneYuanRechargeResponse?) {
            val recordsList = response?.records
            if (recordsList.isNullOrEmpty()) {
                continuation.resume(null)
                return
            }
            continuation.resume(OneYuanRechargeDialog.newInstance(recordsList))
        }
    }

    /**
     * Same as ItemCancelHandler: any failure resumes with null.
     */
    private class DialogCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            continuation.resume(null)
        }
    }

    // Only offers the sign dialog when today has not been signed yet.
    private class SignDayHandler(private val continuation: Continuation<DialogFragment?>) : (SignDayEntity?) -> Unit {
        /**
         * The dialog is offered only when todaySign is exactly false. A null entity or a null or
         * true todaySign resumes with null.
         */
        override fun invoke(signEntity: SignDayEntity?) {
            if (signEntity != null && signEntity.todaySign == false) {
                continuation.resume(SignDialogFragment.newInstance(signEntity))
            } else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Resumes with null whatever the code or message.
     */
    private class SignCancelHandler(private val continuation: Continuation<DialogFragment?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            continuation.resume(null)
        }
    }

    /**
     * A stateless action that posts the session's user-info-cleared signal. The companion's
     * instance lets one object be reused.
     */
    private class CacheClearAction : () -> Unit {
        override fun invoke() {
            UserSession.postUserInfoCleared()
        }
        
        companion object {
            val instance = CacheClearAction()
        }
    }

    /**
     * Like VoicePriceHandler, but the chosen index goes to MessageChargeHandler and the message
     * price request.
     */
    private class MessagePriceHandler(private val fragment: MineFragment) : (List<VoicePriceEntity>?) -> Unit {
        override fun invoke(priceList: List<VoicePriceEntity>?) {
            priceList?.let {
                val options: MutableList<String> = mutableListOf()
                for (item in it) {
                    val title: String = item.title ?: ""
                    options.add(title)
                }
                SingleOptionPicker.getInstance().show(fragment.mActivity, fragment.greetText, options, MessageChargeHandler(fragment, it))
            }
        }
    }

    /**
     * Dismisses the progress dialog once a message price request finishes.
     */
    private class MessageProgressDismiss(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    /**
     * Reads flag.element when invoked, not when constructed, so it stores the value the Ref holds
     * at that time.
     */
    private class VoiceSettingSaver(private val flag: Ref.BooleanRef) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            SPUtils.getInstance().put("isOpenVoiceCall", flag.element)
        }
    }

    // Restores the switch to its previous state when the request fails.
    private class VoiceSwitchRevert(private val fragment: MineFragment, private val isOpen: Boolean) : (Int, String) -> Unit {
        /**
         * Example: isOpen true sets the switch to unchecked.
         */
        override fun invoke(code: Int, msg: String) {
            fragment.binding.recommendSwitch.isChecked = !isOpen
        }
    }

    private class VoiceProgressDismiss(private val fragment: MineFragment) : () -> Unit {
        override fun invoke() {
            fragment.dismissProgress()
        }
    }

    /**
     * Stores the Ref's current value under the video-call preference key.
     */
    private class VideoSettingSaver(private val flag: Ref.BooleanRef) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            SPUtils.getInstance().put("isOpenVideoCall", flag.element)
        }
    }

    /**
     * Puts the video switch back to the inverse of the requested state.
     */
    private class VideoSwitchRevert(private val fragment: MineFragment, private val isOpen: Boolean) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            fragment.binding.vibrateSwitch.isChecked = !isOpen
        }
    }

    /**
     * Called with the picked index. It builds saveGreet from that price, shows progress and sends
     * the price, with null sent as 0f. Failure is ignored, so the label keeps its old text.
     */
    private class VoiceChargeHandler(private val fragment: MineFragment, private val voicePriceList: List<VoicePriceEntity>) : (Int, String) -> Unit {
        override fun invoke(index: Int, title: String) {
            fragment.saveGreet = "${voicePriceList[index].price}币/分钟"
            fragment.showProgressDialog()
            HttpUserRequest.setVideoCharge(fragment.mActivity.lifecycleScope, voicePriceList[index].price ?: 0f, PriceLabelUpdater(fragment, voicePriceList, index), { _, _ -> }, VoiceDismissAction(fragment))
        }

        private class PriceLabelUpdater(private val fragment: MineFragment, private val voicePriceList: List<VoicePriceEntity>, private val index: Int) : (Any?) -> Unit {
            override fun invoke(result: Any?) {
                // Example: a picked price of 0f shows the free label; 3f shows saveGreet,
                // "3.0币/分钟".
                fragment.binding.ageText.text = if (voicePriceList[index].price == 0f) "免费" else fragment.saveGreet
            }
        }

        /**
         * Ends the progress dialog after the price request finishes.
         */
        private class VoiceDismissAction(private val fragment: MineFragment) : () -> Unit {
            override fun invoke() {
                fragment.dismissProgress()
            }
        }
    }

    /**
     * Same flow for the message price: greetText is set before the request, and the label updates
     * only on success.
     */
    private class MessageChargeHandler(private val fragment: MineFragment, private val priceList: List<VoicePriceEntity>) : (Int, String) -> Unit {
        override fun invoke(index: Int, option: String) {
            fragment.greetText = "${priceList[index].price}币/条"
            fragment.showProgressDialog()
            HttpUserRequest.setMessageCharge(fragment.mActivity.lifecycleScope, priceList[index].price ?: 0f, MessagePriceLabelUpdater(fragment, priceList, index), { _, _ -> }, MessageChargeDismiss(fragment))
        }

        private class MessagePriceLabelUpdater(private val fragment: MineFragment, private val priceList: List<VoicePriceEntity>, private val index: Int) : (Any?) -> Unit {
            override fun invoke(result: Any?) {
                // A price of 0f shows the free label; otherwise greetText, for example "2.0币/条".
                fragment.binding.orderCountText.text = if (priceList[index].price == 0f) "免费" else fragment.greetText
            }
        }

        /**
         * Ends the progress dialog after the message price request finishes.
         */
        private class MessageChargeDismiss(private val fragment: MineFragment) : () -> Unit {
            override fun invoke() {
                fragment.dismissProgress()
            }
        }
    }
}
