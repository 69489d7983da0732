/*
 * Declares the HTTP endpoints for account, profile, social relations, gifts, calls, rankings, auto
 * replies and user settings as suspending Retrofit methods. Retrofit builds the implementation
 * from this interface, so each call must run inside a coroutine and returns the server's reply
 * wrapped in HttpResponse with a typed payload. Most methods are POSTs whose only input is a
 * ready-made okhttp RequestBody; the caller encodes it, and nothing here fixes its format or
 * fields. A few methods are GETs that pass plain values through @Query, and some POSTs send no
 * body at all. The methods share no state and no call order is enforced here.
 */
package com.app.base.business.network.service

import com.app.base.business.network.HttpResponse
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
import com.app.base.business.network.entity.user.SimpleUserInfo
import com.app.base.business.network.entity.user.UserInfoEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.VersionInfo
import com.app.base.business.network.entity.user.VipInfo
import com.app.base.business.network.entity.user.VisibleCount
import com.app.base.business.network.entity.user.VisibleLookUserList
import com.app.base.business.network.entity.user.VoicePriceEntity
import com.app.base.business.network.entity.user.WalletEntity
import com.app.base.business.network.entity.user.WeChatData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Path strings differ in form, and under Retrofit's URL rules that changes the target. A path with
 * a leading slash, such as "/mine/account/sendMobileCodeByChange", replaces any path part of the
 * configured base URL and resolves from the host root. A path without one, such as
 * "mine/account/changeMobile", is appended to the base URL's path. If the base URL has no path
 * part, both forms reach the same place. The payload type also varies: Any leaves the body
 * untyped, Unit expects none, String holds a raw text value, and a list or PageEntity type depends
 * on the configured converter to map the reply. Methods with no parameters, such as the setup
 * toggles, send the POST with no body, so the request carries no on or off value.
 */
interface UserService {

    /**
     * 邀请码
     * mine/invite/myInviteCode
     */
    @POST("mine/invite/myInviteCode")
    suspend fun myInviteCode(): HttpResponse<String>

    /**
     * Posts to mine/account/cancel with no body, so the request itself names no account or reason.
     * The reply payload is typed Any, so a caller can rely only on the HttpResponse wrapper and
     * not on any field inside the data.
     */
    @POST("mine/account/cancel")
    suspend fun logoutUser(): HttpResponse<Any>

