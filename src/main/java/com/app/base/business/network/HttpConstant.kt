/*
 * Holds the server host addresses and the relative endpoint paths that network requests are built
 * from. Two mutable fields give the default API and H5 hosts. Two functions read the encrypted
 * preference store on every call and pass those fields as defaults, so the host in use can change
 * at runtime without touching any constant. The endpoint strings are grouped into nested
 * singletons by area: user and account actions, app-wide services, home feed pages, and dynamic or
 * voice square content. Each path has no scheme or host, so it becomes a full address only once
 * joined to a base value.
 */
package com.app.base.business.network

import app.prefs.EncryptedPrefs

/**
 * Top-level singleton whose two URL vars are shared across the process, so assigning BASE_URL or
 * H5_URL anywhere changes the default that every later call to baseUrl() or H5_URL() passes to the
 * store.
 */
object HttpConstant {

    /**
     * 默认接口地址，可被缓存的 "cacheUrl" 覆盖
     */
    var BASE_URL = "https://api.app.example/"

    /**
     * 默认H5地址，可被缓存的 "cacheH5URL" 覆盖
     */
    var H5_URL = "https://pay.app.example/"

    /**
     * Looks up the key "cacheH5URL" in the encrypted preference store each time it is called,
     * passing the H5_URL property as the default argument. Kotlin lets this function and the
     * property share a name because the function is called with parentheses. Writing H5_URL
     * without them reads the hard-coded field and skips the stored value. Nothing is kept in this
     * object, so a value saved to the store later is seen by the next call.
     */
    fun H5_URL(): String = EncryptedPrefs.getInstance().getString("cacheH5URL", H5_URL)

    /**
     * Works like H5_URL(), but for the key "cacheUrl" with BASE_URL as the default. For example,
     * if another host string is saved under "cacheUrl", baseUrl() returns that string while
     * BASE_URL still holds the literal above. Code that needs the runtime host must therefore call
     * this function instead of reading the field.
     */
    fun baseUrl(): String = EncryptedPrefs.getInstance().getString("cacheUrl", BASE_URL)


    /**
     * Paths for login, account, profile, gift, call, ranking, relation and setup requests. The
     * inline comments divide the list into first-level pages, second-level pages, the user's own
     * area and leaderboards. Those headings are only labels, and each constant stands alone.
     */
    object ApiUser {
        //一级界面
        /**找回密码 验证码获取**/
        const val API_SEND_MOBILE_CODE_BY_RESET = "mine/account/sendMobileCodeByReset"

        /**验证码登陆**/
        const val API_MOBILE_CODE_LOGIN = "mine/userAuth/mobileCodeLogin"

        /**PASSWord登陆**/
        const val API_PASSWORD_LOGIN = "mine/userAuth/passwordLogin"

        /**一键登陆**/
        const val API_ONE_LOGIN = "mine/userAuth/freeLogin"

        /**重置密码**/
        const val API_RESET_PASSWORD = "mine/account/resetPassword"

        /**登录校验**/
        const val API_LOING_CHECK = "/mine/userAuth/loginCheck"

        /**获取验证码**/
        const val API_SEND_MOBILE_CODE = "mine/userAuth/sendMobileCode"

        /**获取微信授权码**/
        const val API_WECHAT_ACCESS_TOKEN = "mine/userAuth/getWeChatAccessToken"

        /**绑定微信 **/
        const val API_BIND_WECHAT = "mine/account/bindWeChat"

        /**根据验证码绑定手机 **/
        const val API_BIND_MOBILE = "/mine/account/bindMobileV2"

        /** 解绑微信 **/
        const val API_UNBIND_WECHAT_LOGIN = "mine/account/unbindWeChat"

        /**版本信息获取**/
        const val API_GET_VERSION_INFO = "common/config/version"

        /**礼物数量信息**/
        const val API_GET_GIFT_COUNT = "/mine/gift/giftLineInfo"

