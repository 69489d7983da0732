/*
 * Shows one moment as a header above a list of its comments, and lets the viewer follow its
 * author, like it, comment on it and delete or report comments. newInstance stores the moment and
 * the reply flags in arguments. initView reads them back into fields, fills the header binding and
 * adds it as the list head. Every other method that reads `moment` depends on that initialisation.
 * onCallback loads the comments, and each row binds its nested replies through the inner
 * CommentAdapter. Follow, like and new-comment actions change the shared `moment` object in place,
 * refresh the header and post LiveEventBus events so other screens can pick up the change.
 */
package com.pelleria.happy.moment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageUrlAdapter
import app.common.util.setThrottledClickAnim as setOnClickWithAnim
import app.core.UserSession
import app.gallery.PhotoBrowser
import app.gallery.VideoBrowserLauncher
import app.gift.GiftDialog
import app.image.ImageLoader
import app.list.BaseListFragment
import app.model.FocusType
import app.moment.binding.MomentListItemBinding
import app.route.UserRouter
import app.tabs.ColorfulTextHelper
import app.ui.binding2.RefreshListBinding
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor
import app.util.DisplayUtils
import ui.spacing.GridSpacingItemDecoration
import com.app.base.business.network.entity.moment.MomentComment
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.OnLinePointView
import com.app.business.base.module.utils.posthog.PostHogUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import app.event.FollowStatusEvent
import app.moment.event.MomentReplyEvent
import event.MomentCommentEvent

class MomentDetailsFragment : BaseListFragment<MomentComment>() {

