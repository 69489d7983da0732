package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object TeamProvider {

    /**
     * The service lookup is deferred to the first call on TeamProvider and then reused, so
     * NIMClient must be initialised before any method here runs. Kotlin's default lazy mode
     * synchronises the first access.
     */
    private val teamService by lazy {
        NIMClient.getService(V2NIMTeamService::class.java)
    }

    /**
     * getTeamInfoByIds
     *  通过群组id和类型获取群信息
     *
     * @param teamIds  群组id
     * @param teamType 群类型
     * @param callback Callback<List<V2NIMTeam>>
     */
    @JvmStatic
    fun getTeamInfoByIds(
        teamIds: MutableList<String>,
        teamType: V2NIMTeamType,
        callback: FetchCallback<MutableList<V2NIMTeam>?>?
    ) {
        // Every callback-style method follows this shape. A null callback drops both the result
        // and the error silently, and an error arrives as its code and desc rather than as the SDK
        // error object.
        teamService.getTeamInfoByIds(teamIds, teamType, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *
     *  接受群入群邀请
     * @param invitationInfo 群邀请信息
     * @param callback Callback<V2NIMTeam>
     */
    fun acceptInvite(
        invitationInfo: V2NIMTeamJoinActionInfo,
        callback: FetchCallback<V2NIMTeam?>? = null
    ) {
        teamService.acceptInvitation(invitationInfo, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * acceptJoinApplication
     * 接受入群申请
     * @param invitationInfo 入群申请信息
     * @param callback Callback<Void>
     */
    fun acceptJoinApplication(
        invitationInfo: V2NIMTeamJoinActionInfo, callback:
        FetchCallback<Void?>? = null
    ) {
        teamService.acceptJoinApplication(invitationInfo, {
            // For Void? callbacks the SDK value is forwarded as received, so callers should treat
            // it only as a completion signal.
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * addTeamListener
     * 增加群事件监听器
     * @param listener V2NIMTeamListener
     */
    fun addTeamListener(listener: V2NIMTeamListener) {
        // Keep the same listener instance, because removeTeamListener is handed the object it
        // should remove.
        teamService.addTeamListener(listener)
    }

    /**
     * applyJoinTeam
     *
     * 申请入群
     *  @param teamId 目标群id
     *  @param teamType 目标群类型
     *  @param postscript 入群附言
     *  @param callback Callback<V2NIMTeam>
     */
    fun applyJoinTeam(
        teamId: String,
        teamType: V2NIMTeamType,
        postscript: String?,
        callback: FetchCallback<V2NIMTeam?>? = null
    ) {
        teamService.applyJoinTeam(teamId, teamType, postscript, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *  clearAllTeamJoinActionInfo
     * 清空入群申请和入群邀请
     * @param callback Callback<Void>
     */
    fun clearAllTeamJoinActionInfo(callback: FetchCallback<Void?>? = null) {
        teamService.clearAllTeamJoinActionInfo({
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *
     * 创建群
     * @param teamParam 群信息
     * @param accountList 需要加到群中的用户列表
     * @param postscript 附言
     * @param antispamConfig 反垃圾
     * @param callback Callback<V2NIMCreateTeamResult>
     */
    fun createTeam(
        teamParam: V2NIMCreateTeamParams,
        accountList: MutableList<String>,
        postscript: String? = null,
        antispamConfig: V2NIMAntispamConfig? = null,
        callback: FetchCallback<V2NIMCreateTeamResult?>? = null
    ) {
        // The postscript and antispamConfig defaults of null are forwarded to the SDK as null.
        teamService.createTeam(teamParam, accountList, postscript, antispamConfig, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *
     *  dismissTeam
     * 解散群
     * @param teamId
     * @param teamType
     * @param callback Callback<Void>
     */
    fun dismissTeam(
        teamId: String, teamType: V2NIMTeamType,
        callback: FetchCallback<Void?>? = null
    ) {
        teamService.dismissTeam(teamId, teamType, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * getJoinedTeamCount
     *  获取已加入的群数量
     *
     * @param teamTypeList 查询条件
     * @return Int
     */
    fun getJoinedTeamCount(teamTypeList: List<V2NIMTeamType>): Int {
        // This call is synchronous and returns the count directly, with no callback and no error
        // path here.
        return teamService.getJoinedTeamCount(teamTypeList)
    }

    /**
     * getJoinedTeamList
     *  获取已加入的群列表
     * @param callback Callback<MutableList<V2NIMTeam>?>
     */
    fun getJoinedTeamList(
        callback: FetchCallback<MutableList<V2NIMTeam>>
    ) {
        // Passes null as the type filter, unlike getJoinedTeamListByType, which passes a
        // one-element list. The callback is non-null here, so both outcomes are always delivered.
        teamService.getJoinedTeamList(null, {
            callback.onSuccess(it)
        }, {
            callback.onError(it.code, it.desc)
        })
    }

    /**
     * getJoinedTeamListByType
     *  获取已加入的某一种类型的群不分页
     * @param teamType 群类型
     * @param callback Callback<MutableList<V2NIMTeam>?>
     */
    fun getJoinedTeamListByType(
        teamType: V2NIMTeamType,
        callback: FetchCallback<MutableList<V2NIMTeam>>
    ) {
        // Wraps the single type in a list, e.g. V2NIM_TEAM_TYPE_NORMAL becomes
        // [V2NIM_TEAM_TYPE_NORMAL].
        val list = listOf(teamType)
        teamService.getJoinedTeamList(list, {
            callback.onSuccess(it)
        }, {
            callback.onError(it.code, it.desc)
        })
    }

    /**
     * getTeamInfo
     *  获取单个群信息
     * @param tid
     * @param callback Callback<V2NIMTeam>
     */
    fun getTeamInfo(
        tid: String,
        callback: FetchCallback<V2NIMTeam?>? = null
    ) {
        // The team type is fixed to V2NIM_TEAM_TYPE_NORMAL, so lookups of other team types must go
        // through getTeamInfoByType.
        teamService.getTeamInfo(tid, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * getTeamInfoByType
     *  获取某一类型的群信息
     * @param tid 群id
     * @param teamType 群类型
     * @param callback Callback<V2NIMTeam>
     */
    fun getTeamInfoByType(
        tid: String,
        teamType: V2NIMTeamType,
        callback: FetchCallback<V2NIMTeam?>
    ) {
        teamService.getTeamInfo(tid, teamType, {
            callback.onSuccess(it)
        }, {
            callback.onError(it.code, it.desc)
        })
    }

    /**
     * getTeamJoinActionInfoList
     *  查询入群申请/入群邀请
     *
     *  @param option 查询条件
     */
    fun getTeamJoinActionInfoList(
        option: V2NIMTeamJoinActionInfoQueryOption,
        callback: FetchCallback<V2NIMTeamJoinActionInfoResult?>? = null
    ) {
        teamService.getTeamJoinActionInfoList(option, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *
     *  getTeamMemberList
     *  获取群成员列表
     * @param tid 群id
     * @param teamType 群类型
     * @param option 查询条件
     * @param callback Callback<V2NIMTeamMemberListResult>
     */
    fun getTeamMemberList(
        tid: String,
        teamType: V2NIMTeamType,
        option: V2NIMTeamMemberQueryOption? = null,
        callback: FetchCallback<V2NIMTeamMemberListResult?>? = null
    ) {
        // A null option is forwarded to the SDK as null.
        teamService.getTeamMemberList(tid, teamType, option, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * getTeamMemberListByIds,
     * 根据用户account查询群成员
     *
     * @param tid
     * @param teamType
     * @param memberList
     * @param callback Callback<MutableList<V2NIMTeamMember>?>
     */
    fun getTeamMemberListByIds(
        tid: String, teamType: V2NIMTeamType, memberList: MutableList<String>,
        callback: FetchCallback<MutableList<V2NIMTeamMember>?>? = null
    ) {
        teamService.getTeamMemberListByIds(tid, teamType, memberList, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * 获取群成员的suspend版本
     * getTeamMemberList,
     * 获取群成员列表
     * @param teamId 群id
     * @param teamType 群类型
     * @param option 查询条件
     * @return ResultInfo<V2NIMTeamMemberListResult>
     */
    suspend fun getTeamMemberListCoroutine(
        teamId: String,
        teamType: V2NIMTeamType,
        option: V2NIMTeamMemberQueryOption? = null,
    ): ResultInfo<V2NIMTeamMemberListResult> {
        // suspendCoroutine has no cancellation hook, so a cancelled caller stays suspended until
        // the SDK invokes one of the two callbacks. If neither ever fires, the coroutine never
        // resumes. A second resume on the same continuation throws IllegalStateException, so each
        // request must reach exactly one callback.
        return suspendCoroutine { continuation ->
            teamService.getTeamMemberList(teamId, teamType, option, {
                // Success wraps the SDK value as data and leaves the other ResultInfo fields at
                // their defaults.
                continuation.resume(ResultInfo(data = it))
            }, {
                // Failure maps to null data, false and an ErrorMsg carrying the SDK code and desc
                // unchanged. Callers must check the result rather than catch an exception, because
                // nothing is thrown here.
                continuation.resume(
                    ResultInfo(
                        null,
                        false,
                        ErrorMsg(it.code, it.desc),
                    )
                )
            })
        }
    }

    /**
     * getTeamMemberListByIds 的suspend版本
     * 根据用户account查询群成员
     *
     * @param teamId 群id
     * @param teamType 群类型
     * @param memberList 用户account列表
     * @return ResultInfo<MutableList<V2NIMTeamMember>>
     */
    suspend fun getTeamMemberListByIds(
        teamId: String,
        teamType: V2NIMTeamType,
        memberList: MutableList<String>,
    ): ResultInfo<MutableList<V2NIMTeamMember>> {
        // This overload has the same name and first three parameters as the callback version
        // above, whose callback defaults to null. A three-argument Kotlin call resolves here
        // because the other overload would need its default argument, so pass a callback
        // explicitly to reach the callback version.
        return suspendCoroutine { continuation ->
            teamService.getTeamMemberListByIds(teamId, teamType, memberList, {
                // A successful lookup is returned as data in the ResultInfo.
                continuation.resume(ResultInfo(data = it))
            }, {
                // Failure yields null data, false and ErrorMsg(code, desc).
                continuation.resume(
                    ResultInfo(
                        null,
                        false,
                        ErrorMsg(it.code, it.desc),
                    )
                )
            })
        }
    }

    /**
     *  inviteMember
     * 邀请新用户入群
     * @param teamId 目标群
     * @param teamType 目标群类型
     * @param accounts 邀请的用户列表
     * @param postscript 邀请验证信息
     * @param callback Callback<MutableList<String>?>
     */
    fun inviteMember(
        teamId: String,
        teamType: V2NIMTeamType,
        accounts: MutableList<String>,
        postscript: String? = null,
        callback: FetchCallback<MutableList<String>?>? = null
    ) {
        // The SDK result is handed on as a list of account strings.
        teamService.inviteMember(teamId, teamType, accounts, postscript, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * kickMember
     * 踢出群成员
     * @param teamId 群id
     * @param teamType 群类型
     * @param accounts 被踢用户列表
     * @param callback Callback<Void>
     */
    fun kickMember(
        teamId: String, teamType: V2NIMTeamType,
        accounts: MutableList<String>, callback: FetchCallback<Void?>? = null
    ) {
        teamService.kickMember(teamId, teamType, accounts, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * leaveTeam
     * 主动退出群
     * @param teamId
     * @param teamType
     * @param callback Callback<Void>
     */
    fun leaveTeam(
        teamId: String, teamType: V2NIMTeamType,
        callback: FetchCallback<Void?>? = null
    ) {
        teamService.leaveTeam(teamId, teamType, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * rejectInvite
     * 拒绝入群邀请
     * @param invitationInfo
     * @param reason 拒绝理由
     * @param callback Callback<Void>
     */
    fun rejectInvite(
        invitationInfo: V2NIMTeamJoinActionInfo, reason: String? = null,
        callback: FetchCallback<Void?>? = null
    ) {
        // A null reason is passed on as null.
        teamService.rejectInvitation(invitationInfo, reason, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * rejectJoinApplication
     * 拒绝入群申请
     * @param invitationInfo 入群申请信息
     * @param reason 拒绝理由
     * @param callback Callback<Void>
     */
    fun rejectJoinApplication(
        invitationInfo: V2NIMTeamJoinActionInfo, reason: String? = null,
        callback: FetchCallback<Void?>? = null
    ) {
        // A null reason is passed on as null.
        teamService.rejectJoinApplication(invitationInfo, reason, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     *removeTeamListener,
     * 删除群监听器
     * @param listener
     */
    fun removeTeamListener(listener: V2NIMTeamListener) {
        // Must receive the same instance passed to addTeamListener.
        teamService.removeTeamListener(listener)
    }

    /**
     * setTeamChatBannedMode,
     * 设置指定群组的禁言模式
     * @param teamId
     * @param teamType
     * @param mode 禁言模式
     * @param callback Callback<Void>
     */
    fun setTeamChatBannedMode(
        teamId: String,
        teamType: V2NIMTeamType,
        mode: V2NIMTeamChatBannedMode,
        callback: FetchCallback<Void?>? = null
    ) {
        teamService.setTeamChatBannedMode(teamId, teamType, mode, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * setTeamMemberChatBannedStatus
     * 设置群成员禁言状态
     *
     * @param teamId 群id
     * @param teamType 群类型
     * @param account 用户account
     * @param isBanned 是否禁言
     * @param callback Callback<Void>
     */
    fun setTeamMemberChatBannedStatus(
        teamId: String, teamType: V2NIMTeamType, account: String,
        isBanned: Boolean, callback: FetchCallback<Void?>? = null
    ) {
        // A single account is changed per call, and isBanned is forwarded as given.
        teamService.setTeamMemberChatBannedStatus(teamId, teamType, account, isBanned, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * transferTeamOwner,
     * 转让群主
     * @param teamId
     * @param teamType 群类型
     * @param account 转让给的用户
     * @param leave 是否在转让后主动离开
     * @param callback Callback<Void>
     */
    fun transferTeamOwner(
        teamId: String, teamType: V2NIMTeamType, account: String,
        leave: Boolean, callback: FetchCallback<Void?>? = null
    ) {
        // The leave flag is forwarded unchanged, so ownership transfer and leaving the team are
        // one SDK request.
        teamService.transferTeamOwner(teamId, teamType, account, leave, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * updateSelfTeamMemberInfo
     * 更新群成员个人信息
     *
     * @param teamId 群id
     * @param teamType 群类型
     * @param updateSelfParam 更新的群信息
     * @param callback Callback<Void>
     */
    fun updateSelfTeamMemberInfo(
        teamId: String, teamType: V2NIMTeamType,
        updateSelfParam: V2NIMUpdateSelfMemberInfoParams,
        callback: FetchCallback<Void?>? = null
    ) {
        teamService.updateSelfTeamMemberInfo(teamId, teamType, updateSelfParam, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * updateTeam
     *
     * @param teamId
     * @param teamType
     * @param updateTeamParams
     * @param config
     * @param callback Callback<Void>
     */
    fun updateTeam(
        teamId: String,
        teamType: V2NIMTeamType,
        updateTeamParams: V2NIMUpdateTeamInfoParams,
        config: V2NIMAntispamConfig? = null,
        callback: FetchCallback<Void?>? = null
    ) {
        // A null config is forwarded as null; the antispam settings are passed straight through.
        teamService.updateTeamInfo(teamId, teamType, updateTeamParams, config, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * updateTeamMemberNick
     *
     *  更新群成员昵称
     * @param teamId
     * @param teamType
     * @param account 群成员account
     * @param nick 群成员昵称
     * @param callback Callback<Void>
     */
    fun updateTeamMemberNick(
        teamId: String,
        teamType: V2NIMTeamType,
        account: String,
        nick: String,
        callback: FetchCallback<Void?>? = null
    ) {
        teamService.updateTeamMemberNick(teamId, teamType, account, nick, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * updateTeamMemberRole
     * 更新群成员的角色
     *
     * @param teamId 群id
     * @param teamType 群类型
     * @param memberList 群成员account列表
     * @param memberRole 更新成为的角色
     * @param callback Callback<Void>
     */
    fun updateTeamMemberRole(
        teamId: String,
        teamType: V2NIMTeamType,
        memberList: MutableList<String>,
        memberRole: V2NIMTeamMemberRole,
        callback: FetchCallback<Void?>? = null
    ) {
        // All accounts in memberList receive the same memberRole in one request.
        teamService.updateTeamMemberRole(teamId, teamType, memberList, memberRole, {
            callback?.onSuccess(it)
        }, {
            callback?.onError(it.code, it.desc)
        })
    }

    /**
     * getTeamInfoByIds 的suspend版本
     *
     * @param teamIds 群组id
     * @param teamType 群类型
     * @return ResultInfo<MutableList<V2NIMTeam>?>
     */
    suspend fun getTeamInfoByIds(
        teamIds: MutableList<String>,
        teamType: V2NIMTeamType,
    ): ResultInfo<MutableList<V2NIMTeam>?> {
        // This is the suspend counterpart of the callback getTeamInfoByIds. The callback version
        // has no default for its callback, so the two are told apart by argument count. The same
        // single-resume rule applies as in getTeamMemberListCoroutine.
        return suspendCoroutine { cont ->
            teamService.getTeamInfoByIds(teamIds, teamType, { teams ->
                cont.resume(ResultInfo(data = teams))
            }, {
                // The error is mapped the same way as in the other suspend wrappers: null data,
                // false and ErrorMsg(code, desc).
                cont.resume(
                    ResultInfo(
                        null,
                        false,
                        ErrorMsg(it.code, it.desc),
                    )
                )
            })
        }
    }
}