        /**获取礼物列表**/
        const val API_GIFT_LIST = "/mine/gift/giftColumn"

        /**是否免打扰**/
        const val API_IS_DISTURB= "/mine/setup/setDisturb"


        /**获取自定义回复**/
        const val API_GET_CUSTOM_REPLY_LIST = "message/reply/getInfo"
        // Profile-tree counterpart to API_GET_CUSTOM_REPLY_LIST. Both stay defined, so the
        // endpoint a screen hits depends on which constant its caller names. Switching only the
        // list path while add and delete still use message/reply would send related requests to
        // different server paths.
        const val API_GET_CUSTOM_REPLY_LIST_NEW = "/mine/profile/customize/getList"

        /**添加自定义回复**/
        const val API_ADD_CUSTOM_REPLY = "message/reply/apply"
        // Paired with API_ADD_CUSTOM_REPLY the same way: the first lives under message/reply, this
        // one under mine/profile/customize.
        const val API_ADD_CUSTOM_REPLY_NEW = "/mine/profile/customize/add"

        /**删除自定义回复**/
        const val API_DEL_CUSTOM_REPLY = "message/reply/del"
        // Completes the profile-tree set of list, add and delete. Move callers of all three
        // together when leaving the message/reply paths.
        const val API_DEL_CUSTOM_REPLY_NEW = "/mine/profile/customize/delete"

        /**获取打招呼列表**/
        const val API_SAY_HI_LIST = "/message/autoGreetApply/getInfo"

        /**设置打招呼内容**/
        const val API_SET_SAY_HI_CONTENT = "/message/autoGreetApply/apply"

        /**删除打招呼内容**/
        const val API_DEL_SAY_HI_CONTENT = "/message/autoGreetApply/del"


        /**获取用户陪聊费用列表**/
        const val API_USER_FEES_LIST = "mine/setup/userFeesList"

        /**获取通话价格**/
        const val API_GET_PRICE = "call/chat/getPrice"

        /**结算详情**/
        const val API_SETTLEMENT_DETAILS = "call/chat/settlementDetails"


        //二级页面
        /**排行榜头像列表**/
        const val API_RANK_AVATAR_LIST = "/home/rank/leaderboardDisplaysAvatars"

        /**IM免费次数**/
        const val API_NOTIFY_SERVER_FREE_COUNT = "/message/im/imFreeCount"

        /**获取全部备注**/
        const val API_GET_ALL_REMARK = "/mine/notes/getMyNotesList"

        /**设置备注**/
        const val API_SET_REMARK = "/mine/notes/notes"

        /**删除备注**/
        const val API_REMOVE_REMARK = "/mine/notes/delete"

        /**实名校验**/
        const val API_LIVENESS_VERIFICATION = "/api/tencent/applyCertification/dun"

        /**获取送礼和受礼信息**/
        const val API_GIFT_INFO_PAGE = "mine/gift/giftInfoPage"

        /**TA收到的礼物列表**/
        const val API_TA_ACCEPT_LIST = "mine/gift/taAcceptList"

        /**1元首充**/
        const val API_GET_ONE_YUAN_RECHARGE = "home/user/rechargeDialog"

        /**音视频匹配**/
        const val API_MATCHING = "call/chat/matching"

        /**响应音视频匹配邀请**/
        const val API_RESPONSE_MATCH_CALL = "call/chat/match/accept"

        /**匹配成功**/
        const val API_MATCHED = "call/chat/matched"

        /**语音要用的个人信息**/
        const val API_CALLING_USER = "call/chat/calling/info"

        /**挂断评价**/
        const val API_EVALUATE = "call/chat/evaluate"

        /**创建通话**/
        const val API_CREATE_ORDER = "call/chat/create"

        /**换绑手机号**/
        const val API_CHANGE_MOBILE = "mine/account/changeMobile"

        /**修改密码**/
        const val API_CHANGE_PASSWORD = "mine/account/changePassword"