    companion object {
        /**
         * Packs the arguments that initView reads back by the same keys. The moment goes in as a
         * Serializable, so MomentList must be serializable. commentId and replyNickName are only
         * used when isReplyComment is true.
         */
        fun newInstance(
            moment: MomentList,
            isDisplayHead: Boolean,
            isReplyComment: Boolean,
            replyNickName: String,
            commentId: String
        ): MomentDetailsFragment {
            val fragment = MomentDetailsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isDisplayHead", isDisplayHead)
            bundle.putSerializable("moment", moment)
            bundle.putBoolean("isReplyComment", isReplyComment)   //是否是回复评论
            bundle.putString("replyNickName", replyNickName)   //是回复人的昵称
            bundle.putString("commentId", commentId)   //是回复comment的commentId
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so it inflates the first time initView touches it, when `binding` already exists. It
     * is inflated against the list's recycler with attachToRoot false and is only attached later
     * through addHeadView.
     */
    private val headBinding by lazy {
        MomentListItemBinding.inflate(
            LayoutInflater.from(mActivity),
            (binding as RefreshListBinding).recycler,
            false
        )
    }
    /**
     * Set only in initView. Any method that runs before that, such as onCallback or sendComment,
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var moment: MomentList
    /**
     * Starts from the argument and is cleared after the first comment load, so the reply prompt is
     * posted once per fragment.
     */
    private var isReplyComment: Boolean = false
    private var replyNickName: String = ""
    private var commentId: String = ""


    /**
     * Opens GiftDialog for the moment's author, and only when the fragment is attached to an
     * activity and the moment has a userId. The view argument is not read.
     */
    private fun onUserClick(v: View) {
        activity?.let { mmParent ->
            moment.userId?.let {
                GiftDialog.show(
                    mmParent,
                    it
                ) { }
            }
        }
    }

    /**
     * Opens the photo browser at the tapped index and reports analytics for page changes, opening
     * and closing. Each report adds photoUrl only when the index lies inside the list. For
     * example, position 3 with 3 URLs skips the field instead of throwing.
     */
    private fun onPhotoClick(list: List<String>, lm: BaseQuickAdapter<*, *>, v: View, position: Int) {
        PhotoBrowser.instance.showMomentPhotos(mActivity, list, position, moment, v, object :PhotoBrowser.PhotoListener{
            override fun onPageSelected(position: Int) {
                PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_CHANGE_CLICK, PostHogUtil.buildCurrentEvent().apply {
                    sceneId = PostHogUtil.getInstance().currentSceneId
                    dynamicId = moment.dynamicId
                    userId = moment.userId
                    if (list.size > position) {
                        photoUrl = list[position]
                    }
                })
            }


            override fun onPhotoOpened(position: Int) {
                PostHogUtil.getInstance()
                    .reportEvent(
                        PostHogUtil.PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_CLICK,
                        PostHogUtil.buildCurrentEvent()
                            .apply {
                                sceneId =
                                    PostHogUtil.getInstance().currentSceneId
                                dynamicId = moment.dynamicId
                                userId = moment.userId
                                if (list.size > position) {
                                    photoUrl = list[position]
                                }
                            }
                    )
            }

            override fun onPhotoClosed(position: Int) {
                PostHogUtil.getInstance()
                    .reportEvent(
                        PostHogUtil.PostHogEvent.EVENT_DETAIL_DYNAMIC_PHOTO_SMALL_CLICK,
                        PostHogUtil.buildCurrentEvent()
                            .apply {
                                sceneId =
                                    PostHogUtil.getInstance().currentSceneId
                                dynamicId = moment.dynamicId
                                userId = moment.userId
                                if (list.size > position) {
                                    photoUrl = list[position]
                                }
                            }
                    )
            }

        })
    }

    /**
     * Posts a reply request for the tapped comment. The receiver gets the row position, the
     * comment id and the nickname, where a null nickname becomes the text "null" through toString.
     */
    override fun onAdapterItemClick(position: Int, item: MomentComment) {
        super.onAdapterItemClick(position, item)
        LiveEventBus.get(
            MomentReplyEvent::class.simpleName.toString(),
            MomentReplyEvent::class.java
        ).post(MomentReplyEvent(position,item.id,item.nickName.toString()))
    }
    override fun getItemLayout(): Int {
        return R.layout.item_moment_comment
    }

    override fun initView() {
        super.initView()

        // From Android 13 on, the typed getSerializable overload is used, and older versions use
        // the deprecated untyped one. In both branches a missing "moment" argument gives null, and
        // the cast to a non-null MomentList then throws.
        moment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("moment", MomentList::class.java) as MomentList
        } else {
            arguments?.getSerializable("moment") as MomentList
        }
        isReplyComment = arguments?.getBoolean("isReplyComment") ?: false
        replyNickName = arguments?.getString("replyNickName")?:""
        commentId = arguments?.getString("commentId")?:""

        // An empty or null text hides the content view and also clears it, so no earlier text
        // stays in the reused header.
        if (moment.textContent.isNullOrEmpty()){
            headBinding.contentText.visibility = View.GONE
            headBinding.contentText.text = ""
        } else {
            headBinding.contentText.visibility = View.VISIBLE
            headBinding.contentText.text = moment.textContent
        }

        // The follow state is read once here for the initial icon. The click handler below
        // toggles relative to the current focusStatus.
        val focusType =
            FocusType.isFocused(moment.focusStatus)
        headBinding.iconImage.isSelected = focusType
        // The new state is computed inside the success callback from moment.focusStatus at that
        // moment, not from the focusType captured above. Repeated taps therefore keep alternating
        // between FOCUSED and NORMAL. The last lambda runs after the request finishes, which
        // dismisses the progress dialog on success and failure alike.
        headBinding.iconImage.setOnClickWithAnim {
            showProgressDialog()
            HttpUserRequest.focusUser(mActivity.lifecycleScope, moment.userId.toString(), {
                val newType =
                    if (FocusType.isFocused(moment.focusStatus)) FocusType.NORMAL else FocusType.FOCUSED
                moment.focusStatus = newType.code
                headBinding.iconImage.isSelected = FocusType.isFocused(moment.focusStatus)
                LiveEventBus.get(
                    FollowStatusEvent::class.simpleName.toString(),
                    FollowStatusEvent::class.java
                ).post(
                    FollowStatusEvent(
                        moment.userId.toString(),
                        newType
                    )
                )
            }, { _, _ -> }) {
                dismissProgress()
            }
        }
        headBinding.nameText.isSelected = moment.likeStatus
        headBinding.nameText.text = moment.likeCount.toString()
        // The like state and count change only in the success callback. The count moves by one in
        // the direction of the new state, so a liked moment with 10 likes drops to 9 after a tap.
        // The whole moment is then broadcast as a MomentCommentEvent.
        headBinding.nameText.setOnClickWithAnim {
            HttpMomentRequest.likeDynamics(mActivity.lifecycleScope, moment.dynamicId, {
                moment.likeStatus = !moment.likeStatus
                moment.likeCount = if (moment.likeStatus){
                    moment.likeCount + 1
                } else {
                    moment.likeCount - 1
                }
                headBinding.nameText.isSelected = moment.likeStatus
                headBinding.nameText.text = moment.likeCount.toString()
                LiveEventBus.get(
                    MomentCommentEvent::class.simpleName.toString(),
                    (MomentCommentEvent::class.java)
                ).post(MomentCommentEvent(moment))
            })
        }
        headBinding.titleText.text = moment.commentCount.toString()

        // Takes the action-row width from the dimension resource, or 243dp converted to pixels
        // when there is no context. The value is truncated to whole pixels.
        val srcWidthPx = (context?.resources?.getDimension(R.dimen.moment_action_width)
            ?: DisplayUtils.dpToPx(243f)).toInt()

        // On the current user's own moment, tuiImage and its spacer are hidden and the shadow
        // layout shrinks to two thirds of the width. For example, 729 px becomes 729 − 243 = 486
        // px. Other users' moments keep the full width.
        if(UserSession.getUserId() == moment.userId){
            headBinding.tuiImage.visibility = View.GONE
            headBinding.spacer.visibility = View.GONE

            headBinding.shadowLayout.layoutParams.width =(srcWidthPx - srcWidthPx/3f).toInt()
        }else{

            headBinding.tuiImage.visibility = View.VISIBLE
            headBinding.spacer.visibility = View.VISIBLE

            headBinding.shadowLayout.layoutParams.width =srcWidthPx
        }

        headBinding.tuiImage.setOnClickListener {
            onUserClick(it)
        }
        headBinding.timeText.text = moment.createTime
        // Only the first sound entry is used, and it is shown only when its url is non-empty.
        // Otherwise the voice view stays hidden.
        if (moment.sound.isNullOrEmpty()){
            headBinding.voiceView.visibility = View.GONE
        } else {
            val voice = moment.sound?.get(0)
            if (voice != null && !TextUtils.isEmpty(voice.url)){
                headBinding.voiceView.visibility = View.VISIBLE
                headBinding.voiceView.setVoiceData(voice.url, voice.duration)
            } else {
                headBinding.voiceView.visibility = View.GONE
            }
        }
        // Only the first video entry is used. Its URL, with a fixed query string appended, is
        // loaded as the still image in roundAvatar, and tapping the frame opens the video browser
        // with the plain URL.
        if (moment.video.isNullOrEmpty()){
            headBinding.frameContainer.visibility = View.GONE
        } else {
            val video = moment.video?.get(0)
            if (video != null && !TextUtils.isEmpty(video.url)){
                headBinding.frameContainer.visibility = View.VISIBLE
                ImageLoader.load2(
                    mActivity,
                    "${video.url}?ci-process=snapshot&time=1", headBinding.roundAvatar
                )
                headBinding.frameContainer.setOnClickWithAnim {
                    VideoBrowserLauncher.instance.openVideoBrowser(mActivity, video.url,moment)
                }
            } else {
                headBinding.frameContainer.visibility = View.GONE
            }
        }

        val recyclerView = headBinding.recyclerView
        // Nested scrolling is turned off so the image grid inside the header does not take scroll
        // gestures from the outer comment list.
        recyclerView.isNestedScrollingEnabled = false
        var imgUrlList = moment.picture
        if (imgUrlList.isNullOrEmpty()){
            recyclerView.visibility = View.GONE
        }else{
            // Only pictures with a non-empty url are kept. A moment whose picture entries all lack
            // URLs ends in the else branch and hides the grid.
            val imgList = ArrayList<String>()
            moment.picture?.let {
                for (item in it){
                    if (!TextUtils.isEmpty(item.url)){
                        imgList.add(item.url.toString())
                    }
                }
            }
            if (imgList.isNotEmpty()){
                recyclerView.visibility = View.VISIBLE
                // The column count follows the image count: 1 gives a single fixed-width column, 2
                // gives two columns and 3 or more give three. Each branch removes decoration 0
                // first, so a re-run does not pile up spacing decorations. The single-image branch
                // adds no decoration.
                if (imgList.size == 1) {
                    recyclerView.layoutParams.width =
                        (context?.resources?.getDimension(R.dimen.moment_single_image_width)
                            ?: DisplayUtils.dpToPx(168f)).toInt()
                    recyclerView.layoutManager = GridLayoutManager(mActivity, 1)
                    val itemDecorationCount = recyclerView.itemDecorationCount
                    if (itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                } else if (imgList.size == 2){
                    recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
                    val itemDecorationCount = recyclerView.itemDecorationCount
                    if (itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            DisplayUtils.dpToPxWithContext(mActivity, 5f),
                            false
                        )
                    )
                }else if (imgList.size > 2){
                    recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
                    val itemDecorationCount = recyclerView.itemDecorationCount
                    if (itemDecorationCount > 0) {
                        recyclerView.removeItemDecorationAt(0)
                    }
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            DisplayUtils.dpToPxWithContext(mActivity, 5f),
                            false
                        )
                    )
                }
                val adapter = ImageUrlAdapter()
                recyclerView.adapter = adapter
                adapter.setList(imgList)
                // The filtered imgList is captured rather than moment.picture, so the tapped index
                // matches the URLs the adapter shows.
                adapter.setOnItemClickListener { baseQuickAdapter, v, i -> onPhotoClick(imgList, baseQuickAdapter, v, i) }
            }else{
                recyclerView.visibility = View.GONE
            }
        }

        addHeadView(headBinding.root)
        // Adds 80 units of footer space below the last comment. The unit is whatever
        // addFootViewHeight uses.
        addFootViewHeight(80)
    }

    /**
     * Always requests the full comment list for the moment, and page and pageSize are not read.
     * The third lambda runs when the request completes. If the fragment was opened to reply, that
     * is where it posts the reply prompt with position 0 and the stored comment id and nickname,
     * after which the flag is cleared.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        HttpMomentRequest.momentCommentList(mActivity.lifecycleScope, moment.dynamicId, {
            onHttpSuccess(it, false)
        }, { _, msg ->
            onHttpFail(msg)
        }, {
            if (isReplyComment){
                LiveEventBus.get(
                    MomentReplyEvent::class.simpleName.toString(),
                    MomentReplyEvent::class.java
                ).post(MomentReplyEvent(0,commentId,replyNickName))
                isReplyComment = false
            }
        })
    }

    /**
     * Binds one top-level comment row. A new LinearLayoutManager and CommentAdapter are created on
     * every bind, so the nested reply list always shows item.children for the current item, even
     * in a recycled holder.
     */
    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: MomentComment) {
        //用户头像
        ImageLoader.load2(mActivity, item.avatar, holder.getView(R.id.headImage))
        //在线时常
        val timeView= holder.getView<OnLinePointView>(R.id.onLineTime)
        timeView.setData(item.timeStamp)
        //用户id
        holder.getView<View>(R.id.headImage).setOnClickWithAnim {
            UserRouter.openUserInfo(item.userId.toString())
        }

        holder.setText(R.id.nickNameText,item.nickName)
        ColorfulTextHelper.applyColorful(
            holder.getView<TextView>(R.id.nickNameText),
            item.colorful
        )
        holder.setText(R.id.timeText,item.createTime)
        holder.setText(R.id.contentText,item.content)
        val compatRecyclerView= holder.getView<RecyclerView>(R.id.compatRecyclerView)
        compatRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        // A long press opens the delete or report menu. The captured position is passed along, but
        // the code that removes a row looks it up by id instead.
        holder.getView<View>(R.id.rootView).setOnLongClickListener {
            onCommentLongClick(item, position, it)
        }
        val replyAdapter = CommentAdapter()
        compatRecyclerView.adapter = replyAdapter
        replyAdapter.setList(item.children)
        //回复
        holder.getView<View>(R.id.replayText).setOnClickWithAnim {
            LiveEventBus.get(
                MomentReplyEvent::class.simpleName.toString(),
                MomentReplyEvent::class.java
            ).post(MomentReplyEvent(position,item.id,item.nickName.toString()))
        }
    }

    /**
     * A moment's author may delete any comment on it, and a comment's author may delete their own
     * comment. Everyone else only gets the report menu. Returning true consumes the long press, so
     * no click follows it.
     */
    private fun onCommentLongClick(item: MomentComment, position: Int, v: View): Boolean {
        if (moment.userId == UserSession.getUserId()){
            showDeleteMenu(item) {
                if (it == item.id){
                    // Removal looks the comment up in the list by id, as rows bound earlier may have
                    // moved or been reloaded. It happens only when the callback returns this item's
                    // id, which is after the server delete succeeds.
                    mItemAdapter?.run { data.find { c -> c.id == it }?.let { c -> remove(c) } }
                }
            }
        }else if(item.userId == UserSession.getUserId()){
            showDeleteMenu(item) {
                if (it == item.id){
                    // This branch also removes the comment by looking it up by id once the server
                    // has confirmed the delete.
                    mItemAdapter?.run { data.find { c -> c.id == it }?.let { c -> remove(c) } }
                }
            }
        }else{
            showReportMenu(item)
        }
        return true
    }

    /**
     * Shows a one-item sheet, and item 0 opens the report screen for this comment with its id and
     * content. A null content is passed as the text "null".
     */
    private fun showReportMenu( item: MomentComment) {
        BottomSheetDialog(mActivity).build()
            .addItem("举报", ItemColor.WHITE)
            .setCancelable(true)
            .setCancelOnTouchOutside(true)
            .setOnItemClickListener { pos ->
                when (pos) {
                    0 -> UserRouter.openReport(
                        "COMMENT" ,item.id,item.content.toString()
                    )

                }
            }
            .show()
    }

    /**
     * The sheet has a single item, so any item click starts the delete without checking the
     * position. momentDel gets the comment id only on success. A failure just closes the progress
     * dialog, because the final lambda runs either way.
     */
    private fun showDeleteMenu(item: MomentComment, momentDel : (String) -> Unit) {
        BottomSheetDialog(mActivity).build()
            .addItem("删除", ItemColor.WHITE)
            .setCancelable(true)
            .setCancelOnTouchOutside(true)
            .setOnItemClickListener {
                showProgressDialog()
                HttpMomentRequest.momentDeleteComment(mActivity.lifecycleScope,item.id,{
                    momentDel.invoke(item.id)
                },{ _, _ -> },{
                    dismissProgress()
                })
            }
            .show()
    }

    /**
     * Adds a comment or a reply to the moment, where the commentId parameter shadows the field of
     * the same name. On success it reloads the list, raises the local comment count by one and
     * shows it in the header. It then passes the new count to onSuccess and broadcasts the updated
     * moment. The count is updated locally and not re-read from the server.
     */
    fun sendComment(comment: String, commentId: String, replyName: String,onSuccess: (Int)->Unit){
        showProgressDialog()
        HttpMomentRequest.momentAddComment(mActivity.lifecycleScope,moment.dynamicId,commentId,comment,{
            onRefreshNet()
            moment.commentCount++
            headBinding.titleText.text = moment.commentCount.toString()
            onSuccess.invoke(moment.commentCount)
            LiveEventBus.get(
                MomentCommentEvent::class.simpleName.toString(),
                (MomentCommentEvent::class.java)
            ).post(MomentCommentEvent(moment))
        },{ _, _ -> }){
            dismissProgress()
        }
    }


    /**
     * An inner class, so its rows can reach `moment`, mActivity and the fragment's menus. It binds
     * replies with the same fields as bindItemLayout, except that tapping a reply posts no reply
     * event.
     */
    inner class CommentAdapter: BaseQuickAdapter<MomentComment, BaseViewHolder>(R.layout.item_moment_reply){

        override fun convert(holder: BaseViewHolder, item: MomentComment) {
            //用户头像
            ImageLoader.load2(mActivity,item.avatar,holder.getView(R.id.headImage))
            //在线时常
            val timeView= holder.getView<OnLinePointView>(R.id.onLineTime)
            timeView.setData(item.timeStamp)
            //用户id
            holder.getView<View>(R.id.headImage).setOnClickWithAnim {
                UserRouter.openUserInfo(item.userId.toString())
            }
            //用户名字

            holder.setText(R.id.nickNameText,item.nickName)
            ColorfulTextHelper.applyColorful(
                holder.getView<TextView>(R.id.nickNameText),
                item.colorful
            )
            holder.setText(R.id.timeText,item.createTime)
            holder.setText(R.id.contentText,item.content)

            holder.getView<View>(R.id.replyRootView).setOnLongClickListener {
                onReplyLongClick(item, holder, it)
            }
        }

        /**
         * Uses the same permission rules as onCommentLongClick. It removes the row by index, using
         * the holder's layout position minus header rows, read when the delete succeeds. If the
         * holder has been recycled by then, that index can point at a different row.
         */
        private fun onReplyLongClick(item: MomentComment,holder: BaseViewHolder, v: View): Boolean{
            if (moment.userId == UserSession.getUserId()){
                showDeleteMenu(item) {
                    if (it == item.id){
                        removeAt(holder.layoutPosition - headerLayoutCount)
                    }
                }

            }else if(item.userId == UserSession.getUserId()){
                showDeleteMenu(item) {
                    if (it == item.id){
                        removeAt(holder.layoutPosition - headerLayoutCount)
                    }
                }

            }else{
                showReportMenu(item)
            }
            return true
        }

    }


}
