/*
 * Matches a search string against conversation names, friend aliases, user names and accounts, and
 * team names, using one shared SearchEngine, and delivers the hits through FetchCallback. Each
 * public method returns at once: it launches a background coroutine that builds a list of search
 * info objects, each tagged with the engine's hit info and a HitType. It then launches on
 * Dispatchers.Main to hand that list to the callback. searchFriend and searchTeam first load their
 * data through suspend wrappers around ContactRepo and TeamRepo. The ByName variants search a list
 * the caller passes in.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationSearchInfo
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.model.TeamSearchResult
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.utils.IMKitUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {

  private const val TAG = "SearchRepo"
  private const val LIB_TAG = "SearchKit"

  /**
   * Every search coroutine uses this single engine instance, including searches started at the
   * same time.
   */
  private val searchEngine = SearchEngine()

  /**
   * Turns ContactRepo's callback into a suspend return value. An error resumes with an empty list,
   * and so does a null success, so a failed load shows up as zero friend hits rather than an
   * exception.
   */
  private suspend fun getSearchContactList(): List<UserWithFriend> =
      suspendCoroutine { cont ->
        ContactRepo.getContactList(
            false,
            object : FetchCallback<List<UserWithFriend>> {
              override fun onError(errorCode: Int, errorMsg: String?) {
                cont.resume(emptyList())
              }

              override fun onSuccess(param: List<UserWithFriend>?) {
                cont.resume(param ?: emptyList())
              }
            })
      }

  /**
   * Same callback-to-suspend bridge for TeamRepo. Errors and null lists both become an empty list,
   * so searchTeam then reports two empty lists.
   */
  private suspend fun getTeamList(): List<V2NIMTeam> = suspendCoroutine { cont ->
    TeamRepo.getTeamList(
        object : FetchCallback<List<V2NIMTeam>> {
          override fun onError(errorCode: Int, errorMsg: String?) {
            cont.resume(emptyList())
          }

          override fun onSuccess(param: List<V2NIMTeam>?) {
            cont.resume(param ?: emptyList())
          }
        })
  }

  @JvmStatic
  fun searchConversationByName(
      text: String,
      conversationList: List<V2NIMBaseConversation>,
      callback: FetchCallback<List<ConversationSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchConversation:$text")
    // The list is already in memory, so this runs on Dispatchers.Default with no loading step,
    // unlike searchFriend and searchTeam.
    CoroutineScope(Dispatchers.Default).launch {
      val result = arrayListOf<ConversationSearchInfo>()
      for (i in conversationList) {
        // Only the name is matched, so a conversation with no name can never be a hit and is
        // skipped.
        if (i.name == null) {
          continue
        }
        val nickname = i.name
        val info = searchEngine.searchText(nickname, text)
        if (info != null) {
          val searchInfo = ConversationSearchInfo(i)
          searchInfo.hitInfo = info
          searchInfo.hitType = HitType.ConversationName
          result.add(searchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchConversation,result:" + result.size)
      // The callback is nullable. With null the search still runs, and its result is simply
      // dropped.
      CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(result) }
    }
  }

  @JvmStatic
  fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val friendList = getSearchContactList()
      val result = arrayListOf<FriendSearchInfo>()
      // Each friend is added at most once. The alias is tried first, then the user name, then the
      // account, and the first field that matches sets the HitType. For example, if both alias and
      // name match, only an Alias entry is recorded, because each continue skips the later checks.
      for (i in friendList) {
        if (i.alias != null) {
          val alias = i.alias!!
          val info = searchEngine.searchText(alias, text)
          if (info != null) {
            val searchInfo = FriendSearchInfo(i)
            searchInfo.hitInfo = info
            searchInfo.hitType = HitType.Alias
            result.add(searchInfo)
            continue
          }
        }

        if (i.userInfo?.name != null) {
          val info = searchEngine.searchText(i.userInfo?.name!!, text)
          if (info != null) {
            val searchInfo = FriendSearchInfo(i)
            searchInfo.hitInfo = info
            searchInfo.hitType = HitType.UserName
            result.add(searchInfo)
            continue
          }
        }

        // The account is the last fallback and has no null check here. It is tried only when
        // neither the alias nor the name matched.
        val account = i.account
        val info = searchEngine.searchText(account, text)
        if (info != null) {
          val searchInfo = FriendSearchInfo(i)
          searchInfo.hitInfo = info
          searchInfo.hitType = HitType.Account
          result.add(searchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:" + result.size)
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  @JvmStatic
  fun searchFriendByName(
      text: String,
      friendList: List<UserWithFriend>,
      callback: FetchCallback<List<FriendSearchInfo>>
  ) {
    ALog.d(LIB_TAG, TAG, "searchFriend:$text")
    CoroutineScope(Dispatchers.Default).launch {
      val result = arrayListOf<FriendSearchInfo>()
      for (i in friendList) {
        // Only name is searched, and every hit is tagged UserName. Alias and account are never
        // checked, unlike searchFriend.
        val nickname = i.name
        val info = searchEngine.searchText(nickname, text)
        if (info != null) {
          val searchInfo = FriendSearchInfo(i)
          searchInfo.hitInfo = info
          searchInfo.hitType = HitType.UserName
          result.add(searchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchFriend,result:" + result.size)
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(result) }
    }
  }

  @JvmStatic
  fun searchTeam(text: String, callback: FetchCallback<TeamSearchResult>) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.IO).launch {
      val teamList = getTeamList()
      val resultTeam = arrayListOf<TeamSearchInfo>()
      // Matching teams are split in two by IMKitUtils.isTeamGroup: those it accepts go to
      // resultGroup and all others go to resultTeam.
      val resultGroup = arrayListOf<TeamSearchInfo>()
      for (i in teamList) {
        val nickname = i.name
        val info = searchEngine.searchText(nickname, text)
        if (info != null) {
          val searchInfo = TeamSearchInfo(i)
          searchInfo.hitInfo = info
          searchInfo.hitType = HitType.TeamName
          if (IMKitUtils.isTeamGroup(i)) {
            resultGroup.add(searchInfo)
          } else {
            resultTeam.add(searchInfo)
          }
        }
      }
      // The team list goes first and the group list second, which is the order the log below reads
      // back.
      val resultSet = TeamSearchResult(resultTeam, resultGroup)
      ALog.d(
          LIB_TAG,
          TAG,
          "searchTeam,result:" + resultSet.teamList.size + "," + resultSet.groupList.size)
      CoroutineScope(Dispatchers.Main).launch { callback.onSuccess(resultSet) }
    }
  }

  @JvmStatic
  fun searchTeamByName(
      text: String,
      myTeamList: List<V2NIMTeam>,
      callback: FetchCallback<List<TeamSearchInfo>>?
  ) {
    ALog.d(LIB_TAG, TAG, "searchTeam:$text")
    CoroutineScope(Dispatchers.Default).launch {
      val result = arrayListOf<TeamSearchInfo>()
      for (i in myTeamList) {
        val nickname = i.name
        // Unlike searchTeam, every match goes into a single list, with no split into teams and
        // groups.
        val info = searchEngine.searchText(nickname, text)
        if (info != null) {
          val searchInfo = TeamSearchInfo(i)
          searchInfo.hitInfo = info
          searchInfo.hitType = HitType.TeamName
          result.add(searchInfo)
        }
      }
      ALog.d(LIB_TAG, TAG, "searchTeam,result:" + result.size)
      // A null callback discards the result, as in searchConversationByName.
      CoroutineScope(Dispatchers.Main).launch { callback?.onSuccess(result) }
    }
  }
}