        /**换绑手机发送验证码**/
        const val API_SEND_MOBILE_CODE_BY_CHANGE = "/mine/account/sendMobileCodeByChange"

        /**人脸核身获取faceId**/
        const val API_FACE = "api/tencent/faceId/faceGetFaceId"

        /**查询人脸核身结果**/
        const val API_FACE_RECORD = "api/tencent/faceId/queryFaceRecord"
        //我的
        /**目标用户信息**/
        const val API_GET_TARGET_USERINFO = "/message/im/targetInfo"

        /**获取自己的个人信息**/
        const val API_GET_MY_PROFILE = "mine/profile/getMyProfile"


        /**获取用户的个人信息**/
        const val API_GET_USER_PROFILE = "mine/profile/getTaInfo"

        /**礼物列表**/
        const val API_DONOR_GIFT = "mine/gift/donorGift"


        /**一键搭话**/
        const val API_SAY_HI = "message/im/sendImMessage"

        /**举报**/
        const val API_REPORT_PUSH = "message/report/push"

        /**上线通知开关**/
        const val API_SET_SHOW_ON_LINE = "mine/setup/setOnlineNotify"


        /**设置私信收费**/
        const val API_MESSAGE_CHARGE = "mine/setup/setMessageCharge"

        //榜单
        /** 魅力值--榜单**/
        const val API_HOME_CHARM_RANK = "home/rank/charmRank"

        /**CP榜单**/
        const val API_HOME_MY_CP = "home/rank/getBillboard"

        /**CP榜单列表**/
        const val API_CP_RANK = "/home/rank/getBillboardList"

        /** 财富值--榜单**/
        const val API_HOME_WEALTH_RANK = "home/rank/wealthRank"

        /** 我的魅力**/
        const val API_HOME_MY_CHARM = "home/rank/myCharm"

        /** 我的财富**/
        const val API_HOME_MY_WEALTH = "home/rank/myWealth"

        /**通话记录列表**/
        const val API_CALL_RECORD_LIST = "call/chat/recordList"

        /**获取守护信息**/
        const val API_GET_USER_GUARD_INFO = "/mine/cherish/getUserCherish"

        /**拉黑用户**/
        const val API_BLOCK_USER = "message/relations/black/blockUser"

        /** 我关注的--列表**/
        const val API_MY_FOCUS = "message/relations/focus/myFocus"

        /** 粉丝--列表**/
        const val API_MY_FANS = "message/relations/focus/myFans"

        /** 好友--列表**/
        const val API_MY_FRIENDS = "message/relations/focus/myFriends"

        /**开通守护**/
        const val API_OPEN_USER_GUARD = "/mine/cherish/cherish"

        /**黑名单**/
        const val API_MY_BLACKLIST = "message/relations/black/myBlackList"

        /**关注用户**/
        const val API_FOCUS_USER = "message/relations/focus/focusUser"

        /**获取我的钱包**/
        const val API_MINE_WALLET = "mine/wallet/myWallet"

        /**获取会员信息**/
        const val API_VIP_INFO = "mine/vip/myVipInfo"

        /**语音通话是否开**/
        const val API_SWITCH_VOICE = "mine/setup/setOpenVoice"

        /**视频是否开**/
        const val API_SWITCH_VIDEO = "mine/setup/setOpenVideo"

        /**直播是否开**/
        const val API_SWITCH_LIVE_PROMOTION = "/mine/setup/setLiveVideo"

        /**语音收费数值**/
        const val API_VOICE_CHARGE = "mine/setup/setVoiceCharge"

        /**注销账号**/
        const val API_LOGOUT_USER = "mine/account/cancel"

        /**视频收费数值**/
        const val API_VIDEO_CHARGE = "mine/setup/setVideoCharge"

        /**我的邀请码**/
        const val API_MY_INVITE_CODE = "mine/invite/myInviteCode"

        /**音视频匹配设置**/
        const val API_SET_CLOSE_MATCH_CALL = "mine/setup/setHideMatchCall"

