/*
 * Binds recycled list rows for user cards, compact user rows and moment posts, and wires their
 * click handlers. Each public function takes a BaseViewHolder plus one data item, writes the item
 * into the holder's views, and installs closures that capture that item and the bind-time
 * position. User-row clicks first report an analytics event through PostHogUtil and then navigate
 * to a profile, the chat route, a call-price request or an event-bus post. bindMoment hands menu
 * taps to showMomentMenu and picture taps to onPhotoItemClick, and it flips like state on the
 * MomentList itself before calling notifyCallback. The object holds no fields, so each call to a
 * bind function replaces the listeners the previous bind left on a recycled holder.
 */
package app.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageUrlAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.gallery.PhotoBrowser as ImagePreviewHelper
import app.common.util.setThrottledClick as setClick
import app.core.UserSession
import app.event.UserCardClickEvent
import app.image.ImageLoader
import event.MomentDeleteEvent
import app.route.UserRouter
import app.tabs.colorful
import app.tabs.colorfulLevel
import app.tabs.colorfulVip
import app.util.ActivityHelper
import app.util.DisplayUtils
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.entity.user.UserList
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.widget.HomeListVoiceView
import com.app.base.business.widget.MomentListVoiceView
import com.app.base.business.widget.OnLineView
import com.app.base.business.widget.SexAgeView
import com.app.business.base.module.R
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.app.business.base.module.utils.posthog.PostHogUtil.ElementType2.CHAT as ELEMENT_CHAT
import com.app.business.base.module.utils.posthog.PostHogUtil.ElementType2.ITEM as ELEMENT_ITEM
import com.app.business.base.module.utils.posthog.PostHogUtil.ElementType2.VIDEO as ELEMENT_VIDEO
import com.app.business.base.module.utils.posthog.PostHogUtil.ElementType2.VOICE as ELEMENT_VOICE
import com.app.business.base.module.utils.posthog.PostHogUtil.PostHogEvent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.belvafen.call.page.CallKitActivity
import eightbitlab.com.blurview.BlurTarget
import java.util.Calendar
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor
import ui.spacing.GridSpacingItemDecoration

/**
 * Holds no fields; every value a handler needs is captured from the bind call's arguments.
 */
object UserListBindItemUtil {
    /**
     * 绑定用户卡片视图
     * 包含头像、昵称、性别年龄、语音、等级、呼叫按钮、相册等
     */
    fun bindUserCard(
        context: Context?,
        holder: BaseViewHolder,
        item: UserList,
        position: Int,
        mActivity: FragmentActivity,
        clickEventType: PostHogEvent = PostHogEvent.EVENT_FRIEND_LIST_CLICK
    ) {
        val cardUsersCl = holder.getView<CardView>(R.id.card_user)

        // 跳转个人主页
        val constraintUsers = holder.getView<ConstraintLayout>(R.id.cl_user)
        // Tapping the card body reports an item-click event and then opens the profile by the user
        // id's string form. position is the value passed at bind time, not a live adapter
        // position.
        constraintUsers.setClick {
            val event = PostHogUtil.buildCurrentEvent().apply {
                // For search-list clicks the scene id stays whatever buildCurrentEvent filled in;
                // for every other event type it is overwritten with the current scene id. The same
                // rule is repeated in each handler below.
                if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                    sceneId = PostHogUtil.getInstance().currentSceneId
                }
                targetUserId = item.userId
                this.position = position
                elementType = ELEMENT_ITEM
            }
            PostHogUtil.getInstance().reportEvent(clickEventType, event)
            UserRouter.openUserInfo(item.userId.toString())
        }

        // 头像
        context?.let { context -> ImageLoader.load2(context, item.avatar, holder.getView(R.id.iv_avatar)) }

        // 在线状态
        val onLineView = holder.getView<OnLineView>(R.id.online_view)
        // The raw timestamp is passed through unchanged; OnLineView decides how to present it.
        onLineView.setData(item.timeStamp)

        // 昵称
        holder.setText(R.id.tv_nick_name, item.nickName)
        val tvName = holder.getView<TextView>(R.id.tv_nick_name)
        // The colour style is applied to the same view after its text is set. tvName is reused
        // further down for the max-width rule.
        colorful(tvName, item.colorful)

        // 性别年龄
        val sexAgeView = holder.getView<SexAgeView>(R.id.sex_age_view)
        sexAgeView.bindSexAge(item.sex, item.age)

