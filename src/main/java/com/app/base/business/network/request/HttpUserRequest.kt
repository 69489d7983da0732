/*
 * Turns user-related server calls (logins, verification codes, profiles, rankings, settings
 * switches, gifts, greetings, call matching and pricing) into calls on one shared UserService.
 * Most methods follow the same path. They pack their arguments into a key-value body with
 * ParamsUtils.builder().add(...).requestBody(). They then pass the inherited request helper a
 * scope, a block that calls one service endpoint, and the caller's onSuccess, onFail and onFinish
 * callbacks. The service field is the only shared state. updateServiceConstants replaces it from
 * RetrofitFactory, and each block reads the field only when it runs, so requests made after the
 * swap use the new instance. A few calls pass showToast = false, and two do not take a lifecycle
 * scope from the caller: getAllRemarkList runs on GlobalScope and cancelMatch passes null.
 */
package com.app.base.business.network.request

import androidx.lifecycle.LifecycleCoroutineScope

import com.app.base.business.network.HttpRequest
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.CallEndEntity
import com.app.base.business.network.entity.CallKitRecord
import com.app.base.business.network.entity.CustomQuickReplyBean
import com.app.base.business.network.entity.GiftEntity
import com.app.base.business.network.entity.GuideInfoEntity
import com.app.base.business.network.entity.NewCustomQuickReplyBean
import com.app.base.business.network.entity.OneYuanRechargeResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.RechargeChatCoinsResponse
import com.app.base.business.network.entity.RemarkBean
import com.app.base.business.network.entity.SayHiListResponse
import com.app.base.business.network.entity.user.AuthFace
import com.app.base.business.network.entity.user.CallCreateOrder
import com.app.base.business.network.entity.user.CallPrice
import com.app.base.business.network.entity.user.CallingUser
import com.app.base.business.network.entity.user.CpRankItemList
import com.app.base.business.network.entity.user.FriendList
import com.app.base.business.network.entity.user.GiftCountEntity
import com.app.base.business.network.entity.user.GiftList
import com.app.base.business.network.entity.user.LoginEntity
import com.app.base.business.network.entity.user.RankAvatarBean
import com.app.base.business.network.entity.user.RankItemList
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.VersionInfo
import com.app.base.business.network.entity.user.VipInfo
import com.app.base.business.network.entity.user.VisibleCount
import com.app.base.business.network.entity.user.VisibleLookUserList
import com.app.base.business.network.entity.user.VoicePriceEntity
import com.app.base.business.network.entity.user.WalletEntity
import com.app.base.business.network.entity.user.WeChatData
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.service.UserService

import java.util.HashMap

import kotlinx.coroutines.GlobalScope

import app.model.FriendRelation
import app.model.RankType

/**
 * As a Kotlin object there is exactly one instance per process, so every screen that calls these
 * methods shares the same service field and the same inherited request helper.
 */
object HttpUserRequest : HttpRequest() {

    /**
     * Set once, on the object's first use, from RetrofitFactory.get(). It is a var so that
     * updateServiceConstants can swap it. Each request block reads this property when the block
     * runs, not when the public method was entered.
     */
    internal var service: UserService = RetrofitFactory.get().userService
    /**
     * Re-reads userService from RetrofitFactory.get(). Until this runs, every request goes through
     * the instance fetched at first access or at the previous call of this method, whatever the
     * factory would return now.
     */
    override fun updateServiceConstants() {
        service = RetrofitFactory.get().userService
    }

