/*
 * Wraps the IM SDK's user service for profile reads, profile updates, block-list changes and user
 * listeners. Its methods turn the service's success and error lambdas into FetchCallback calls or,
 * in the suspend variants, into a ResultInfo. Profile reads and self-profile updates go to the
 * delegate installed by setUserDelegate, and reach the SDK service only while no delegate is set.
 * Block-list and listener calls always go straight to the service. The delegate is shared by every
 * caller of this object, so it should be set before the calls it is meant to serve.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic

object V2UserInfoProvider {

  private const val TAG = "UserInfoProvider"

  /**
   * Fetched once, when the object is first initialised, so NIMClient must be able to supply the
   * service before any member here is first used.
   */
  private val userService =
      NIMClient.getService(V2NIMUserService::class.java)

  /**
   * Null by default; while it is null, every delegate-aware method below falls back to
   * userService.
   */
  private var userDelegate: V2IUserInfoDelegate? = null

  /** 获取黑名单列表 */
  @JvmStatic
  fun getBlockList(callback: FetchCallback<List<String>>?) {
    // SDK error objects are reduced to their code and desc; with a null callback the result is
    // dropped.
    userService.getBlockList({ data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }

  @JvmStatic
  fun addUserListener(listener: V2NIMUserListener) {
    userService.addUserListener(listener)
  }

  @JvmStatic
  fun removeUserListener(listener: V2NIMUserListener) {
    userService.removeUserListener(listener)
  }

  /**
   * Suspends until one of the callbacks resumes it. Failure is returned as ResultInfo(null, false,
   * ErrorMsg) instead of being thrown, so callers must check the result rather than catch.
   */
  suspend fun getUserList(accountIds: List<String>): ResultInfo<List<V2NIMUser>> =
    suspendCoroutine { continuation ->
      userDelegate?.getUserInfo(accountIds, object : FetchCallback<List<V2NIMUser>> {
        override fun onError(errorCode: Int, errorMsg: String?) {
          // A null message from the delegate is replaced by an empty string before ErrorMsg is
          // built.
          continuation.resume(ResultInfo(null, false, ErrorMsg(errorCode, errorMsg ?: "")))
        }

        override fun onSuccess(data: List<V2NIMUser>?) {
          continuation.resume(ResultInfo(data))
        }
      }) ?: userService.getUserList(accountIds, { data ->
        continuation.resume(ResultInfo(data))
      }, { error ->
        continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
      })
    }

  /**
   * Suspending form of the callback getBlockList above; a service error is wrapped in the result,
   * not thrown.
   */
  suspend fun getBlockList(): ResultInfo<List<String>> =
    suspendCoroutine { continuation ->
      userService.getBlockList({ data ->
        continuation.resume(ResultInfo(data))
      }, { error ->
        continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
      })
    }

  /**
   * 加入黑名单
   * @param accountId 需要加入黑名单用户的 accountId
   */
  fun addUserToBlockList(
    accountId: String,
    callback: FetchCallback<Void>?
  ) {
    // The Void data from the SDK is handed on unchanged.
    userService.addUserToBlockList(accountId, { data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * 将用户移除黑名单
   * @param accountId 需要移除黑名单用户的 accountId
   */
  fun removeUserFromBlockList(
    accountId: String,
    callback: FetchCallback<Void>?
  ) {
    userService.removeUserFromBlockList(accountId, { data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }

  /** 修改自己的信息 */
  suspend fun updateSelfUserProfile(updateParams: V2NIMUserUpdateParams): ResultInfo<Void> =
    suspendCoroutine { continuation ->
      userDelegate?.updateUserInfo(updateParams, object : FetchCallback<Void> {
        override fun onError(errorCode: Int, errorMsg: String?) {
          continuation.resume(ResultInfo(null, false, ErrorMsg(errorCode, errorMsg ?: "")))
        }

        override fun onSuccess(data: Void?) {
          // Delegate success discards its data and yields ResultInfo(null), whereas the service
          // branch below passes the SDK's data through.
          continuation.resume(ResultInfo(null))
        }
      }) ?: userService.updateSelfUserProfile(updateParams, { data ->
        continuation.resume(ResultInfo(data))
      }, { error ->
        continuation.resume(ResultInfo(null, false, ErrorMsg(error.code, error.desc)))
      })
    }

  /**
   * 获取用户资料
   * @param accountIds 需要查询的用户 accountId 信息集合
   */
  @JvmStatic
  fun getUserInfo(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // Example: with a delegate set, getUserInfo(listOf("a"), cb) goes only to the delegate, which
    // receives cb as is; after removeUserDelegate, the same call goes to userService.getUserList.
    userDelegate?.getUserInfo(accountIds, callback) ?: userService.getUserList(accountIds, { data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * 修改自己的信息
   * @param updateParams 用户的信息
   */
  @JvmStatic
  fun updateSelfUserProfile(
    updateParams: V2NIMUserUpdateParams,
    callback: FetchCallback<Void>?
  ) {
    userDelegate?.updateUserInfo(updateParams, callback) ?: userService.updateSelfUserProfile(updateParams, { data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }

  /**
   * 设置用户代理
   */
  @JvmStatic
  fun setUserDelegate(delegate: V2IUserInfoDelegate) {
    // Replaces any earlier delegate, so only one delegate is active at a time.
    userDelegate = delegate
  }

  /**
   * 删除用户代理
   */
  @JvmStatic
  fun removeUserDelegate() {
    // Restores the direct userService path for reads and updates.
    userDelegate = null
  }

  /**
   * 从云端获取用户资料
   * @param accountIds 需要查询的用户的accountId 集合
   */
  @JvmStatic
  fun getUserListFromCloud(accountIds: List<String>, callback: FetchCallback<List<V2NIMUser>>?) {
    // Uses the delegate's fetchUserInfo rather than getUserInfo, so a delegate can treat cloud
    // fetches differently from ordinary reads.
    userDelegate?.fetchUserInfo(accountIds, callback) ?: userService.getUserListFromCloud(accountIds, { data -> callback?.onSuccess(data) }, { error -> callback?.onError(error.code, error.desc) })
  }
}
