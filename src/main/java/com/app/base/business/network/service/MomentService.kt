/*
 * Retrofit interface for the moments feed and the voice square: publishing, deleting and liking
 * moments, comments, paged moment lists, dictionary config and voice posts. Each call suspends and
 * yields the server envelope HttpResponse. Write calls POST a caller-built RequestBody and leave
 * the payload as Any, the three moment list calls return a PageEntity of MomentList, and the
 * comment, dictionary and voice list calls return plain lists with no paging wrapper.
 */
package com.app.base.business.network.service

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.DictDataEntity
import com.app.base.business.network.entity.moment.MomentComment
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getMomentDetails is the only GET here and the only path with a leading slash, so it resolves
 * from the host root instead of the base URL path; its dynamicsId may be null, and Retrofit leaves
 * a null query parameter out of the URL rather than sending it.
 */
interface MomentService {
    //发布动态
    @POST("square/dynamic/releaseDynamic")
    suspend fun releaseDynamic(@Body requestBody: RequestBody): HttpResponse<Any>

    //删除动态
    @POST("square/dynamic/deleteDynamic")
    suspend fun momentDelete(@Body requestBody: RequestBody): HttpResponse<Any>

    //点赞动态
    @POST("square/dynamic/likeDynamics")
    suspend fun likeDynamics(@Body requestBody: RequestBody): HttpResponse<Any>

    //动态列表
    @POST("square/dynamic/userDynamicPage")
    suspend fun momentList(@Body requestBody: RequestBody): HttpResponse<PageEntity<MomentList>>

    //发布评论
    @POST("square/dynamic/addComment")
    suspend fun momentAddComment(@Body requestBody: RequestBody): HttpResponse<Any>

    //动态评论列表
    @POST("square/dynamic/commentList")
    suspend fun momentCommentList(@Body requestBody: RequestBody): HttpResponse<List<MomentComment>>

    //删除评论
    @POST("square/dynamic/deleteComment")
    suspend fun momentDeleteComment(@Body requestBody: RequestBody): HttpResponse<Any>

    //我的动态
    @POST("square/dynamic/myDynamicPage")
    suspend fun momentMineList(@Body requestBody: RequestBody): HttpResponse<PageEntity<MomentList>>

    //他人动态
    @POST("square/dynamic/taDynamicPage")
    suspend fun momentUserList(@Body requestBody: RequestBody): HttpResponse<PageEntity<MomentList>>

    /** * 获取配置字典 */
    @POST("common/config/getDictDataListByCode")
    suspend fun getDictDataListByCode(@Body requestBody: RequestBody): HttpResponse<List<DictDataEntity>>

    /**
     * 上传音声嘀咕广场
     */
    @POST("message/voicePlaza/up")
    suspend fun uploadVoiceToSquare(@Body requestBody: RequestBody): HttpResponse<Any>

    /**
     * 删除音声嘀咕广场
     */
    @POST("message/voicePlaza/del")
    suspend fun delWelvoRa(@Body param: RequestBody): HttpResponse<Any>

    /**
     * 音声嘀咕广场列表
     */
    @POST("message/voicePlaza/list")
    suspend fun getWelvoRaList(@Body requestBody: RequestBody): HttpResponse<List<VoiceSquareListEntity>>

    /**
     * 获取动态详情
     */
    @GET("/square/dynamic/dynDetail")
    suspend fun getMomentDetails(@Query("dynamicsId") dynamicsId: String?): HttpResponse<MomentList>

}