        // 语音试听
        val voiceView = holder.getView<HomeListVoiceView>(R.id.voice_view)
        // If sound or its url is null, toString() passes the text "null" rather than a null value,
        // and the duration falls back to 0.
        voiceView.setVoiceData(item.sound?.url.toString(), item.sound?.duration ?: 0L, item.sound?.timbre)
        // The voice view's blur is tied to the blur_target view inside this same row.
        voiceView.setBlurViewParent(holder.getView<BlurTarget>(R.id.blur_target))

        // 按性别设置可见性（两种情况均显示）
        if (item.sex == "M") {
            holder.setGone(R.id.layout_call_charge, false)
        } else {
            holder.setGone(R.id.layout_call_charge, false)
        }

        // 语音视频通话费用
        holder.setText(R.id.tv_call_charge, item.videoCharge)

        // 呼叫方式按钮（视频/语音/文字对话）
        if (item.sex == UserSession.getUserInfo()?.sex) {
            // Reached when the row's sex equals the session user's sex. If the session has no user
            // info, this happens only when item.sex is also null. The action button is hidden, but
            // the charge layout stays visible.
            holder.setGone(R.id.iv_chat_action, true)
            holder.setGone(R.id.layout_call_charge, false)
        } else {
            // The button's icon and action follow a fixed order. "M" always gets text chat;
            // otherwise openVideo "YES" wins over openVoice "YES", and anything else falls back to
            // text chat. For example, a non-"M" user with openVideo "NO" and openVoice "YES" gets
            // the voice icon and the voice charge.
            holder.setGone(R.id.iv_chat_action, false)

            if (item.sex == "M") {
                holder.setImageResource(R.id.iv_chat_action, R.drawable.img_chat_by_text_voice)
                holder.getView<View>(R.id.iv_chat_action).setClick {
                    val event = PostHogUtil.buildCurrentEvent().apply {
                        if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                            sceneId = PostHogUtil.getInstance().currentSceneId
                        }
                        targetUserId = item.userId
                        elementType = ELEMENT_CHAT
                        this.position = position
                    }
                    PostHogUtil.getInstance().reportEvent(clickEventType, event)

                    // Opens the peer-to-peer chat route with the user's id and avatar string,
                    // using the activity as navigation context.
                    XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                        .withParam("chat_account_id", item.userId)
                        .withParam("chat_avatar",item.avatar.toString() )
                        .withContext(mActivity)
                        .navigate()
                }
                holder.setGone(R.id.layout_call_charge, false)
            } else {
                if (item.openVideo == "YES") {
                    holder.setImageResource(R.id.iv_chat_action, R.drawable.img_chat_by_video)
                    holder.getView<View>(R.id.iv_chat_action).setClick {
                        val event = PostHogUtil.buildCurrentEvent().apply {
                            if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                                sceneId = PostHogUtil.getInstance().currentSceneId
                            }
                            targetUserId = item.userId
                            this.position = position
                            elementType = ELEMENT_VIDEO
                        }
                        PostHogUtil.getInstance().reportEvent(clickEventType, event)

                        // The video call itself is not started here; the request goes to
                        // UserSession.requestCallPrice with the video call type.
                        UserSession.requestCallPrice(
                            mActivity,
                            item.userId,
                            item.avatar,
                            CallKitActivity.videoCallType()
                        )
                    }
                    // Repeats the videoCharge text already set above, so the video branch shows
                    // the same figure.
                    holder.setText(R.id.tv_call_charge, item.videoCharge)
                } else if (item.openVoice == "YES") {
                    holder.setImageResource(R.id.iv_chat_action, R.drawable.img_chat_by_voice)
                    holder.getView<View>(R.id.iv_chat_action).setClick {
                        val event = PostHogUtil.buildCurrentEvent().apply {
                            if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                                sceneId = PostHogUtil.getInstance().currentSceneId
                            }
                            targetUserId = item.userId
                            this.position = position
                            elementType = ELEMENT_VOICE
                        }
                        PostHogUtil.getInstance().reportEvent(clickEventType, event)

                        // The same hand-off as the video branch, but with the voice call type.
                        UserSession.requestCallPrice(
                            mActivity,
                            item.userId,
                            item.avatar,
                            CallKitActivity.voiceCallType()
                        )
                    }
                    // Replaces the videoCharge text set earlier, so voice-only users show their
                    // voice price.
                    holder.setText(R.id.tv_call_charge, item.voiceCharge)
                } else {
                    holder.setImageResource(R.id.iv_chat_action, R.drawable.img_chat_by_text_voice)
                    holder.getView<View>(R.id.iv_chat_action).setClick {
                        val event = PostHogUtil.buildCurrentEvent().apply {
                            if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                                sceneId = PostHogUtil.getInstance().currentSceneId
                            }
                            targetUserId = item.userId
                            elementType = ELEMENT_CHAT
                            this.position = position
                        }
                        PostHogUtil.getInstance().reportEvent(clickEventType, event)

                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                            .withParam("chat_account_id", item.userId)
                            .withParam("chat_avatar",item.avatar.toString() )
                            .withContext(mActivity)
                            .navigate()
                    }
                    holder.setGone(R.id.layout_call_charge, false)
                }
            }
        }

        // 等级图标
        val vip = holder.getView<ImageView>(R.id.iv_level)
        // The max-width rule below reads this icon's visibility, so it must run after
        // colorfulLevel has set it.
        colorfulLevel(vip, item.level)
        
        // 根据等级图标显示状态设置用户名最大宽度
        if (vip.visibility == View.VISIBLE) {
            // 等级图标显示时，用户名最大宽度为70dp
            tvName.maxWidth = DisplayUtils.dpToPx(70f).toInt()
        } else {
            // 等级图标隐藏时，用户名最大宽度为100dp
            tvName.maxWidth = DisplayUtils.dpToPx(100f).toInt()
        }

        // 相册（如果有）
        if (item.photoAlbum == null) holder.setGone(R.id.layout_photo_album, true)
        // The album string is split on commas, and the strip appears only with at least three
        // parts. For example, "a,b" hides the strip, while "a,b,c,d" shows a, b and c, and d is
        // ignored.
        item.photoAlbum?.let { photoAlbum ->
            val photos = photoAlbum.split(",")
            if (photos.size >= 3) {
                holder.setGone(R.id.layout_photo_album, false)
                // Each image load is skipped when context is null, but the strip's visibility is
                // still set.
                context?.let { context -> ImageLoader.load2(context, photos[0], holder.getView(R.id.iv_album_first)) }
                context?.let { context -> ImageLoader.load2(context, photos[1], holder.getView(R.id.iv_album_second)) }
                context?.let { context -> ImageLoader.load2(context, photos[2], holder.getView(R.id.iv_album_third)) }
            } else {
                holder.setGone(R.id.layout_photo_album, true)
            }
        }
    }
    
    /**
     * 绑定用户简单视图（仅头像、昵称、签名等基本信息）
     */
    fun bindUserSimple(
        context: Context?,
        holder: BaseViewHolder,
        item: UserList,
        position: Int,
        clickEventType: PostHogEvent = PostHogEvent.EVENT_FRIEND_LIST_CLICK
    ) {
        // 头像
        context?.let { ctx ->
            ImageLoader.load2(ctx, item.avatar, holder.getView(R.id.iv_head))
        }
        
        // 昵称
        holder.setText(R.id.tv_user_name, item.nickName)
        val tvName = holder.getView<TextView>(R.id.tv_user_name)
        // Same name styling as the full card, applied to this layout's tv_user_name.
        colorful(tvName, item.colorful)
        
        // 性别年龄
        val sexAgeView = holder.getView<SexAgeView>(R.id.sex_age_view)
        sexAgeView.bindSexAge(item.sex, item.age)
        
        // 签名
        holder.setText(R.id.tv_sign, item.sign)
        
        // VIP图标
        val vip = holder.getView<ImageView>(R.id.iv_vip)
        // This layout shows a VIP icon driven by vipLevel, unlike the level icon on the full card.
        colorfulVip(vip, item.vipLevel)
        
        // 在线状态
        val onLineView = holder.getView<OnLineView>(R.id.online_view)
        // Same online indicator as the full card, fed the raw timestamp.
        onLineView.setData(item.timeStamp)
        
        // 整个item点击
        holder.itemView.setClick {
            // A row tap does not navigate itself. After reporting, it posts a UserCardClickEvent
            // on LiveEventBus, keyed by the class's simple name, so a listener must subscribe
            // under that same key.
            val event = PostHogUtil.buildCurrentEvent().apply {
                if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                    sceneId = PostHogUtil.getInstance().currentSceneId
                }
                targetUserId = item.userId
                this.position = position
                elementType = ELEMENT_ITEM
            }
            PostHogUtil.getInstance().reportEvent(clickEventType, event)
            
            // 发送用户卡片点击事件
            LiveEventBus.get(
                UserCardClickEvent::class.simpleName.toString(),
                UserCardClickEvent::class.java
            ).post(UserCardClickEvent(item.userId.toString()))
        }
        
        // 聊天按钮
        holder.setGone(R.id.iv_chat_action, false)
        // The chat button is always made visible in this layout, whatever the user's sex.
        val dc = holder.getView<View>(R.id.iv_chat_action)
        dc.setClick {
            val event = PostHogUtil.buildCurrentEvent().apply {
                if (clickEventType != PostHogEvent.EVENT_SEARCH_LIST_CLICK) {
                    sceneId = PostHogUtil.getInstance().currentSceneId
                }
                targetUserId = item.userId
                elementType = ELEMENT_CHAT
                this.position = position
            }
            PostHogUtil.getInstance().reportEvent(clickEventType, event)
            
            // With a null context the analytics event is still reported, but no chat screen opens.
            context?.let { ctx ->
                XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                    .withParam("chat_account_id", item.userId)
                    .withParam("chat_avatar", item.avatar.toString())
                    .withContext(ctx)
                    .navigate()
            }
        }
    }

    /**
     * 绑定动态/朋友圈视图
     * 包含时间、评论、文字内容、点赞、媒体（图片/视频/语音）等
     */
    fun bindMoment(holder: BaseViewHolder, position: Int, item: MomentList, mActivity: FragmentActivity, type: Int = 0, notifyCallback: (position: Int) -> Unit
    ) {
        // 时间戳解析  "yyyy-MM-dd HH:mm"
        try {
            // Expects "date time" separated by one space, with the date separated by dashes. If a
            // part is missing, get throws and the catch only prints the trace, so the date views
            // set after that point keep their earlier text. A null createTime throws nothing:
            // every part becomes null, and tv_year is shown.
            val time = item.createTime?.split(" ")
            holder.setText(R.id.tv_time, time?.get(1))
            val ymd = time?.get(0)?.split("-")
            // 年份展示规则：不是本年才展示
            if (ymd?.get(0) == Calendar.getInstance().get(Calendar.YEAR).toString()) {
                holder.setGone(R.id.tv_year, true)
            } else {
                holder.setGone(R.id.tv_year, false)
                holder.setText(R.id.tv_year, ymd?.get(0))
            }
            // The month is prefixed with a slash so that it reads as a suffix to the year view.
            holder.setText(R.id.tv_month, "/${ymd?.get(1)}")
            holder.setText(R.id.tv_day, ymd?.get(2))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 评论数
        holder.setText(R.id.tv_comment_count, item.commentCount.toString())

        // 文字内容
        if (item.textContent.isNullOrEmpty()) {
            holder.setGone(R.id.tv_content, true)
        } else {
            holder.setGone(R.id.tv_content, false)
            holder.setText(R.id.tv_content, item.textContent)
        }

        // 点赞
        val tvCondition = holder.getView<TextView>(R.id.tv_like)
        // The selected state and the count both come from the item, so a rebind after a like shows
        // the updated values.
        tvCondition.isSelected = item.likeStatus
        tvCondition.text = item.likeCount.toString()
        tvCondition.setClick {
            // The same request is sent whether the user is liking or unliking. The item's state
            // changes only in the success callback.
            HttpMomentRequest.likeDynamics(
                mActivity.lifecycleScope,
                item.dynamicId,
                {
                    // Flips the state and moves the count by one. For example, liked with 10
                    // becomes unliked with 9, and unliked with 4 becomes liked with 5.
                    // notifyCallback then receives the bind-time position.
                    item.likeStatus = !item.likeStatus
                    item.likeCount = if (item.likeStatus) item.likeCount + 1 else item.likeCount - 1
                    tvCondition.isSelected = item.likeStatus
                    tvCondition.text = item.likeCount.toString()

                    // 回调通知外部刷新数据
                    notifyCallback(position)
                }
            )
        }

        // 操作菜单
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            // The menu depends only on whether the item's owner is the session user.
            showMomentMenu(item, it)
        }

        // 语音
        val voiceView = holder.getView<MomentListVoiceView>(R.id.voice_view)
        // Only the first sound entry is used. The view is hidden when the list is empty or that
        // entry has no url.
        if (item.sound.isNullOrEmpty()) {
            voiceView.visibility = View.GONE
        } else {
            val sound = item.sound?.get(0)
            if (sound == null || sound.url.isNullOrEmpty()) {
                voiceView.visibility = View.GONE
            } else {
                voiceView.visibility = View.VISIBLE
                voiceView.setVoiceData(sound.url, sound.duration)
            }
        }

        // 视频播放
        val videoCl = holder.getView<FrameLayout>(R.id.fl_video)
        if (item.video.isNullOrEmpty()) {
            videoCl.visibility = View.GONE
        } else {
            // Only the first video entry is used. The cover image is loaded from the video URL
            // with a fixed query string appended.
            val videoInfo = item.video?.get(0)
            if (videoInfo == null || videoInfo.url.isNullOrEmpty()) {
                videoCl.visibility = View.GONE
            } else {
                videoCl.visibility = View.VISIBLE
                ImageLoader.load2(
                    mActivity,
                    videoInfo.url + "?ci-process=snapshot&time=1",
                    holder.getView<ImageView>(R.id.iv_video_cover)
                )

                // Opens the video browser with the URL and the whole moment; no analytics event is
                // reported here.
                videoCl.setClick {
                    VideoBrowserLauncher.instance.openVideoBrowser(
                        mActivity, videoInfo.url, item
                    )
                }
            }
        }

        // 图片列表（最多三列）
        val picRecycler = holder.getView<RecyclerView>(R.id.rv_pictures)
        // 禁止嵌套滑动
        picRecycler.isNestedScrollingEnabled = false
        // Nested scrolling is turned off before the visibility choice, so it holds even for hidden
        // lists.
        if (item.picture.isNullOrEmpty()) {
            picRecycler.visibility = View.GONE
        } else {
            // Pictures without a url are dropped. If none remain, the list is hidden even though
            // item.picture was non-empty.
            val photoList = ArrayList<String>()
            item.picture?.forEach {
                if (!it.url.isNullOrEmpty()) {
                    photoList.add(it.url.toString())
                }
            }
            if (photoList.isNotEmpty()) {
                picRecycler.visibility = View.VISIBLE
                // The grid shape follows the photo count. One photo gives one column, with the
                // width taken from the dimen or 168dp as a fallback. Two photos give two columns,
                // and three or more give three, each with 5dp spacing.
                if (photoList.size == 1) {
                    // 单图仅设置宽度
                    picRecycler.layoutParams.width =
                        mActivity.resources?.getDimension(R.dimen.moment_single_photo_width)?.toInt()
                            ?: DisplayUtils.dpToPx(168f)
                    picRecycler.layoutManager = GridLayoutManager(mActivity, 1)
                    // Removing the decoration at index 0 before adding one keeps spacing from
                    // stacking when a recycled holder is rebound.
                    if (picRecycler.itemDecorationCount > 0) {
                        picRecycler.removeItemDecorationAt(0)
                    }
                } else if (photoList.size==2) {
                    // 两张图平分宽度
                    picRecycler.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    picRecycler.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    picRecycler.layoutManager = GridLayoutManager(mActivity, 2)
                    if (picRecycler.itemDecorationCount > 0) {
                        picRecycler.removeItemDecorationAt(0)
                    }
                    picRecycler.addItemDecoration(GridSpacingItemDecoration(2,
                        DisplayUtils.dpToPxWithContext(mActivity, 5f),false))
                } else if (photoList.size > 2) {
                    picRecycler.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    picRecycler.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    picRecycler.layoutManager = GridLayoutManager(mActivity, 3)
                    if (picRecycler.itemDecorationCount > 0) {
                        picRecycler.removeItemDecorationAt(0)
                    }
                    picRecycler.addItemDecoration(GridSpacingItemDecoration(3,
                        DisplayUtils.dpToPxWithContext(mActivity, 5f),false))
                }
                // A new adapter is created on every bind, so the click handler always refers to
                // this item's photoList.
                val imageAdapter = ImageUrlAdapter()
                picRecycler.adapter = imageAdapter
                imageAdapter.setList(photoList)
                // The position inside this lambda is the tapped photo's index within photoList,
                // which shadows the row position.
                imageAdapter.setOnItemClickListener { _adapter, _view, position ->
                    onPhotoItemClick(
                        mActivity,
                        photoList,
                        item,
                        type,
                        _adapter,
                        _view,
                        position)
                }
            } else {
                picRecycler.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the sheet on the top FragmentActivity, not the row's activity, and does nothing if
     * there is none.
     */
    private fun showMomentMenu(item: MomentList, view: View) {
        val topFragmentActivity = ActivityHelper.getInstance().topFragmentActivity ?: return
        // The owner of the moment gets a single delete item; anyone else gets a single report
        // item. A successful delete posts MomentDeleteEvent keyed by the qualified class name, and
        // the onFinish callback calls UserSession.postUserInfoCleared. A report passes "MOMENT",
        // the id and the text's string form, which is "null" when there is no text.
        if (item.userId == UserSession.getUserId()) {
            // 删除自己的动态
            BottomSheetDialog(topFragmentActivity).build()
                .addItem("删除", ItemColor.WHITE)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setOnItemClickListener { index: Int ->
                    HttpMomentRequest.momentDelete(
                        topFragmentActivity.lifecycleScope,
                        item.dynamicId,
                        onSuccess = {
                            LiveEventBus.get(
                                MomentDeleteEvent::class.qualifiedName.toString(),
                                MomentDeleteEvent::class.java
                            ).post(MomentDeleteEvent(item))
                        }, onFinish = {
                            UserSession.postUserInfoCleared()
                        })
                }
                .show()
        } else {
            // 举报
            BottomSheetDialog(topFragmentActivity).build()
                .addItem("举报", ItemColor.WHITE)
                .setCancelable(true)
                .setCancelOnTouchOutside(true)
                .setOnItemClickListener { _: Int ->
                    UserRouter.openReport("MOMENT", item.dynamicId, item.textContent.toString())
                }
                .show()
        }
    }

    /**
     * Opens the photo previewer at the tapped index and reports analytics for its page, open and
     * close callbacks. type chooses between the user-detail album events and the dynamic-detail
     * events. Every event uses the homepage scene id and carries the moment and owner ids.
     */
    private fun onPhotoItemClick(
        mActivity: FragmentActivity,
        photos: List<String>,
        item: MomentList,
        type: Int,
        _adapter: BaseQuickAdapter<*, *>,
        _view: View,
        position: Int
    ) {
        ImagePreviewHelper.instance.showMomentPhotos(
            mActivity,
            photos, position, item, _view, object : ImagePreviewHelper.PhotoListener {
                // Fires on each page swipe inside the previewer, always with the photo-change
                // event name.
                override fun onPageSelected(position: Int) {
                    val event = PostHogUtil.buildCurrentEvent()
                    event.sceneId = PostHogUtil.SceneId.PAGE_HOMEPAGE
                    event.dynamicId = item.dynamicId
                    event.targetUserId = item.userId
                    // The bounds check leaves photoUrl unset when the previewer reports an index
                    // beyond the list, instead of throwing.
                    if (photos.size > position) {
                        event.photoUrl = photos[position]
                    }
                    PostHogUtil.getInstance().reportEvent(
                        PostHogUtil.PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_CHANGE_CLICK, event
                    )
                }

                override fun onPhotoOpened(position: Int) {
                    val event = PostHogUtil.buildCurrentEvent()
                    event.sceneId = PostHogUtil.SceneId.PAGE_HOMEPAGE
                    event.dynamicId = item.dynamicId
                    event.targetUserId = item.userId
                    if (photos.size > position) {
                        event.photoUrl = photos[position]
                    }
                    val eventName: PostHogEvent

                    // type 为 1 时附带标签并上报放大事件
                    if (type == 1) {
                        event.label = "动态"
                        eventName = PostHogEvent.EVENT_USER_DETAILS_DYN_ALBUM_ENLARGEMENT
                    } else {
                        eventName = PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_CLICK
                    }
                    PostHogUtil.getInstance().reportEvent(eventName, event)
                }

                override fun onPhotoClosed(position: Int) {
                    val event = PostHogUtil.buildCurrentEvent()
                    event.sceneId = PostHogUtil.SceneId.PAGE_HOMEPAGE
                    event.dynamicId = item.dynamicId
                    event.targetUserId = item.userId
                    if (photos.size > position) {
                        event.photoUrl = photos[position]
                    }
                    val eventName: PostHogEvent

                    // type 为 1 时附带标签并上报缩小事件
                    if (type == 1) {
                        event.label = "动态"
                        eventName = PostHogEvent.EVENT_USER_DETAILS_DYN_ALBUM_REDUCTION
                    } else {
                        eventName = PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_SMALL_CLICK
                    }
                    PostHogUtil.getInstance().reportEvent(eventName, event)
                }
            })
    }
}