        /**打开App**/
        const val API_SETUP_OPEN_APP = "mine/setup/openApp"

        /**显示城市**/
        const val API_SET_HIDE_CITY = "mine/setup/setInvisible"

        /**显示礼物墙**/
        const val API_SET_SHOW_ME_TO_GIFT_WALL = "mine/setup/setHideGift"

        /**开启匹配消息**/
        const val API_SET_MATCH_MSG_SWITCH = "mine/setup/setHideMatchMsg"

        /**查看我的来访信息用户**/
        const val API_ACCESS_ME = "mine/access/accessMe"

        /**隐藏访问记录**/
        const val API_SET_HIDE_ACCESS = "mine/setup/setHideAccess"

        /**通知显示消息详情**/
        const val API_SET_NOTICE_SHOW_MSG_DETAIL = "mine/setup/setHideNotifyMsg"

        /**隐藏排行榜**/
        const val API_SET_HIDE_RANK = "mine/setup/setHideRank"


        /**我访问过的用户**/
        const val API_I_ACCESS_ME = "mine/access/iAccess"

        /**设置是否查看我的魅力和财富**/
        const val API_SET_HIDE_CHARM_AND_WEALTH_VALUE = "mine/setup/setHideCharm"


        /**聊币充值**/
        const val API_RECHARGE_CHAT_COINS = "/mine/wallet/rechargeChatCoins1"

        /**上传相册照片**/
        const val API_UPDATE_PHOTO_ALBUM = "mine/profile/updatePhotoAlbum"

        /**陪聊邀请语**/
        const val API_ONE_KEY_SAY_HI_LIST = "home/user/sayHelloList"


        // Has no doc comment. Like the other mine/setup values it is a bare relative path, and
        // what it does is defined only by the server endpoint it names.
        const val API_SET_ON_LINE_STATE = "mine/setup/setHideOnline"


        // Shares the mine/profile prefix with API_GET_MY_PROFILE and API_UPDATE_PHOTO_ALBUM.
        // Because it is a const val, the string is inlined at every use site when compiled, so
        // changing it means rebuilding each module that references it.
        const val API_EDIT_PROFILE = "mine/profile/editProfile"


        /**告知服务器接听成功**/
        const val API_TELL_SERVER_JOIN_CHANNEL_SUCCESS = "/call/chat/accept"

        /**专属颜色昵称**/
        const val API_SET_HIDE_COLOR_NICKNAME = "/mine/setup/setShowColorful"

        /**打招呼开关**/
        const val API_SWITCH_SAY_HI = "/mine/setup/setOpenGreet"
    }

    /**
     * Paths for services used across the app rather than by one profile: notices, config values,
     * auth list, banners, sign-in, storage credentials, call hang-up, and status or install
     * reporting.
     */
    object AppApi {

        /**获取未读通知用户**/
        const val API_MERGE_NOTIFY = "message/notify/mergeNotify"

        /**系统通知**/
        const val API_SYS_NOTICE_LIST = "message/notify/sys/list"

        /**官方推送**/
        const val API_OFFICIAL_LIST = "message/notify/official/list"

        /**互动推送**/
        const val API_INTERACTION_MSG_LIST = "/message/notify/sys/interactiveMessage"

        /**获取kv值**/
        const val API_GET_CONFIG_VALUE = "common/config/getConfigValue"

        /**获取认证信息**/
        const val API_GET_AUTH_LIST = "mine/account/authList"

        /**获取钱包是否充值**/
        const val API_IS_RECHARGE = "/mine/wallet/isRecharge"

        /**获取banner列表**/
        const val API_BANNER_LIST = "message/banner/getList"

        /**获取通话播报语**/
        const val API_LOAD_CALLING_TIPS = "call/chat/callingShowTips"

        /**挂断**/
        const val API_REJECT = "call/chat/hangup"

        /**签到**/
        const val API_SIGN_IN = "mine/sign/signIn"

