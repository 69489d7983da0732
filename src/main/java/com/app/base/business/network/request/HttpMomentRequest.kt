/*
 * Builds request bodies for the feed posts (moments), their likes and comments, voice-square items
 * and dictionary lookups, and sends each through MomentService. Each public method packs its
 * arguments with the ParamsUtils builder, turns them into a request body, and passes a lambda that
 * calls the matching service method to the inherited request function, along with the caller's
 * onSuccess, onFail and onFinish callbacks. The only shared state is the service field.
 * updateServiceConstants can replace it, and each lambda reads it only when it is invoked.
 * getMomentDetails is the one call that sends no body and passes its id straight to the service.
 */
package com.app.base.business.network.request

import androidx.lifecycle.LifecycleCoroutineScope
import app.model.UserRelationType
import com.app.base.business.network.HttpRequest
import com.app.base.business.network.ParamsUtils
import com.app.base.business.network.entity.PageEntity
import com.app.base.business.network.entity.moment.DictDataEntity
import com.app.base.business.network.entity.moment.MomentComment
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.entity.user.FileInfo
import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import com.app.base.business.network.http.RetrofitFactory
import com.app.base.business.network.service.MomentService

/**
 * As an object, this is a single shared instance, so every caller uses the same service field.
 */
object HttpMomentRequest : HttpRequest() {

    /**
     * This is a var, not a val, so updateServiceConstants can swap it. The lambdas below read this
     * property when they run, not when they are built, so a swap also affects requests whose
     * lambda has not been invoked yet.
     */
    internal var service: MomentService = RetrofitFactory.get().momentService

    /**
     * Overrides the base class hook and reloads momentService from whatever instance
     * RetrofitFactory.get() returns at that moment.
     */
    override fun updateServiceConstants() {
        service = RetrofitFactory.get().momentService
    }

