/*
 * Retrofit interface for the home user lists: each method POSTs a caller-built RequestBody to a
 * path under home/user and suspends until the reply is decoded into HttpResponse holding a
 * PageEntity of UserList. The six methods share this exact shape and differ only in path, so any
 * paging or filter fields live in the body the caller builds.
 */
package com.app.base.business.network.service

import com.app.base.business.network.HttpResponse
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.UserList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DataService {
    /**
     * These paths have no leading slash, so Retrofit appends them to the path of the base URL
     * rather than to the host root.
     */
    @POST("home/user/searchUser")
    suspend fun homeSearch(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>

    // 获取同城推荐
    @POST("home/user/sameCityPage")
    suspend fun homeSameCity(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>

    // 获取推荐
    @POST("home/user/recommendPage")
    suspend fun homeRecommend(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>


    //获取在线
    @POST("home/user/onLinePage")
    suspend fun homeOnline(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>

    //获取新人
    @POST("home/user/newPeoplePage")
    suspend fun homeNewPeople(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>

    //获取活跃
    @POST("home/user/activePage")
    suspend fun homeActive(@Body requestBody: RequestBody): HttpResponse<PageEntity<UserList>>
}