        /**签到列表**/
        const val API_SIGN_LIST = "mine/sign/signList"

        /**oss凭证**/
        const val API_OSS_CREDENTIAL = "api/tencent/cos/getCredential"

        /**上传视频截图和携带参数**/
        const val API_UPLOAD_VIDEO_SCREENSHORT= "/call/chat/screenshotOfTheFrame"

        /**app在前后台**/
        const val API_ON_FOREGROUND_BACKGROUND_APP= "/mine/setup/uploadUserOnlineStatus"

        /**获取一键曝光信息**/
        const val API_ONE_KEY_EXPOSURE_INFO= "/home/user/exposure"

        /**语音转文字**/
        const val API_VOICE_TO_TEXT = "/message/im/voiceRecognition"

        /**安装上报**/
        const val API_UPLOAD_BIND_INFO = "/attribution/openInstall"
    }

    /**
     * Paged list endpoints behind the home feed tabs and user search; all six sit under home/user.
     */
    object DataApi {

        /**主页 推荐**/
        const val API_HOME_RECOMMEND = "home/user/recommendPage"

        /**主页 在线用户**/
        const val API_HOME_ONLINE_PAGE = "home/user/onLinePage"

        /**主页 活跃**/
        const val API_HOME_ACTIVE = "home/user/activePage"

        /**主页 同城**/
        const val API_HOME_SAME_CITY = "home/user/sameCityPage"

        /**主页 搜索**/
        const val API_SEARCH_USER = "home/user/searchUser"

        /**主页 新人**/
        const val API_HOME_NEW_PEOPLE = "home/user/newPeoplePage"
    }

    /**
     * Paths for dynamics, their comments and likes, the voice square, and dictionary lookup by
     * code. Dynamic paths use the square/dynamic prefix, while voice square paths sit under
     * message/voicePlaza.
     */
    object MomentApi {
        /**根据编码获取字典数据**/
        const val API_GET_DICT_DATA_LIST_BY_CODE = "common/config/getDictDataListByCode"

        /**获取动态详情**/
        const val API_GET_MOMENT_DETAILS = "/square/dynamic/dynDetail"

        /**发布动态**/
        const val API_RELEASE_DYNAMIC = "square/dynamic/releaseDynamic"

        /**根据Id获取用户动态**/
        const val API_USER_DYNAMIC = "square/dynamic/taDynamicPage"

        /**获取声音广场**/
        const val API_VOICE_SQUARE_LIST = "message/voicePlaza/list"

        /**获取声音广场删除**/
        const val API_VOICE_SQUARE_DELETE = "message/voicePlaza/del"


        /**动态评论列表**/
        const val API_DYNAMIC_COMMENT = "square/dynamic/commentList"

        /**用户动态列表**/
        const val API_USER_DYNAMIC_PAGE = "square/dynamic/userDynamicPage"

        /**上传语音到声音广场**/
        const val API_UPLOAD_VOICE_TO_SQUARE="message/voicePlaza/up"

        /**发表评论**/
        const val API_DYNAMIC_ADD_COMMENT = "square/dynamic/addComment"

        /**
         * Has no doc comment and names the current user's own dynamics page. It is distinct from
         * API_USER_DYNAMIC, which the comment above describes as fetching a user's dynamics by id.
         */
        const val API_MINE_DYNAMIC = "square/dynamic/myDynamicPage"
        /**
         * Removing a comment uses its own path, API_DYNAMIC_DELETE_COMMENT, so deleting a post and
         * deleting a reply are separate requests.
         */
        const val API_DYNAMIC_DELETE = "square/dynamic/deleteDynamic"

        /**删除评论**/
        const val API_DYNAMIC_DELETE_COMMENT = "square/dynamic/deleteComment"

        /**点赞动态**/
        const val API_LIKE_DYNAMICS = "square/dynamic/likeDynamics"
    }


    /**
     * Declares no body or members, so it is an empty singleton that holds no paths or state.
     */
    object ApiMethods

}
