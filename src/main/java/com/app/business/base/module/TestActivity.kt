/*
 * A manual test screen whose buttons exercise parts of the app. One opens a typed web address. Two
 * others store or reset the API base URL under the "cacheUrl" key in EncryptedPrefs, then call
 * restartPackage and finish. The rest show the recall, recharge and call-match dialogs and a
 * transparent web page using hard-coded sample data. initView wires all the handlers once, and no
 * handler depends on another. The recall and recharge samples are built as entity objects and
 * serialised with GsonUtils because those dialogs' show methods take a JSON string.
 */
package com.app.business.base.module

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base2.BaseActivity
import com.app.base.business.network.HttpConstant
import com.app.base.business.network.entity.CallMatchEntity
import com.app.base.business.network.entity.ChatResumeEntity
import com.app.base.business.network.entity.ChatResumeProductEntity
import com.app.base.business.network.entity.RecallPopupEntity
import com.app.base.business.network.entity.RechargePopupEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import app.common.util.setThrottledClickAnim as setClickWithAnim
import app.binding3.LoginFormBinding
import app.dialog2.RecallPayDialog
import app.dialog2.RechargeGuideDialog
import app.dialog3.CallMatchDialog
import app.prefs.EncryptedPrefs
import app.callkit.RingtonePlayer
import app.settings.H5Urls
import app.util.ActivityHelper
import web.WebPageOpener

/**
 * 测试页面
 */
class TestActivity:BaseActivity<LoginFormBinding>() {

    override fun initView() {
        binding.submitButton.setOnClickListener{
            var inputUrl = binding.passwordField.text.toString().trim()
            if (!inputUrl.startsWith("http"))
                inputUrl = "https://$inputUrl"
            WebPageOpener.openUrl(inputUrl)
        }

        // Prefills the field with the current base URL so edits start from the value in use.
        binding.inputField.setText(HttpConstant.baseUrl())

        binding.firstButton.setOnClickListener{
            val url = binding.inputField.text.toString()
            // Only text accepted by RegexUtils.isURL is stored. Anything else shows a toast and
            // leaves the preference unchanged.
            if (RegexUtils.isURL(url)) {
                val userPref = EncryptedPrefs.getInstance()
                // The reset button writes the same key, so the two buttons overwrite each other's
                // value.
                userPref.putValue("cacheUrl",url)
                val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The new value is written before restartPackage and finish are called.
                am.restartPackage(application.packageName)
                finish()
            }else{
                ToastUtils.showShort("域名格式不正确")
            }
        }

        binding.secondButton.setOnClickListener{

            val userPref = EncryptedPrefs.getInstance()
            // Resets to the HttpConstant.BASE_URL constant, not to baseUrl(), which the field was
            // prefilled from.
            userPref.putValue("cacheUrl",HttpConstant.BASE_URL)
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.restartPackage(application.packageName)
            finish()
        }

        binding.dividerView.setOnClickListener{
            LogUtils.i("点击了")
        }

        binding.fourthButton.setOnClickListener{
            // Sample data with type 1 that fills only recallPopup. The recharge sample uses type 2
            // with rechargePopup instead.
            val extraGift = ChatResumeEntity(
                type = 1,
                recallPopup = RecallPopupEntity(
                    title = "余额不足，通话已结束",
                    videoIcon = "https://xxx.com/icon/video-card.png",
                    giftText = "赠送你2张免费视频通话卡",
                    mainText = "她还在等你，继续聊吧~",
                    priceText = "充8元随时聊（首充特惠）",
                    productKey = "test_config_1",
                    callButtonText = "立即续聊2分钟",
                    targetAvatar = "https://xxx.com/avatar.jpg",
                    targetUserId = "1111111",
                    targetNickName = "小雅",
                    targetGender = "在线"
                )
            )
            RecallPayDialog.show(this, GsonUtils.toJson(extraGift))
        }

        binding.sixthButton.setOnClickListener {
            val extraRechargePopup = ChatResumeEntity(
                type = 2,
                rechargePopup = RechargePopupEntity(
                    title ="和她聊得开心吗?",
                    desc = "充值继续聊哦~",
                    rechargeButtonText = "立即充值",
                    postponeButtonText = "再看看",
                    selectedProductKey = "recharge_config_1", // 默认选中的商品
                    productList = listOf(
                        ChatResumeProductEntity(
                            isFirst = true,
                            productKey = "recharge_config_1",
                            productDesc = "首充特惠",
                            productPrice = "400",
                            productMoney = "8",
                            giftDesc = ""
                        ),
                        ChatResumeProductEntity(
                            isFirst = false,
                            productKey = "recharge_config_2",
                            productDesc = "8倍首充",
                            productPrice = "7700",
                            productMoney = "98",
                            giftDesc = "赠送卡+VIP"
                        )
                    )
                )
            )


            RechargeGuideDialog.show(this, GsonUtils.toJson(extraRechargePopup))
        }

        binding.bTestTransparentWebview.setClickWithAnim{
            val url = H5Urls.getBannerPayUrl2()
            WebPageOpener.openWebPage(url, "余额不足",true)
        }

        binding.btnTestMatchDialog.setClickWithAnim{
            // Sample JSON is parsed into CallMatchEntity and passed to the dialog as the
            // Parcelable argument under "data".
            val callMatchEntity = GsonUtils.fromJson("{\"targetId\":\"100000\",\"nickname\":\"昵称\",\"avatar\":\"头像\",\"callType\":\"VOICE\",\"autoAnswer\":true,\"time\":15}",
                CallMatchEntity::class.java)
            val dialog = CallMatchDialog()
            val args = Bundle()
            args.putParcelable("data",callMatchEntity)
            dialog.arguments = args
            // The dialog goes on the topmost FragmentActivity known to ActivityHelper, not
            // necessarily this one. When there is none, neither the dialog nor the ringtone is
            // shown.
            val activity: FragmentActivity? = ActivityHelper.getInstance().topFragmentActivity
            if (activity!=null){
                val fg: FragmentManager = activity.supportFragmentManager
                dialog.show(fg, "MatchDialog")
                val player = RingtonePlayer.getInstance(Utils.getApp())
                // The alert ringtone starts only after the dialog has been shown.
                player.playAlert()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): LoginFormBinding {
        return LoginFormBinding.inflate(inflater)
    }
}