    //第三方登录
    fun checkLogin(
        lifecycle: LifecycleCoroutineScope,
        type: Int,
        accessToken: String,
        openId: String,
        shuMeiId: String,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The body holds the login type together with the third-party accessToken and openId.
        // shuMeiId is sent under the key shuMeiId by each of the four login calls here:
        // checkLogin, sendPassword, mobileCodeLogin and oneLogin.
        val body = ParamsUtils.builder().add("type", type).add("accessToken", accessToken)
            .add("openId", openId).add("shuMeiId", shuMeiId).requestBody()
        // The body was built before this call, so it reflects the arguments as they were at call
        // time. The default onFail ignores both code and message, so a caller that omits it gets
        // no failure callback of its own.
        request(lifecycle,
            { service.checkLogin(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //手机号+密码登录
    fun sendPassword(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        mobile: String,
        password: String,
        shuMeiId: String,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // countryCode is sent under the key areaCode, as in every phone-based call in this object.
        // The password is added exactly as passed; this method does not transform it.
        val body = ParamsUtils.builder().add("areaCode", countryCode).add("mobile", mobile)
            .add("password", password).add("shuMeiId", shuMeiId).requestBody()
        request(lifecycle,
            { service.sendPassword(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //手机验证码登录
    fun mobileCodeLogin(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        mobile: String,
        code: String,
        shuMeiId: String,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The keys match sendPassword except that mobileCode takes the place of password, so these
        // two logins differ only in that one field and in the endpoint they call.
        val body = ParamsUtils.builder().add("areaCode", countryCode).add("mobile", mobile)
            .add("mobileCode", code).add("shuMeiId", shuMeiId).requestBody()
        request(lifecycle,
            { service.mobileCodeLogin(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //发送验证码
    fun sendMobileCode(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        mobile: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends only areaCode and mobile. sendMobileCodeByPwdReset and sendMobileCodeByUpdate
        // build the same two keys and differ only in the endpoint. The reset variant also expects
        // a LoginEntity in onSuccess instead of Any.
        val body = ParamsUtils.builder().add("areaCode", countryCode).add("mobile", mobile).requestBody()
        request(lifecycle,
            { service.sendMobileCode(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //发送验证码
    fun sendMobileCodeByPwdReset(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        mobile: String,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Although this only asks for a code, onSuccess is typed LoginEntity, so the caller
        // receives that type rather than the Any of the sibling code-sending calls.
        val body = ParamsUtils.builder().add("areaCode", countryCode).add("mobile", mobile).requestBody()
        request(lifecycle,
            { service.sendMobileCodeByPwdReset(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //密码修改
    fun changePassword(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        phone: String,
        code: String,
        password: String,
        confirmPassword: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // password and confirmPassword are both sent and are not compared here, so a mismatch goes
        // out unchanged. resetPassword builds the identical five keys; only the endpoint differs.
        val body = ParamsUtils.builder().add("password", password).add("confirmPassword", confirmPassword)
            .add("mobile", phone).add("mobileCode", code).add("areaCode", countryCode)
            .requestBody()
        request(lifecycle,
            { service.changePassword(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //发送验证码
    fun sendMobileCodeByUpdate(
        lifecycle: LifecycleCoroutineScope,
        countryCode: String,
        mobile: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends the same two keys as sendMobileCode, areaCode and mobile, to a separate endpoint.
        val body = ParamsUtils.builder().add("mobile", mobile).add("areaCode", countryCode).requestBody()
        request(lifecycle,
            { service.sendMobileCodeByUpdate(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //修改手机号
    fun changeMobile(
        lifecycle: LifecycleCoroutineScope,
        oldMobile: String,
        oldMobileCode: String,
        countryCode: String,
        mobile: String,
        mobileCode: String,
        oldAreaCode: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Both numbers travel in one request. The old number goes as oldMobile, oldMobileCode and
        // oldAreaCode; the new one as mobile and mobileCode, with countryCode under areaCode.
        // Swapping countryCode and oldAreaCode at a call site still compiles, because both are
        // String.
        val body = ParamsUtils.builder().add("oldMobile", oldMobile).add("oldMobileCode", oldMobileCode)
            .add("areaCode", countryCode).add("mobile", mobile).add("mobileCode", mobileCode)
            .add("oldAreaCode", oldAreaCode)
            .requestBody()
        request(lifecycle,
            { service.changeMobile(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //重置密码
    fun resetPassword(
        lifecycle: LifecycleCoroutineScope,
        phone: String,
        countryCode: String,
        code: String,
        password: String,
        confirmPassword: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The parameter order here is phone, countryCode, code, while changePassword takes
        // countryCode, phone, code. All three are String, so a positional caller copied from one
        // method to the other compiles and sends the values under the wrong keys.
        val body = ParamsUtils.builder().add("password", password).add("confirmPassword", confirmPassword)
            .add("mobile", phone).add("mobileCode", code).add("areaCode", countryCode)
            .requestBody()
        request(lifecycle,
            { service.resetPassword(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //一键登录
    fun oneLogin(
        lifecycle: LifecycleCoroutineScope,
        processId: String,
        authCode: String,
        token: String,
        shumeiId: String,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // token is sent under geetestToken and shumeiId under shuMeiId. processId and authCode
        // pass through unchanged under their own names.
        val body = ParamsUtils.builder().add("authCode", authCode)
            .add("geetestToken", token)
            .add("processId", processId)
            .add("shuMeiId", shumeiId).requestBody()
        request(
            lifecycle, { service.oneLogin(body) },
            onSuccess, onFail, onFinish
        )
    }

    //获取版本号
    fun getVersion(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (VersionInfo) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Named arguments are used here. showToast is false, as in the other read calls such as
        // getUserProfile and getMyProfile.
        request(lifecycle = lifecycle, block = {
            service.getVersion()
        }, onSuccess = onSuccess, onFail = onFail, onFinish = onFinish, showToast = false)
    }

    //绑定微信
    fun bindWx(
        lifecycle: LifecycleCoroutineScope,
        accessToken: String,
        openId: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Only the third-party accessToken and openId are sent. Unlike checkLogin, no login type
        // goes with them.
        val body = ParamsUtils.builder().add("accessToken", accessToken).add("openId", openId)
            .requestBody()
        request(lifecycle,
            { service.bindWx(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //绑定手机号
    fun bindPhoneNum(
        lifecycle: LifecycleCoroutineScope,
        currentSelectCountryCode: String,
        mPhone: String,
        code: String,
        type: Int,
        openId: String?,
        nickName: String?,
        onSuccess: (LoginEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit
    ) {
        // A null openId or nickName becomes an empty string, so both keys are always added. For
        // example, openId = null and nickName = null give openId = "" and nickName = "". onFinish
        // has no default in this method, so every caller must pass one.
        val body = ParamsUtils.builder().add("areaCode", currentSelectCountryCode).add("mobile", mPhone)
            .add("mobileCode", code).add("type", type).add("openId", openId ?: "")
            .add("nickName", nickName ?: "")
            .requestBody()
        request(lifecycle,
            { service.bindPhoneNum(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * Takes no input besides the callbacks. onSuccess has no default here, unlike most methods in
     * this object, so callers must supply it.
     */
    fun notifyServerFreeCount(
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = {}
    ) {
        request(
            lifecycleScope, {
                // The request sends no body.
                service.notifyServerFreeCount()
            }, onSuccess, onFail, onFinish
        )
    }

    // 接通页的数据
    fun callingUser(
        lifecycle: LifecycleCoroutineScope,
        channel: String,
        onSuccess: (CallingUser) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends only the channel. showToast is false here, as it is for the other read calls such
        // as getUserProfile, callRecord and mineWallet.
        val body = ParamsUtils.builder().add("channel", channel).requestBody()
        request(lifecycle,
            { service.callingUser(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    //获取用户信息
    fun getUserProfile(
        lifecycle: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (UserInfoEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // userId chooses whose profile is fetched. Reading one's own profile goes through
        // getMyProfile, a separate endpoint that takes no body, rather than through this method
        // with one's own id.
        val body = ParamsUtils.builder().add("userId", userId).requestBody()
        request(lifecycle,
            { service.getUserProfile(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    //获取自己的用户信息
    fun getMyProfile(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (UserInfoEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No id is sent, so nothing in this request names the user; the endpoint alone decides
        // whose profile comes back.
        request(lifecycle, {
                service.getMyProfile()
            }, onSuccess, onFail, onFinish, showToast = false
        )
    }

    //拼CP榜
    fun cpMineRank(
        lifecycle: LifecycleCoroutineScope,
        rankType: String,
        onSuccess: (CpRankItemList) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends only rankType and expects a single CpRankItemList. cpRank below adds count and
        // expects a list of them.
        val body = ParamsUtils.builder().add("rankType", rankType).requestBody()
        request(lifecycle,
            { service.cpMineRank(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    // 获取CP排行榜
    fun cpRank(
        lifecycleScope: LifecycleCoroutineScope,
        rankType: String,
        count: Int,
        onSuccess: (List<CpRankItemList>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // count is added as given. Nothing here bounds it, so 0 or a negative value reaches the
        // request unchanged.
        val body = ParamsUtils.builder().add("rankType", rankType).add("count", count).requestBody()
        request(lifecycleScope,
            { service.cpRank(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    // 获取排行榜头像
    fun getRankAvatar(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        onSuccess: (List<RankAvatarBean>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = {}
    ) {
        // No body is built. The result arrives as a List<RankAvatarBean> in onSuccess.
        request(lifecycleCoroutineScope, {
                service.getRankAvatar()
            }, onSuccess, onFail, onFinish
        )
    }

    // 我的排行
    fun mineRank(
        lifecycle: LifecycleCoroutineScope,
        type: RankType,
        rankType: String,
        onSuccess: (RankItemList) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Both branches below receive this same body. type is never sent; it only chooses the
        // endpoint.
        val body = ParamsUtils.builder().add("rankType", rankType).requestBody()
        request(lifecycle, {
            // Only CHARM uses the charm endpoint; every other RankType goes to the wealth one.
            when (type) {
                RankType.CHARM -> service.homeMineCharm(body)

                else -> service.homeMineWealth(body)
            }
        }, onSuccess, onFail, onFinish)
    }

    // 排行榜
    fun rank(
        lifecycle: LifecycleCoroutineScope,
        type: RankType,
        count: Int,
        rankType: String,
        onSuccess: (List<RankItemList>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type is not put in the body and only selects the endpoint. For example, RankType.CHARM
        // with count 50 calls homeCharmRank with count = 50 and the given rankType, while any
        // other RankType sends that same body to homeWealthRank.
        val body = ParamsUtils.builder().add("count", count)
            .add("rankType", rankType).requestBody()
        request(lifecycle, {
            // Only CHARM uses the charm ranking; every other RankType goes to the wealth ranking.
            when (type) {
                RankType.CHARM -> service.homeCharmRank(body)

                else -> service.homeWealthRank(body)
            }
        }, onSuccess, onFail, onFinish)
    }

    //获取关系列表
    fun getRelationList(
        lifecycle: LifecycleCoroutineScope,
        type: FriendRelation,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageEntity<FriendList>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type is not added to the body, so every relation list is requested with the same two
        // paging keys. type only chooses the endpoint inside the block.
        val body = ParamsUtils.builder().add("pageNum", pageNum).add("pageSize", pageSize)
            .requestBody()
        request(lifecycle, {
            // FANS, FOLLOW and BLACK map to their own endpoints; every other FriendRelation value
            // gets the friend list.
            fetchRelationList(type, body)
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    //阅览 - 可见用户列表
    fun look(
        lifecycle: LifecycleCoroutineScope,
        type: Int,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageEntity<VisibleLookUserList>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // This overload compares type only with 1. A value of 1 calls lookMe, and any other value,
        // such as 0, 2 or -1, calls mineLook with the same paging body.
        val body = ParamsUtils.builder().add("pageNum", pageNum).add("pageSize", pageSize).requestBody()
        request(lifecycle,
            { if (type == 1) service.lookMe(body) else service.mineLook(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    //浏览 - 可见次数
    fun look(
        lifecycle: LifecycleCoroutineScope,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (VisibleCount) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // This overload has no `type` and calls a different endpoint, lookMeCount. Which overload
        // runs depends only on whether a type is passed.
        val body = ParamsUtils.builder().add("pageNum", pageNum).add("pageSize", pageSize).requestBody()
        // The paging body is identical to the other overload's, but onSuccess expects a single
        // VisibleCount rather than a PageEntity.
        request(lifecycle,
            { service.lookMeCount(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    //人脸认证
    fun face(
        lifecycle: LifecycleCoroutineScope,
        name: String,
        idNo: String,
        onSuccess: (AuthFace) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The name and ID number are added exactly as passed. No format check on idNo happens in
        // this method.
        val body = ParamsUtils.builder().add("name", name).add("idNo", idNo).requestBody()
        request(lifecycle,
            { service.face(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /***
     * 人脸识别通过后，通知一下服务器
     */
    fun faceRecognitionOnPassed(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        name: String,
        card: String,
        token: String,
        onSuccess: (Unit) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The body is built inside the block, so it is created only when the block runs. card is
        // sent under idNo, the same key face uses, and token under bizToken. onSuccess takes Unit,
        // so the caller gets no data back.
        request(lifecycleCoroutineScope, {
            service.faceRecognitionOnPassed(ParamsUtils.builder().add("name", name).add("idNo", card).add("bizToken", token).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // chatCoins币充值
    fun rechargeChatCoins1(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        configId: String? = null,
        payMethod: String,
        onSuccess: (RechargeChatCoinsResponse) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // configId decides which of two bodies is built. isNullOrEmpty treats null and "" the
        // same, so both take the first branch.
        val builder =
            if (configId.isNullOrEmpty()) { //chatCoins币 N元购 configId为null 或空字符串
                // For example, configId = "" yields a body holding only payMethod, the same as
                // passing null.
                ParamsUtils.builder().add("payMethod", payMethod)
            } else { //chatCoins币 充值套餐 根据configId充值
                // Here configId is smart-cast to String, because the contract on isNullOrEmpty
                // tells the compiler it is not null when the check returns false.
                ParamsUtils.builder().add("configId", configId).add("payMethod", payMethod)
            }

        // requestBody() is called inside the block, whereas most methods build the body
        // beforehand. The builder chosen above becomes a body only when the block runs.
        request(lifecycleCoroutineScope, {
            service.rechargeChatCoins1(builder.requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 关注、取关用户接口
    fun focusUser(
        lifecycle: LifecycleCoroutineScope,
        focusUserId: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The body names only the target, not whether to follow or unfollow, so the same call
        // serves both.
        val body = ParamsUtils.builder().add("focusUserId", focusUserId).requestBody()
        request(lifecycle,
            { service.focusUser(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    // 拉黑用户接口
    fun blockUser(
        lifecycle: LifecycleCoroutineScope,
        blockUserId: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends only the target id, under the key blockUserId.
        val body = ParamsUtils.builder().add("blockUserId", blockUserId).requestBody()
        request(lifecycle,
            { service.blockUser(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    //获取通话价格
    fun getPrice(
        lifecycle: LifecycleCoroutineScope,
        targetId: String,
        callType: String,
        onSuccess: (CallPrice) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // getPrice and createOrder build the identical targetId and callType body; only the
        // endpoint and the result type differ.
        val body = ParamsUtils.builder().add("targetId", targetId)
            .add("callType", callType).requestBody()
        request(lifecycle, {
            service.getPrice(body)
        }, onSuccess, onFail, onFinish)
    }

    // 创建订单
    fun createOrder(
        lifecycle: LifecycleCoroutineScope,
        targetId: String,
        callType: String,
        onSuccess: (CallCreateOrder) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // callType is a free String here. No check restricts its values before it is sent.
        val body = ParamsUtils.builder().add("targetId", targetId)
            .add("callType", callType).requestBody()
        request(lifecycle, {
            service.createOrder(body)
        }, onSuccess, onFail, onFinish)
    }

    // 设置在线状态
    fun setOnLineState(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // This method, like every other no-argument set... method below up to setHideAccess, as
        // well as setMatchMsgSwitch, sends no body and takes no value. The client therefore never
        // states what the setting should become.
        request(lifecycle, {
            service.setOnLineState()
        }, onSuccess, onFail, onFinish)
    }

    // 评价
    fun evaluate(
        lifecycle: LifecycleCoroutineScope,
        type: String,
        channel: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type and channel are both String, so swapping them at a call site compiles and sends
        // each under the other's key.
        val body = ParamsUtils.builder().add("type", type).add("channel", channel).requestBody()
        request(lifecycle, {
            service.evaluate(body)
        }, onSuccess, onFail, onFinish)
    }

    // 设置免打扰
    fun setIsDisturb(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setIsDisturb()
        }, onSuccess, onFail, onFinish)
    }

    // 设置关闭匹配通话
    fun setCloseMatchCall(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setCloseMatchCall()
        }, onSuccess, onFail, onFinish)
    }

    // 通知是否显示消息详情
    fun setNoticeShowMsgDetail(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setNoticeShowMsgDetail()
        }, onSuccess, onFail, onFinish)
    }


    // 是否在礼物墙显示我
    fun setShowMeInGiftWall(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setShowMeInGiftWall()
        }, onSuccess, onFail, onFinish)
    }


    // 展示在线状态
    fun setShowOnLine(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setShowOnLine()
        }, onSuccess, onFail, onFinish)
    }


    // 隐藏地区
    fun setHideCity(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setHideCity()
        }, onSuccess, onFail, onFinish)
    }


    // 不显示排行
    fun setHideRank(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setHideRank()
        }, onSuccess, onFail, onFinish)
    }


    // 隐藏魅力和财富数值
    fun setHideCharmAndWealthValue(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setHideCharmAndWealthValue()
        }, onSuccess, onFail, onFinish)
    }


    // 隐藏彩色昵称
    fun setHideColorNickname(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setHideColorNickname()
        }, onSuccess, onFail, onFinish)
    }


    /**
     * Same shape as the no-body setters above: it sends no value, and callers differ only in the
     * callbacks they pass.
     */
    fun setHideAccess(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        request(lifecycle, {
            service.setHideAccess()
        }, onSuccess, onFail, onFinish)
    }


    // 更新相册
    fun updatePhoto(
        lifecycle: LifecycleCoroutineScope,
        photoAlbum: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // photoAlbum is a single String, so the caller must already have joined the album entries
        // into the format the server reads. This method passes the string through unchanged.
        val body = ParamsUtils.builder().add("photoAlbum", photoAlbum).requestBody()
        request(lifecycle,
            { service.updatePhoto(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    // 礼物列表
    fun giftInfoPage(
        lifecycle: LifecycleCoroutineScope,
        giftType: String,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageEntity<GiftEntity>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Paging is nested here: a map with pageNum and pageSize is added under the single key
        // page, while look and callRecord send pageNum and pageSize at the top level. For example,
        // pageNum 2 and pageSize 20 give page = {pageNum: 2, pageSize: 20}, next to giftType.
        val map = HashMap<String, Any?>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        val requestBody =
            ParamsUtils.builder().add("page", map).add("giftType", giftType).requestBody()
        request(lifecycle, {
            service.giftInfoPage(requestBody)
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 送礼物
    fun donorGift(
        lifecycle: LifecycleCoroutineScope,
        acceptId: String,
        giftId: String,
        num: Int,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // acceptId is sent under the key targetId, and num as an Int. Nothing in this method keeps
        // num above zero.
        val requestBody = ParamsUtils.builder().add("targetId", acceptId).add("giftId", giftId)
            .add("num", num).requestBody()
        request(lifecycle, {
            service.donorGift(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    // 收到的礼物列表
    fun taAcceptList(
        lifecycle: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (List<GiftList>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // userId is sent under the key acceptId, not targetId or userId.
        val requestBody = ParamsUtils.builder().add("acceptId", userId).requestBody()
        request(lifecycle, {
            service.taAcceptList(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    // 声音价格列表
    fun userFeesList(
        lifecycle: LifecycleCoroutineScope,
        feeType: String,
        onSuccess: (List<VoicePriceEntity>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // feeType chooses which fee list is returned. The result arrives as a
        // List<VoicePriceEntity>.
        val requestBody = ParamsUtils.builder().add("feeType", feeType).requestBody()
        request(lifecycle, {
            service.userFeesList(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    // 编辑资料
    fun editInfo(
        lifecycle: LifecycleCoroutineScope,
        map: HashMap<String, Any>,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The caller's map is handed to addMap as the whole body. This method adds no keys of its
        // own, so the caller decides which profile fields are sent.
        val requestBody = ParamsUtils.builder().addMap(map).requestBody()
        request(lifecycle, {
            service.editInfo(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    // 获取礼物列表
    fun getGiftList(
        lifecycle: LifecycleCoroutineScope,
        pageSize: Int,
        pageNum: Int,
        userId: String,
        onSuccess: (List<GiftList>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The parameter order is pageSize, then pageNum, the reverse of look and callRecord. Both
        // are Int, so a positional swap compiles and asks for the wrong page.
        val requestBody = ParamsUtils.builder().add("targetId", userId).add("pageSize", pageSize)
            .add("pageNum", pageNum).requestBody()
        request(lifecycle, {
            service.getGiftList(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    //获取邀请码
    fun myInviteCode(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (String) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        request(lifecycle, {
            // The request sends no body.
            service.myInviteCode()
        }, onSuccess, onFail, onFinish)
    }

    //结算详情
    fun settlementDetails(
        lifecycle: LifecycleCoroutineScope,
        channel: String,
        onSuccess: (CallEndEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Settlement is looked up by channel only. showToast is false, as for the other read
        // calls.
        val requestBody = ParamsUtils.builder().add("channel", channel).requestBody()
        request(lifecycle, {
            service.settlementDetails(requestBody)
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    /***
     * 直播推广开关
     */
    fun switchLivePromotion(
        lifecycleScope: LifecycleCoroutineScope,
        type: Int,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit
    ) {
        // type is an Int passed through unchanged. onFinish has no default here, so callers must
        // supply it.
        val body = ParamsUtils.builder().add("type", type).requestBody()
        request(
            lifecycleScope,
            { service.switchLivePromotion(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }


    /***
     * 删除备注
     */
    fun removeRemark(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // userId is sent under targetId. setRemark uses the same key, so setting and removing a
        // remark address the same id.
        val body = ParamsUtils.builder().add("targetId", userId).requestBody()
        request(
            lifecycleScope,
            {
                service.removeRemark(body)
            },
            onSuccess,
            onFail,
            onFinish
        )
    }


    /***
     * 获取所有备注
     */
    fun getAllRemarkList(
        onSuccess: (List<RemarkBean>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = {}
    ) {
        // Runs on GlobalScope, which is not cancelled with any screen's lifecycle. For that reason
        // this method takes no scope from the caller.
        request(
            GlobalScope,
            {
                service.getAllRemarkList()
            },
            onSuccess,
            onFail,
            onFinish
        )
    }


    /***
     * 设置备注接口
     */
    fun setRemark(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        remark: CharSequence,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = {}
    ) {
        // remark is a CharSequence, so toString() turns, for example, editable text into a plain
        // String before it goes under notes. An empty remark is sent as an empty string.
        val body = ParamsUtils.builder().add("targetId", userId).add("notes", remark.toString()).requestBody()
        request(
            lifecycleScope,
            {
                service.setRemark(body)
            },
            onSuccess,
            onFail,
            onFinish
        )
    }


    /***
     * 获取用户守护信息
     */
    fun getUserGuardInfo(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (GuideInfoEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // userId is sent under targetId. openUserGuard sends the same one-key body to a different
        // endpoint.
        val body = ParamsUtils.builder().add("targetId", userId).requestBody()
        request(
            lifecycleScope,
            {
                service.getUserGuardInfo(body)
            },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * 退出登陆，切换账号
     */
    fun logoutUser(
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = {}
    ) {
        // No body; nothing in this request names the account being logged out.
        request(
            lifecycleScope,
            { service.logoutUser() },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /***
     *  通知服务器加入频道的结果
     */
    fun tellServerJoinChannelSuccess(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        joined: Boolean,
        channel: String,
        onSuccess: (Unit) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // joined becomes the text "true" or "false" through toString(), and channel is sent under
        // channelId. A successful join therefore sends agoraStatus = "true". The body is built
        // only when the block runs.
        request(lifecycleCoroutineScope, {
            service.tellServerJoinChannelSuccess(ParamsUtils.builder().add("channelId", channel).add("agoraStatus", joined.toString()).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 添加招呼语
    fun addCustomReply(lifecycleCoroutineScope: LifecycleCoroutineScope, type: String, content: String, time: Long, onSuccess: (String) -> Unit, onFail: (Int, String) -> Unit = { code, msg -> }, onFinish: () -> Unit = { }) {
        // content is sent under msg and time as a Long. onSuccess receives a String.
        request(lifecycleCoroutineScope, {
            service.addCustomReply(ParamsUtils.builder().add("type", type).add("msg", content).add("time", time).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 设置招呼语
    fun setSayHiContent(lifecycleScope: LifecycleCoroutineScope, type: String, time: Long, content: String, onSuccess: (Any) -> Unit, onFail: (Int, String) -> Unit = { code, msg -> }, onFinish: () -> Unit = {}) {
        // Uses the same type and time keys as addCustomReply, but the text goes under content
        // rather than msg.
        val body = ParamsUtils.builder().add("type", type).add("time", time).add("content", content).requestBody()
        request(lifecycleScope, {
            service.setSayHiContent(body)
        }, onSuccess, onFail, onFinish)
    }

    // 打招呼
    fun sayHi(lifecycleScope: LifecycleCoroutineScope, targetId: List<String>, type: String, id: List<String>, onSuccess: (String) -> Unit, onFail: (Int, String) -> Unit = { code, msg -> }, onFinish: () -> Unit = {}) {
        // Both lists are added as values: targetId under uid and id under id, so one call can
        // address several users. An empty list is still passed to add, not skipped.
        request(lifecycleScope, {
            service.sayHi(ParamsUtils.builder().add("uid", targetId).add("type", type).add("id", id).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 删除招呼语接口
    fun removeSayHiContent(lifecycleScope: LifecycleCoroutineScope, id: String, onSuccess: (Any) -> Unit, onFail: (Int, String) -> Unit = { code, msg -> }, onFinish: () -> Unit = {}) {
        // Deletes by id alone, with no type; the body has that single key.
        val body = ParamsUtils.builder().add("id", id).requestBody()
        request(lifecycleScope, {
            service.removeSayHiContent(body)
        }, onSuccess, onFail, onFinish)
    }

    // 举报
    fun report(
        lifecycle: LifecycleCoroutineScope,
        type: String,
        targetId: String,
        message: String,
        voicePlazaId: String,
        picList: List<String>,
        reason: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { },
    ) {
        // Every argument is added to the body, including the picList list. None is dropped or
        // checked in this method.
        val body = ParamsUtils.builder().add("type", type).add("targetId", targetId)
            .add("message", message).add("voicePlazaId", voicePlazaId).add("picList", picList).add("reason", reason)
            .requestBody()
        request(lifecycle, {
            service.report(body)
        }, onSuccess, onFail, onFinish)
    }

    // 通话记录
    fun callRecord(
        lifecycle: LifecycleCoroutineScope,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (PageEntity<CallKitRecord>) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Paging keys sit at the top level, as in look. showToast is false, as for the other list
        // reads.
        val body = ParamsUtils.builder().add("pageNum", pageNum).add("pageSize", pageSize).requestBody()
        request(lifecycle,
            { service.callRecord(body) },
            onSuccess,
            onFail,
            onFinish,
            showToast = false
        )
    }

    // 取消匹配，不绑定生命周期
    fun cancelMatch(
        callType: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Unlike matching(), which takes the caller's scope, this passes null, so the cancel
        // request is not tied to the screen that started matching.
        request(null, {
            // callType is sent in the body, the same way matching() does.
            service.cancelMatch(ParamsUtils.builder().add("callType", callType).requestBody())
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 删除招呼语
    fun delCustomReply(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        id: String,
        onSuccess: (String) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends only id. delCustomReplyNew below sends id together with a type.
        request(lifecycleCoroutineScope, {
            service.delCustomReply(ParamsUtils.builder().add("id", id).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 删除招呼语（新版）
    fun delCustomReplyNew(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        type: Int = 1,
        id: String,
        onSuccess: (String) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type defaults to 1 and comes before id, so a positional call must give type first or
        // name the id argument.
        request(lifecycleCoroutineScope, {
            service.delCustomReplyNew(ParamsUtils.builder().add("id", id).add("type", type).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 获取招呼语列表
    fun getCustomReplyList(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        def: String,
        onSuccess: (List<CustomQuickReplyBean>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // def is sent under the key type.
        request(lifecycleCoroutineScope, {
            service.getCustomReplyList(ParamsUtils.builder().add("type", def).requestBody())
        }, onSuccess, onFail, onFinish)
    }

    // 获取招呼语列表（新版）
    fun getCustomReplyListNew(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        type: Int = 1,
        onSuccess: (List<NewCustomQuickReplyBean>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type is passed straight to the service method as an argument, not wrapped in a
        // ParamsUtils body as in getCustomReplyList.
        request(lifecycleCoroutineScope, {
            service.getCustomReplyListNew(type)
        }, onSuccess, onFail, onFinish)
    }

    // 获取礼物数量
    fun getGiftCount(
        lifecycleScope: LifecycleCoroutineScope,
        targetId: String,
        onSuccess: (GiftCountEntity) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        request(lifecycleScope, {
            // targetId is sent as a query parameter.
            service.getGiftCount(targetId)
        }, onSuccess, onFail, onFinish)
    }

    // 一键打招呼的用户列表
    fun getOneKeySayHiList(
        lifecycleScope: LifecycleCoroutineScope,
        onSuccess: (PageEntity<UserList>) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        request(lifecycleScope, {
            // No body is sent. The server decides which users to return.
            service.getOneKeySayHiList()
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 一元购充值信息
    fun getOneYuanRecharge(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        onSuccess: (OneYuanRechargeResponse) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        request(lifecycleCoroutineScope, {
            // The request sends no body.
            service.getOneYuanRecharge()
        }, onSuccess, onFail, onFinish)
    }

    // 获取打招呼设置
    fun getSayHiList(
        lifecycleScope: LifecycleCoroutineScope,
        type: String,
        onSuccess: (SayHiListResponse) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // type chooses which greeting settings come back as a SayHiListResponse.
        val body = ParamsUtils.builder().add("type", type).requestBody()
        request(lifecycleScope, {
            service.getSayHiList(body)
        }, onSuccess, onFail, onFinish)
    }

    // 获取目标用户信息
    fun getTargetUserInfo(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // userId is sent under targetId. onSuccess takes Any, so the caller must cast the result
        // to whatever it expects.
        val body = ParamsUtils.builder().add("targetId", userId).requestBody()
        request(lifecycleScope, {
            service.getTargetUserInfo(body)
        }, onSuccess, onFail, onFinish)
    }

    // 微信登录获取token
    fun getWeChatAccessToken(
        lifecycle: LifecycleCoroutineScope,
        code: String,
        onSuccess: (WeChatData) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // The authorization code is sent under the key weChatCode, and the response arrives as
        // WeChatData.
        val body = ParamsUtils.builder().add("weChatCode", code).requestBody()
        request(lifecycle,
            { service.getWeChatAccessToken(body) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    // 匹配
    fun matching(
        lifecycle: LifecycleCoroutineScope,
        callType: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Starts matching for callType under the key callType, bound to the caller's scope.
        // cancelMatch sends the same key without a scope.
        request(lifecycle, {
            service.matching(ParamsUtils.builder().add("callType", callType).requestBody())
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 我的钱包
    fun mineWallet(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (WalletEntity) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Reads the wallet with no body. showToast is false, as for the other read calls.
        request(lifecycle, {
            service.mineWallet()
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // vip信息
    fun myVipInfo(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (VipInfo) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Reads the VIP info with no body. showToast is false.
        request(lifecycle, {
            service.myVipInfo()
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 打开App时上报位置
    fun openApp(
        lifecycle: LifecycleCoroutineScope,
        location: String,
        lat: Double,
        lon: Double,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // lat and lon are Doubles added as given, next to the location text. This method does not
        // check or round them.
        val body = ParamsUtils.builder().add("location", location).add("lat", lat).add("lon", lon)
            .requestBody()
        request(lifecycle, {
            service.openApp(body)
        }, onSuccess, onFail, onFinish, showToast = false)
    }

    // 开通守护
    fun openUserGuard(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Sends the same one-key targetId body as getUserGuardInfo, to a different endpoint.
        val body = ParamsUtils.builder().add("targetId", userId).requestBody()
        request(lifecycleScope, {
            service.openUserGuard(body)
        }, onSuccess, onFail, onFinish)
    }

    // 提交自定义快捷回复（文字、图片、语音）
    fun postCustomQuickReplyMsg(
        lifecycleScope: LifecycleCoroutineScope,
        type: Int = 1,
        content: String,
        time: Long,
        imagePath: String,
        voice: String,
        onSuccess: (Unit) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // All five fields are always passed to add, so a text-only reply still sends image and
        // voice keys. type defaults to 1, and content goes under msg.
        request(lifecycleScope, {
            service.postCustomQuickReplyMsg(
                ParamsUtils.builder().add("msg", content).add("time", time).add("type", type)
                    .add("image", imagePath).add("voice", voice).requestBody()
            )
        }, onSuccess, onFail, onFinish)
    }

    // 响应匹配通话
    fun responseMatchCall(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        state: String,
        targetId: String,
        autoAnswer: String,
        onSuccess: (String) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // state and autoAnswer are Strings passed as given, next to targetId. onSuccess receives a
        // String.
        request(lifecycleCoroutineScope, {
            service.responseMatchCall(
                ParamsUtils.builder().add("state", state).add("targetId", targetId)
                    .add("autoAnswer", autoAnswer).requestBody()
            )
        }, onSuccess, onFail, onFinish)
    }

    // 匹配消息开关
    fun setMatchMsgSwitch(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body; this request carries no value from the client.
        request(lifecycle, {
            service.setMatchMsgSwitch()
        }, onSuccess, onFail, onFinish)
    }

    // 设置消息价格
    fun setMessageCharge(
        lifecycle: LifecycleCoroutineScope,
        charge: Float,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // charge is a Float sent under messageCharge, with no rounding or range check here; for
        // example, 0.5f goes out as 0.5f. setVideoCharge and setVoiceCharge follow the same shape
        // with their own keys.
        val body = ParamsUtils.builder().add("messageCharge", charge).requestBody()
        request(lifecycle, {
            service.setMessageCharge(body)
        }, onSuccess, onFail, onFinish)
    }

    // 设置视频价格
    fun setVideoCharge(
        lifecycle: LifecycleCoroutineScope,
        charge: Float,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Same shape as setMessageCharge, with the key videoCharge.
        val body = ParamsUtils.builder().add("videoCharge", charge).requestBody()
        request(lifecycle, {
            service.setVideoCharge(body)
        }, onSuccess, onFail, onFinish)
    }

    // 设置语音价格
    fun setVoiceCharge(
        lifecycle: LifecycleCoroutineScope,
        charge: Float,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Same shape as setMessageCharge, with the key voiceCharge.
        val body = ParamsUtils.builder().add("voiceCharge", charge).requestBody()
        request(lifecycle, {
            service.setVoiceCharge(body)
        }, onSuccess, onFail, onFinish)
    }

    // 打招呼开关
    fun switchSayHi(
        lifecycleScope: LifecycleCoroutineScope,
        open: Boolean,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit
    ) {
        // open is mapped to the text "YES" or "NO" rather than a boolean, so true gives openGreet
        // = "YES". onFinish has no default here, unlike switchVideo and switchVoice.
        val body = ParamsUtils.builder().add("openGreet", if (open) "YES" else "NO").requestBody()
        request(lifecycleScope, {
            service.switchSayHi(body)
        }, onSuccess, onFail, onFinish)
    }

    // 视频开关
    fun switchVideo(
        lifecycleScope: LifecycleCoroutineScope,
        open: Boolean,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Same YES/NO mapping as switchSayHi, under the key openVideo.
        val body = ParamsUtils.builder().add("openVideo", if (open) "YES" else "NO").requestBody()
        request(lifecycleScope, {
            service.switchVideo(body)
        }, onSuccess, onFail, onFinish)
    }

    // 语音开关
    fun switchVoice(
        lifecycleScope: LifecycleCoroutineScope,
        open: Boolean,
        onSuccess: (Any) -> Unit,
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // Same YES/NO mapping, under the key openVoice.
        val body = ParamsUtils.builder().add("openVoice", if (open) "YES" else "NO").requestBody()
        request(lifecycleScope, {
            service.switchVoice(body)
        }, onSuccess, onFail, onFinish)
    }

    // 解绑微信
    fun unbindWx(
        lifecycle: LifecycleCoroutineScope,
        onSuccess: (Any) -> Unit = { },
        onFail: (Int, String) -> Unit = { code, msg -> },
        onFinish: () -> Unit = { }
    ) {
        // No body. Unlike bindWx, nothing in this request identifies the account being unbound.
        request(lifecycle, {
            service.unbindWx()
        }, onSuccess, onFail, onFinish)
    }
}
