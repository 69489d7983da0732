package com.pelleria.happy.mine

import androidx.lifecycle.lifecycleScope

import app.core.UserSession
import app.event.WeChatAuthEvent
import app.route.MineRouter
import app.ui.list.ItemListPage
import app.util.SdkHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.entity.DefaultItemEntity
import com.app.base.business.network.entity.ItemManager
import com.app.base.business.network.entity.user.LoginAuthInfo
import com.app.base.business.network.entity.user.LoginEntity
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import ui.dialog.ConfirmDialog

@Route(path = "/mine/AccountSecurityActivity")
class AccountSecurityActivity : ItemListPage() {

    override fun getTitle2(): String {
       return "账号安全"
    }

    private fun buildSecurityItems() {
        val bindPw = UserSession.getUserInfo()?.bindPassWordFlag ?: false
        val bindWeChat = UserSession.getUserInfo()?.bindWeiXinFlag ?: false
        // Any non-null tel counts as bound, even an empty one.
        val bindPhone = UserSession.getUserInfo()?.tel != null
        val data = mutableListOf<DefaultItemEntity>()
        // Copy the bind flags from user info into the login entity so both stores agree. With no
        // login entity these assignments are skipped and null is passed on.
        UserSession.getLoginEntity()?.authInfo?.bindFlag=bindPhone
         UserSession.getLoginEntity()?.authInfo?.bindWeChat=bindWeChat
        UserSession.updateLoginInfo(UserSession.getLoginEntity())
        // Item ids 1, 3 and 4 must match the branches in onItemClick2.
        data.add(
            ItemManager.builder(1)
                .title(if (bindPhone) "更换手机号" else "绑定手机号")
                .content(if (bindPhone) (UserSession.getUserInfo()?.tel?:"") else "")
                .intent()
                .top()
                .get()
        )
        data.add(
            ItemManager.builder(3)
                .title(if (bindPw)"修改密码" else "设置密码")
                .intent()
                .center()
                .get()
        )
        data.add(
            ItemManager.builder(4)
                .title("注销账号")
                .intent()
                .center()
                .get()
        )
        applyData(data, false)
    }


    override fun initData() {
        buildSecurityItems()
    }

    override fun onItemClick2(position: Int, entity: DefaultItemEntity) {
       super.onItemClick2(position, entity)
        when (entity.id) {
            1 ->{
                val phone= UserSession.getUserInfo()?.tel;
                if (phone!=null){
                    // Mode 0 changes an existing number and mode 2 binds a new one.
                    MineRouter.openUpdatePhone(0, "", "", "")
                }else{
                    MineRouter.openUpdatePhone(2, "", "", "")
                }
            }
            3 ->{
                val boo = UserSession.getUserInfo()?.bindPassWordFlag?:false
                if (boo){
                    MineRouter.openPasswordUpdate()
                }else{
                    MineRouter.openPasswordSet()
                }

            }
            4->{
                ConfirmDialog(getActivity()).setTitle("注销账号")
                    .setContentText("确认注销后，将在7天后注销您的账号，请谨慎选择，注销账号无法找回。在到期前登陆APP则自动取消注销。")
                    .setCancelButton("确认") {
                        HttpUserRequest.logoutUser(getActivity().lifecycleScope,
                            {
                                ToastUtils.showLong("注销提交成功！7天内不进行登陆操作，将删除用户所有信息")
                                // Local user data is cleared only after the server accepts the
                                // request.
                                SettingActivity.clearUserData()
                            })

                    }.setConfirmButton("我再想想"){}.show()
        }
    }
    }
    override fun initView() {
        super.initView()
        setContentBackgroundResource(R.mipmap.my_set_bg)
        // The event key is the class simple name. The observer follows this page's lifecycle.
        LiveEventBus.get( "${WeChatAuthEvent::class.simpleName}" ,WeChatAuthEvent::class.java).observe(this) { event ->
            showLoading2()

            HttpUserRequest.getWeChatAccessToken(getActivity().lifecycleScope,event.code,
                {
                        it ->
                    HttpUserRequest.bindWx(getActivity().lifecycleScope,it?.accessToken?:"",it?.openId?:"",
                        {
                            SdkHelper.initDefault( "绑定成功！")
                            var baseUser=UserSession.getLoginEntity()
                            // Create any missing login entity or authInfo so the bound flag is
                            // always saved.
                            if (baseUser==null){
                               baseUser=LoginEntity()
                                baseUser.authInfo=LoginAuthInfo()
                                baseUser.authInfo!!.bindWeChat=true
                                UserSession.updateLoginInfo(baseUser)
                            }else{
                                if (baseUser.authInfo==null){
                                    baseUser.authInfo=LoginAuthInfo()
                                    baseUser.authInfo!!.bindWeChat=true
                                    UserSession.updateLoginInfo(baseUser)
                                }else{
                                    baseUser.authInfo!!.bindWeChat=true
                                    UserSession.updateLoginInfo(baseUser)
                                }
                            }

                            val userInfo = UserSession.getUserInfo()
                            userInfo?.bindWeiXinFlag=true
                            //保存用户信息
                            UserSession.saveUserInfo(userInfo)

                            // Rebuilding the list copies the new flags back into the login entity.
                            buildSecurityItems()
                        }, onFinish = {  dismissProgress() })
                },{ _, msg->
                    SdkHelper.initDefault( msg)
                    // On success, onComplete hides the loading view. This failure path must hide
                    // it itself.
                    dismissProgress()
               })
        }
    }
    private fun unbindWeChat(){
        HttpUserRequest.unbindWx(getActivity().lifecycleScope,
            {
                SdkHelper.initDefault( "解绑成功！")
                val userInfo = UserSession.getUserInfo()
                userInfo?.bindWeiXinFlag=false
                //保存用户信息
                UserSession.saveUserInfo(userInfo)
                buildSecurityItems()
            })
    }
    override fun getItemLayoutId(): Int {
        return R.layout.item_blank_10
     }
}