    /**
     * 我的动态
     */
    fun momentMineList(
        lifecycleScope: LifecycleCoroutineScope,
        pageNo: Int,
        pageSize: Int,
        onSuccess: (PageEntity<MomentList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // The paging values sit in their own map under the "page" key rather than at the top
        // level. getWelvoRaList, by contrast, adds pageNum and pageSize directly.
        val page = HashMap<String, Any>()
        page["pageNum"] = pageNo
        page["pageSize"] = pageSize
        val bean = ParamsUtils.builder()
            .add("page", page)
        // The body is built right away, when this method is called. Only the service call itself
        // is deferred inside the lambda.
        val params = bean.requestBody()
        request(lifecycleScope, { service.momentMineList(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 获取动态播报列表
     */
    fun momentList(
        lifecycleScope: LifecycleCoroutineScope,
        type: UserRelationType,
        pageNo: Int,
        pageSize: Int,
        onSuccess: (PageEntity<MomentList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val page = HashMap<String, Any>()
        page["pageNum"] = pageNo
        page["pageSize"] = pageSize
        // focus is true only for FOLLOW, and false for MALE, FEMALE and any other type.
        val isFollow = type == UserRelationType.FOLLOW
        // The sex filter is derived from the same type. For example, MALE gives sex "M" with focus
        // false, and FOLLOW gives sex "" with focus true. Any type other than MALE or FEMALE
        // yields the empty string.
        val sex = when (type) {
            UserRelationType.MALE -> "M";//用户性别F-女M-男
            UserRelationType.FEMALE -> "F"
            else ->""
        }
        // sex and focus are always added, even when they hold "" or false. Every request therefore
        // carries the same three keys.
        val bean = ParamsUtils.builder()
            .add("sex", sex)
            .add("focus", isFollow)
            .add("page", page)
        val params = bean.requestBody()
        request(lifecycleScope, { service.momentList(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 他人动态
     */
    fun momentUserList(
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        pageNo: Int,
        pageSize: Int,
        onSuccess: (PageEntity<MomentList>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val page = HashMap<String, Any>()
        page["pageNum"] = pageNo
        page["pageSize"] = pageSize
        // Same paging layout as momentMineList, with userId added next to it.
        val bean = ParamsUtils.builder()
            .add("page", page)
            .add("userId", userId)
        val params = bean.requestBody()
        request(lifecycleScope, { service.momentUserList(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 动态点赞
     */
    fun likeDynamics(
        lifecycleScope: LifecycleCoroutineScope,
        dynamicId: String,
        onSuccess: (Any) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // The body holds only dynamicId. The returned payload is typed as Any, so callers get
        // nothing typed back.
        val bean = ParamsUtils.builder()
            .add("dynamicId", dynamicId)
        val params = bean.requestBody()
        request(lifecycleScope, { service.likeDynamics(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 动态详情
     */
    fun getMomentDetails(
        lifecycleScope: LifecycleCoroutineScope,
        dynamicId: String?,
        onSuccess: (MomentList) -> Unit,
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // No builder is used here. The nullable dynamicId is passed as-is to the service, and the
        // success payload is a single MomentList, not a page.
        request(lifecycleScope, { service.getMomentDetails(dynamicId) }, onSuccess, onFail, onFinish)
    }

    /**
     * 删除动态
     */
    fun momentDelete(
        lifecycleScope: LifecycleCoroutineScope,
        dynamicId: String,
        onSuccess: (Any) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val bean = ParamsUtils.builder()
            .add("dynamicId", dynamicId)
        val params = bean.requestBody()
        request(lifecycleScope, { service.momentDelete(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 发布动态
     */
    fun releaseDynamic(
        lifecycleScope: LifecycleCoroutineScope,
        picture: List<FileInfo>,
        sound: List<FileInfo>,
        textContent: String,
        video: List<FileInfo>,
        onSuccess: (Any) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // All four fields are always added. Empty lists and an empty textContent are sent as
        // given, not dropped.
        val bean = ParamsUtils.builder()
            .add("picture", picture)
            .add("sound", sound)
            .add("textContent", textContent)
            .add("video", video)
        val params = bean.requestBody()
        request(lifecycleScope, { service.releaseDynamic(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 获取动态播报评论
     */
    fun momentCommentList(
        lifecycleScope: LifecycleCoroutineScope,
        dynamicId: String,
        onSuccess: (List<MomentComment>) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        val bean = ParamsUtils.builder()
            .add("dynamicId", dynamicId)
        // dynamicId is the only field in the body. The result arrives as a plain list with no page
        // wrapper.
        val params = bean.requestBody()
        request(
            lifecycleScope,
            { service.momentCommentList(params) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * 发布动态评论
     */
    fun momentAddComment(
        lifecycleScope: LifecycleCoroutineScope,
        dynamicId: String,
        commentId: String,
        content: String,
        onSuccess: (Any) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // commentId is always sent together with dynamicId and content. This method does not make
        // it optional.
        val bean = ParamsUtils.builder()
            .add("dynamicId", dynamicId)
            .add("commentId", commentId)
            .add("content", content)
        val params = bean.requestBody()
        request(
            lifecycleScope,
            { service.momentAddComment(params) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * 删除动态播报评论
     */
    fun momentDeleteComment(
        lifecycleScope: LifecycleCoroutineScope,
        commentId: String,
        onSuccess: (Any) -> Unit = {},
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Only commentId is sent; dynamicId is not needed for deletion here.
        val bean = ParamsUtils.builder()
            .add("commentId", commentId)
        val params = bean.requestBody()
        request(
            lifecycleScope,
            { service.momentDeleteComment(params) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * 上传录播到合成集
     */
    fun uploadVoiceToSquare(
        lifecycleScope: LifecycleCoroutineScope,
        labelList: List<String>,
        httpVoiceUrl: String,
        replyId: String?,
        duration: Long,
        onSuccess: (Any) -> Unit,
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // labelList goes under the key "label" and httpVoiceUrl under "url". A null replyId
        // becomes "", so the replyId key is always present. duration is added as the Long it was
        // given.
        val bean = ParamsUtils.builder()
            .add("label", labelList)
            .add("url", httpVoiceUrl)
            .add("replyId", replyId ?: "")
            .add("duration", duration)
        val params = bean.requestBody()
        request(
            lifecycleScope,
            { service.uploadVoiceToSquare(params) },
            onSuccess,
            onFail,
            onFinish
        )
    }

    /**
     * 获取合成集列表
     */
    fun getWelvoRaList(
        lifecycleScope: LifecycleCoroutineScope,
        replyId: String?,
        pageNum: Int,
        pageSize:Int,
        onSuccess: (List<VoiceSquareListEntity>) -> Unit,
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // Here the paging values sit at the top level, not inside a "page" map. A null replyId
        // again becomes "", so the key is always sent.
        val str = ParamsUtils.builder()
            .add("pageNum",pageNum)
            .add("pageSize", pageSize)
            .add("replyId", replyId ?: "")
        val params = str.requestBody()
        request(lifecycleScope, { service.getWelvoRaList(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 删除合成集
     */
    fun delWelvoRa(
        lifecycleScope: LifecycleCoroutineScope,
        id: String,
        onSuccess: (Any) -> Unit,
        onFail: (code: Int, message: String) -> Unit = { _, _ -> },
        onFinish: () -> Unit = {}
    ) {
        // The id parameter is sent under the key "replyId", not "id".
        val bean = ParamsUtils.builder()
            .add("replyId",id )

        val params = bean.requestBody()
        request(lifecycleScope, { service.delWelvoRa(params) }, onSuccess, onFail, onFinish)
    }

    /**
     * 按类型编码获取字典数据
     */
    fun getDictDataListByCode(
        lifecycle: LifecycleCoroutineScope,
        dictTypeCode: String,
        onSuccess: (List<DictDataEntity>) -> Unit = { },
        onFail: (code: Int, message: String) -> Unit = { _: Int, _: String -> },
        onFinish: () -> Unit = {}
    ) {
        // Same pattern as the other methods, with a single dictTypeCode field. The scope parameter
        // is named lifecycle here but plays the same role as lifecycleScope.
        val bean = ParamsUtils.builder().add("dictTypeCode", dictTypeCode)
        val params = bean.requestBody()
        request(
            lifecycle,
            { service.getDictDataListByCode(params) },
            onSuccess,
            onFail,
            onFinish
        )
    }

}
