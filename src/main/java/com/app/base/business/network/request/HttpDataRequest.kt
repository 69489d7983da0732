package com.app.base.business.network.request

import androidx.lifecycle.LifecycleCoroutineScope
import app.model.SortType
import com.app.base.business.network.HttpRequest
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.entity.user.UserScreen
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.service.DataService
import okhttp3.RequestBody

/**
 * A single shared instance. Every page that calls these methods uses the same service reference.
 */
object HttpDataRequest : HttpRequest() {
    /**
     * 请求接口
     */
    private var service: DataService = RetrofitFactory.get().dataService

    /**
     * 页面请求首页列表接口
     * @param lifecycle LifecycleCoroutineScope 协程作用域
     * @param type SortType 查询类型 ONLINE-在线, NEW-新人, NEARBY-附近, ACTIVE-活跃
     * @param searchWord String 关键字搜索
     * @param userScreen UserScreen 筛选条件
     * @param pageNum Int
     * @param pageSize Int
     * @param onFail Function2<Int, String, Unit> 请求失败回调 参数1: 错误码 参数2: 错误信息
     * @param onFinish Function0<Unit>
     */
    fun homeList(
        lifecycle: LifecycleCoroutineScope,
        type: SortType,
        searchWord: String,
        userScreen: UserScreen,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (pageEntity: PageEntity<UserList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Paging is sent as a nested "page" object holding pageNum and pageSize, not as top-level
        // fields.
        val pageMap: HashMap<String, Int> = hashMapOf()
        pageMap["pageNum"] = pageNum
        pageMap["pageSize"] = pageSize
       var params =  ParamsUtils.builder()
            .add("searchWord", searchWord)
            .add("minAge", userScreen.minAge)
            .add("maxAge", userScreen.maxAge)
            .add("minCharge", userScreen.minCharge)
            .add("maxCharge", userScreen.maxCharge)
            .add("sex", userScreen.sex)
            .add("onLine", userScreen.onLine)
            .add("page", pageMap)
        //如果经纬度不为空则添加经纬度
        if (userScreen.lng > 0 || userScreen.lat > 0)
            // Both coordinates are sent if either one is positive. When both are zero or negative,
            // location is left out.
            params.add("lat", userScreen.lat)
                .add("lng", userScreen.lng)
        //如果音色不为空则添加音色
        if (!userScreen.timbre.isNullOrEmpty()) {
            // The !! depends on the check above, which excludes null and empty timbre.
            params.add("timbre", userScreen.timbre!!)
        }
        // The body is built once, before the request runs. The request lambda only captures it, so
        // every endpoint below gets identical parameters.
        val requestBody: RequestBody = params.requestBody()
        request(lifecycle, {
            // The type only picks the endpoint. The request body is the same for all four.
            when (type) {
                SortType.ONLINE -> service.homeOnline(requestBody)
                SortType.NEW -> service.homeNewPeople(requestBody)
                SortType.NEARBY -> service.homeSameCity(requestBody)
                SortType.ACTIVE -> service.homeActive(requestBody)
            }
        }, onSuccess, onFail, onFinish)
    }

    /**
     * 页面请求推荐列表接口
     * @param lifecycle LifecycleCoroutineScope 协程作用域
     * @param pageNum Int 页码
     * @param pageSize Int 每页数量
     * @param onFail Function2<Int, String, Unit> 请求失败回调 参数1: 错误码 参数2: 错误信息
     * @param onFinish Function0<Unit>
     */
    fun homeRecommend(
        lifecycle: LifecycleCoroutineScope,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (pageEntity: PageEntity<UserList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val pageMap: HashMap<String, Int> = hashMapOf()
        pageMap["pageNum"] = pageNum
        pageMap["pageSize"] = pageSize
        val requestBody: RequestBody = ParamsUtils.builder()
            .add("page", pageMap)
            .requestBody()
        request(lifecycle, {
            service.homeRecommend(requestBody)
        }, onSuccess, onFail, onFinish)
    }
    /**
     * 请求首页关键字搜索列表
     * @param lifecycle LifecycleCoroutineScope 协程作用域
     * @param searchWord String 关键字
     * @param onFail Function2<Int, String, Unit> 请求失败回调 参数1: 错误码 参数2: 错误信息
     * @param onFinish Function0<Unit>
     */
    fun homeSearch(
        lifecycle: LifecycleCoroutineScope,
        searchWord:String,
        onSuccess: (pageEntity: PageEntity<UserList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val requestBody: RequestBody = ParamsUtils.builder()
            .add("searchWord", searchWord)
            .requestBody()
        request(lifecycle, {
            service.homeSearch(requestBody)
        }, onSuccess, onFail, onFinish)
    }

    /**
     * Rebinds service to the current RetrofitFactory instance, so later requests use the new
     * service. This is why service is a var.
     */
    override fun updateServiceConstants() {
        service = RetrofitFactory.get().dataService
    }
}
