/*
 * Retrofit interface for app-wide calls such as notices, banners, config values, daily sign-in,
 * wallet checks, call events, storage credentials and generic requests. Each method suspends and
 * returns the server envelope HttpResponse with a typed payload, or Any where the payload shape is
 * not fixed here. Most calls POST a caller-built RequestBody; a few send no body, and
 * interactionMsgList sends its paging as query parameters instead. Paths are mixed: some start
 * with a slash and some do not, which changes how Retrofit resolves them.
 */
package com.app.base.business.network.service

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.CallingTips
import com.app.base.business.network.entity.app.BannerEntity
import com.app.base.business.network.entity.app.ExposureInfo
import com.app.base.business.network.entity.app.MergeNotify
import com.app.base.business.network.entity.app.OssCredential
import com.app.base.business.network.entity.app.SignDayEntity
import com.app.base.business.network.entity.app.SignResultEntity
import com.app.base.business.network.entity.app.SystemNoticeEntity
import com.app.base.business.network.entity.im.InteractionEntity
import com.app.base.business.network.entity.user.LoginAuthInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface DefaultService {
    /**
     * 获取一键曝光信息
     */
    @GET("/home/user/exposure")
    suspend fun getOneKeyExposureInfo(): HttpResponse<ExposureInfo>

    /**
     * Without a leading slash the path joins the base URL's path: with a base path of /a/ this
     * becomes /a/api/tencent/cos/getCredential, whereas a path such as /mine/wallet/isRecharge
     * replaces the base path and resolves from the host root.
     */
    @POST("api/tencent/cos/getCredential")
    suspend fun ossCredential(): HttpResponse<OssCredential>


    /**
     * 获取通知列表
     */
    @POST("message/notify/sys/list")
    suspend fun systemNoticeList(@Body requestBody: RequestBody): HttpResponse<SystemNoticeEntity>

    /**
     * 获取官方通知列表
     */
    @POST("message/notify/official/list")
    suspend fun officialList(@Body requestBody: RequestBody): HttpResponse<SystemNoticeEntity>

    /**
     * 获取配置值
     */
    @POST("common/config/getConfigValue")
    suspend fun getConfigValue(@Body requestBody: RequestBody): HttpResponse<String>

    /**
     *  获取横幅公告数据列表
     */
    @POST("message/banner/getList")
    suspend fun bannerList(@Body requestBody: RequestBody): HttpResponse<List<BannerEntity>>

    /**
     * 合并消息通知
     */
    @POST("message/notify/mergeNotify")
    suspend fun mergeNotify(): HttpResponse<MergeNotify>

    /**
     * 获取互动消息列表
     */
    @GET("/message/notify/sys/interactiveMessage")
    suspend fun interactionMsgList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): HttpResponse<InteractionEntity>

    @POST("call/chat/callingShowTips")
    suspend fun loadCallingTips(@Body requestBody: RequestBody): HttpResponse<CallingTips>

    @GET
    suspend fun get(@Url url: String): HttpResponse<Any>

    /**
     * Works like get but sends the caller's body by POST; the payload stays untyped as Any.
     */
    @POST
    suspend fun post(@Url url: String, @Body requestBody: RequestBody): HttpResponse<Any>

    @POST("/attribution/openInstall")
    suspend fun bindInvitedUsers(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * Same path as getOneKeyExposureInfo, but sent as POST with no body; only the HTTP method
     * tells the two calls apart.
     */
    @POST("/home/user/exposure")
    suspend fun oneKeyExposure(): HttpResponse<ExposureInfo>

    @POST("mine/sign/signList")
    suspend fun signList(): HttpResponse<SignDayEntity>

    @POST("mine/sign/signIn")
    suspend fun signIn(): HttpResponse<SignResultEntity>

    @POST("/mine/wallet/isRecharge")
    suspend fun isRecharge(): HttpResponse<Boolean>

    @POST("call/chat/hangup")
    suspend fun reject(@Body requestBody: RequestBody): HttpResponse<String>

    @POST("/mine/setup/uploadUserOnlineStatus")
    suspend fun onForeInOrBackApp(@Body requestBody: RequestBody): HttpResponse<Any>

    @POST("/call/chat/screenshotOfTheFrame")
    suspend fun postVideoScreenshot(@Body requestBody: RequestBody): HttpResponse<Any>

    @POST("/message/im/voiceRecognition")
    suspend fun voiceToText(@Body requestBody: RequestBody): HttpResponse<String>

    @POST("mine/account/authList")
    suspend fun getAuthList(): HttpResponse<List<LoginAuthInfo>>
}