    /**
     * 修改手机号
     */
    @POST("mine/account/changeMobile")
    suspend fun changeMobile(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 修改手机号时发送验证码
     */
    @POST("/mine/account/sendMobileCodeByChange")
    suspend fun sendMobileCodeByUpdate(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 修改密码
     */
    @POST("mine/account/changePassword")
    suspend fun changePassword(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 绑定微信
     */
    @POST("mine/account/bindWeChat")
    suspend fun bindWx(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 解绑微信
     */
    @POST("mine/account/unbindWeChat")
    suspend fun unbindWx(): HttpResponse<Any>

    /**
     * 重置密码
     */
    @POST("mine/account/resetPassword")
    suspend fun resetPassword(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 重置密码时发送验证码
     */
    @POST("mine/account/sendMobileCodeByReset")
    suspend fun sendMobileCodeByPwdReset(@Body requestBody: RequestBody): HttpResponse<LoginEntity>


    /**
     * 设置自动回复内容
     */
    @POST("message/reply/apply")
    suspend fun addCustomReply(@Body requestBody: RequestBody): HttpResponse<String>


    /**
     * 删除指定自动回复内容
     */
    @POST("message/reply/del")
    suspend fun delCustomReply(@Body requestBody: RequestBody): HttpResponse<String>

    /**
     * 获取自定义回复内容
     */
    @POST("message/reply/getInfo")
    suspend fun getCustomReplyList(@Body requestBody: RequestBody): HttpResponse<List<CustomQuickReplyBean>>


    /**
     * 获取个人信息
     */
    @POST("mine/profile/getMyProfile")
    suspend fun getMyProfile(): HttpResponse<UserInfoEntity>

    /**
     * 获取他人个人信息
     */
    @POST("mine/profile/getTaInfo")
    suspend fun getUserProfile(@Body requestBody: RequestBody): HttpResponse<UserInfoEntity>

    /**
     * 编辑个人信息
     */
    @POST("mine/profile/editProfile")
    suspend fun editInfo(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 提交人脸授权
     */
    @POST("api/tencent/faceId/faceGetFaceId")
    suspend fun face(@Body requestBody: RequestBody): HttpResponse<AuthFace>


    /**
     * 获取微信AccessToken
     */
    @POST("mine/userAuth/getWeChatAccessToken")
    suspend fun getWeChatAccessToken(@Body requestBody: RequestBody): HttpResponse<WeChatData>


    /**
     * 获取我的黑名单列表
     */
    @POST("message/relations/black/myBlackList")
    suspend fun getBlackList(@Body requestBody: RequestBody): HttpResponse<PageEntity<FriendList>>


    /**
     * 发送手机验证码
     */
    @POST("mine/userAuth/sendMobileCode")
    suspend fun sendMobileCode(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 更新相册照片（非用户头像）
     */
    @POST("mine/profile/updatePhotoAlbum")
    suspend fun updatePhoto(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 打开应用
     */
    @POST("mine/setup/openApp")
    suspend fun openApp(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 一键登录
     */
    @POST("mine/userAuth/freeLogin")
    suspend fun oneLogin(@Body requestBody: RequestBody): HttpResponse<LoginEntity>

    /**
     *  获取我的粉丝
     */
    @POST("message/relations/focus/myFans")
    suspend fun getFansList(@Body requestBody: RequestBody): HttpResponse<PageEntity<FriendList>>


    /**
     *  获取我的关注
     */
    @POST("message/relations/focus/myFocus")
    suspend fun getFollowList(@Body requestBody: RequestBody): HttpResponse<PageEntity<FriendList>>


    /**
     * 关注和取消
     */
    @POST("message/relations/focus/focusUser")
    suspend fun focusUser(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 获取我的好友列表
     */
    @POST("message/relations/focus/myFriends")
    suspend fun getFriendList(@Body requestBody: RequestBody): HttpResponse<PageEntity<FriendList>>


    /**
     * 拉黑和取消拉黑
     */
    @POST("message/relations/black/blockUser")
    suspend fun blockUser(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 获取我的钱包
     */
    @POST("mine/wallet/myWallet")
    suspend fun mineWallet(): HttpResponse<WalletEntity>

    /**
     * 获取礼物记录
     */
    @POST("mine/gift/giftInfoPage")
    suspend fun giftInfoPage(@Body requestBody: RequestBody): HttpResponse<PageEntity<GiftEntity>>


    /**
     * 获取礼物墙
     */
    @POST("mine/gift/taAcceptList")
    suspend fun taAcceptList(@Body requestBody: RequestBody): HttpResponse<List<GiftList>>

    /**
     * 获取礼物栏
     */
    @POST("/mine/gift/giftColumn")
    suspend fun getGiftList(@Body requestBody: RequestBody): HttpResponse<List<GiftList>>


    /**
     * 账号登录
     */
    @POST("mine/userAuth/passwordLogin")
    suspend fun sendPassword(@Body requestBody: RequestBody): HttpResponse<LoginEntity>


    /**
     * 验证码登录
     */
    @POST("mine/userAuth/mobileCodeLogin")
    suspend fun mobileCodeLogin(@Body requestBody: RequestBody): HttpResponse<LoginEntity>

    /**
     * 登录时调用
     */
    @POST("/mine/userAuth/loginCheck")
    suspend fun checkLogin(@Body requestBody: RequestBody): HttpResponse<LoginEntity>

    /**
     * vip特权信息
     */
    @POST("mine/vip/myVipInfo")
    suspend fun myVipInfo(): HttpResponse<VipInfo>

    /**
     * 赠送礼物
     */
    @POST("mine/gift/donorGift")
    suspend fun donorGift(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     *  主页-打招呼
     */
    @POST("message/im/sendImMessage")
    suspend fun sayHi(@Body requestBody: RequestBody): HttpResponse<String>

    /**
     *  获取打招呼列表
     */
    @POST("home/user/sayHelloList")
    suspend fun getOneKeySayHiList(): HttpResponse<PageEntity<UserList>>


    /**
     *  获取版本信息
     */
    @GET("common/config/version")
    suspend fun getVersion(): HttpResponse<VersionInfo>


    /**
     *  创建视频/语音通话
     */
    @POST("call/chat/create")
    suspend fun createOrder(@Body requestBody: RequestBody): HttpResponse<CallCreateOrder>

    /**
     *  结算视频
     */
    @POST("call/chat/settlementDetails")
    suspend fun settlementDetails(@Body requestBody: RequestBody): HttpResponse<CallEndEntity>

    /**
     *  通话评价
     */
    @POST("call/chat/evaluate")
    suspend fun evaluate(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     *  通话记录
     */
    @POST("call/chat/recordList")
    suspend fun callRecord(@Body requestBody: RequestBody): HttpResponse<PageEntity<CallKitRecord>>

    /**
     *  获取通话中信息
     */
    @POST("call/chat/calling/info")
    suspend fun callingUser(@Body requestBody: RequestBody): HttpResponse<CallingUser>


    /**
     *  接电话
     */
    @POST("/call/chat/accept")
    suspend fun tellServerJoinChannelSuccess(@Body requestBody: RequestBody): HttpResponse<Unit>

    /**
     *  提交举报
     */
    @POST("message/report/push")
    suspend fun report(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 魅力排行榜
     */
    @POST("home/rank/charmRank")
    suspend fun homeCharmRank(@Body requestBody: RequestBody): HttpResponse<MutableList<RankItemList>>

    /**
     * 用户自己的魅力排行
     */
    @POST("home/rank/myCharm")
    suspend fun homeMineCharm(@Body requestBody: RequestBody): HttpResponse<RankItemList>

    /**
     * 用户自己的财富排行
     */
    @POST("home/rank/myWealth")
    suspend fun homeMineWealth(@Body requestBody: RequestBody): HttpResponse<RankItemList>


    /**
     * 财富排行榜
     */
    @POST("home/rank/wealthRank")
    suspend fun homeWealthRank(@Body requestBody: RequestBody): HttpResponse<MutableList<RankItemList>>

    /**
     * 谁看过我
     */
    @POST("mine/access/accessMe")
    suspend fun lookMe(@Body requestBody: RequestBody): HttpResponse<PageEntity<VisibleLookUserList>>

    /**
     * 我看过谁
     */
    @POST("mine/access/iAccess")
    suspend fun mineLook(@Body requestBody: RequestBody): HttpResponse<PageEntity<VisibleLookUserList>>

    /**
     * 谁看过我和我看过谁数量
     */
    @POST("mine/access/accessMe")
    suspend fun lookMeCount(@Body requestBody: RequestBody): HttpResponse<VisibleCount>


    /**
     * 上传用户提交的匹配状态
     */
    @POST("call/chat/matching")
    suspend fun matching(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 上传用户提交的取消匹配状态
     */
    @POST("call/chat/matched")
    suspend fun cancelMatch(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 接受或拒绝匹配
     */
    @POST("call/chat/match/accept")
    suspend fun responseMatchCall(@Body requestBody: RequestBody): HttpResponse<String>

    /**
     * 图片照片验证
     */
    @POST("/api/tencent/applyCertification/dun")
    suspend fun faceRecognitionOnPassed(@Body requestBody: RequestBody): HttpResponse<Unit>


    /**
     * 我的cp排行榜
     */
    @POST("home/rank/getBillboard")
    suspend fun cpMineRank(@Body requestBody: RequestBody): HttpResponse<CpRankItemList>

    /**
     * 获取用户的cp列表
     */
    @POST("/home/rank/getBillboardList")
    suspend fun cpRank(@Body pa: RequestBody): HttpResponse<MutableList<CpRankItemList>>

    /**
     * 获取自动回复列表 新版
     */
    @GET("/mine/profile/customize/getList")
    suspend fun getCustomReplyListNew(@Query("type") type: Int): HttpResponse<MutableList<NewCustomQuickReplyBean>>

    /**
     * 新增自动回复 新版
     */
    @POST("/mine/profile/customize/add")
    suspend fun postCustomQuickReplyMsg(@Body requestBody: RequestBody): HttpResponse<Unit>

    /**
     * 删除自动回复 新版
     */
    @POST("/mine/profile/customize/delete")
    suspend fun delCustomReplyNew(@Body requestBody: RequestBody): HttpResponse<String>

    /**
     * 查看送礼数量
     */
    @GET("/mine/gift/giftLineInfo")
    suspend fun getGiftCount(@Query("targetId") targetId: String): HttpResponse<GiftCountEntity>

    /**
     * 获取通话价格
     */
    @POST("call/chat/getPrice")
    suspend fun getPrice(@Body requestBody: RequestBody): HttpResponse<CallPrice>

    /**
     * 用户守护信息
     */
    @POST("/mine/cherish/getUserCherish")
    suspend fun getUserGuardInfo(@Body pa: RequestBody): HttpResponse<GuideInfoEntity>

    /**
     * 开通守护
     */
    @POST("/mine/cherish/cherish")
    suspend fun openUserGuard(@Body body: RequestBody): HttpResponse<Any>

    /**
     * 主页一元引导充值
     */
    @POST("home/user/rechargeDialog")
    suspend fun getOneYuanRecharge(): HttpResponse<OneYuanRechargeResponse>

    /**
     * 通知服务器免费次数已用完
     *
     */
    @POST("/message/im/imFreeCount")
    suspend fun notifyServerFreeCount(): HttpResponse<SimpleUserInfo>

    /**
     * 自动打招呼信息
     */
    @POST("/message/autoGreetApply/getInfo")
    suspend fun getSayHiList(@Body pa: RequestBody): HttpResponse<SayHiListResponse>

    /**
     * 设置自动打招呼
     */
    @POST("/message/autoGreetApply/apply")
    suspend fun setSayHiContent(@Body pa: RequestBody): HttpResponse<Any>

    /**
     * 删除打招呼
     */
    @POST("/message/autoGreetApply/del")
    suspend fun removeSayHiContent(@Body pa: RequestBody): HttpResponse<Any>


    /**
     * 获取用户资料
     */
    @POST("/message/im/targetInfo")
    suspend fun getTargetUserInfo(@Body pa: RequestBody): HttpResponse<SimpleUserInfo>

    /**
     * 新增备注
     */
    @POST("/mine/notes/notes")
    suspend fun setRemark(@Body pa: RequestBody): HttpResponse<Any>

    /**
     * 删除备注
     */
    @POST("/mine/notes/delete")
    suspend fun removeRemark(@Body pa: RequestBody): HttpResponse<Any>


    /**
     * 获取所有备注
     */
    @POST("/mine/notes/getMyNotesList")
    suspend fun getAllRemarkList(): HttpResponse<List<RemarkBean>>

    /**
     * 语音币充值
     */
    @POST("/mine/wallet/rechargeChatCoins1")
    suspend fun rechargeChatCoins1(@Body requestBody: RequestBody): HttpResponse<RechargeChatCoinsResponse>

    /**
     * 获取头像
     */
    @GET("/home/rank/leaderboardDisplaysAvatars")
    suspend fun getRankAvatar(): HttpResponse<List<RankAvatarBean>>

    /**
     * 绑定手机号
     */
    @POST("/mine/account/bindMobileV2")
    suspend fun bindPhoneNum(@Body requestBody: RequestBody): HttpResponse<LoginEntity>

    /**
     * 获取视频/语音价格列表
     */
    @POST("mine/setup/userFeesList")
    suspend fun userFeesList(@Body requestBody: RequestBody): HttpResponse<List<VoicePriceEntity>>

    /**
     * 开启直播引流
     */
    @POST("/mine/setup/setLiveVideo")
    suspend fun switchLivePromotion(@Body pa: RequestBody): HttpResponse<Any>

    /**
     * 开启问候
     */
    @POST("/mine/setup/setOpenGreet")
    suspend fun switchSayHi(@Body pa: RequestBody): HttpResponse<Any>

    /**
     * 开启语音通话
     */
    @POST("mine/setup/setOpenVoice")
    suspend fun switchVoice(@Body param: RequestBody): HttpResponse<Any>

    /**
     * 开启视频通话
     */
    @POST("mine/setup/setOpenVideo")
    suspend fun switchVideo(@Body param: RequestBody): HttpResponse<Any>

    /**
     * 隐身
     */
    @POST("mine/setup/setHideOnline")
    suspend fun setOnLineState(): HttpResponse<Any>


    /**
     * 在线不通知
     */
    @POST("mine/setup/setOnlineNotify")
    suspend fun setShowOnLine(): HttpResponse<Any>


    /**
     * 礼物墙
     */
    @POST("mine/setup/setHideGift")
    suspend fun setShowMeInGiftWall(): HttpResponse<Any>


    /**
     * 隐藏城市/所在地
     */
    @POST("mine/setup/setInvisible")
    suspend fun setHideCity(): HttpResponse<Any>


    /**
     * 隐藏排行
     */
    @POST("mine/setup/setHideRank")
    suspend fun setHideRank(): HttpResponse<Any>


    /**
     * 隐藏魅力值和财富值
     */
    @POST("mine/setup/setHideCharm")
    suspend fun setHideCharmAndWealthValue(): HttpResponse<Any>


    /**
     * 隐藏设置 看过我
     */
    @POST("mine/setup/setHideAccess")
    suspend fun setHideAccess(): HttpResponse<Any>


    /**
     * 匹配消息通知
     */
    @POST("mine/setup/setHideMatchMsg")
    suspend fun setMatchMsgSwitch(): HttpResponse<Any>


    /**
     * 私聊通知
     */
    @POST("mine/setup/setHideNotifyMsg")
    suspend fun setNoticeShowMsgDetail(): HttpResponse<Any>


    /**
     * 免打扰
     */
    @POST("/mine/setup/setDisturb")
    suspend fun setIsDisturb(): HttpResponse<Any>


    /**
     * 彩色昵称
     */
    @POST("/mine/setup/setShowColorful")
    suspend fun setHideColorNickname(): HttpResponse<Any>


    /**
     * 设置语音通话收费
     */
    @POST("mine/setup/setVoiceCharge")
    suspend fun setVoiceCharge(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 设置视频通话收费
     */
    @POST("mine/setup/setVideoCharge")
    suspend fun setVideoCharge(@Body requestBody: RequestBody): HttpResponse<Any>


    /**
     * 设置私聊消息收费
     */
    @POST("mine/setup/setMessageCharge")
    suspend fun setMessageCharge(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 关闭匹配通话
     */
    @POST("mine/setup/setHideMatchCall")
    suspend fun setCloseMatchCall(): HttpResponse<Any>
}
