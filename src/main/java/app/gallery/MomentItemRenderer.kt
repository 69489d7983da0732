/*
 * Builds one full-screen page of a moment browser and wires its buttons to network requests and
 * navigation. createItemView inflates the binding, fills it from a MomentList item and attaches
 * click handlers. Each handler gets the same item and binding, so a successful request changes the
 * item in place and then refreshes the views. Follow and like results are posted through
 * LiveEventBus, and delete and report go through a bottom sheet opened on the top activity.
 */
package app.gallery

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding3.MomentListItemBinding
import app.event.FollowStatusEvent
import event.MomentCommentEvent
import event.MomentDeleteEvent
import app.gift.GiftDialog
import app.image.ImageLoader
import app.model.FocusType
import app.route.UserRouter
import app.core.UserSession
import app.util.ActivityHelper
import com.app.base.business.network.entity.moment.MomentList
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import com.app.business.base.module.ResourceIds
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.belvafen.call.page.CallKitActivity
import ui.dialog.BottomSheetDialog
import ui.dialog.ItemColor as TextColor

open class MomentItemRenderer {

    fun createItemView(mActivity: FragmentActivity, urlList: List<String>, position: Int, item: MomentList): View {
        val root = FrameLayout(mActivity)
        // The root is sized to the whole screen, not to its parent, so each page fills the
        // browser.
        root.layoutParams = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        
        val inflate = MomentListItemBinding.inflate(LayoutInflater.from(mActivity))
        root.addView(inflate.getRoot())
        
        val params = inflate.contentLayout.getLayoutParams() as ConstraintLayout.LayoutParams
        // The page is full screen, so the content is pushed down by the status bar height.
        params.topMargin = BarUtils.getStatusBarHeight()
        
        // Tapping the badge closes the MNImageBrowser.
        inflate.avatarBadge.setOnClickListener { _ ->
            com.maning.imagebrowserlibrary.MNImageBrowser.finishImageBrowser()
        }
        ImageLoader.load2(mActivity, item.avatar, inflate.avatarImage)
        inflate.dateText.setText(item.nickName)

        inflate.sexAgeView.bindSexAge(item.sex, item.age)
        inflate.addressText.setTextAddress(item.getAddress())
        // Only sex "F" shows the charm level; any other value, null included, shows the wealth
        // level.
        if (item.sex == "F") {
            inflate.charmView.visibility = View.VISIBLE
            inflate.wealthView.visibility = View.GONE
            inflate.charmView.setCharm(item.charmLevel)
        } else {
            inflate.charmView.visibility = View.GONE
            inflate.wealthView.visibility = View.VISIBLE
            inflate.wealthView.setWealth(item.wealthLevel)
        }

        inflate.levelIcon.isSelected = FocusType.isFocused(item.focusStatus)
        // A user who is already followed gets no click listener on the follow icon at all.
        if (!FocusType.isFocused(item.focusStatus)) {
            inflate.levelIcon.setOnClickListener { v: View -> onFocusClick(mActivity, item, inflate, v) }
        }
        // position is zero-based and urlList only gives the total, so position 2 with 5 urls shows
        // 3/5.
        inflate.titleText.setText((position + 1).toString() + "/" + urlList.size)

        // On the viewer's own moment the follow icon, the gift button and the chat row are all
        // hidden.
        if (item.userId == UserSession.getUserId()) {
            inflate.levelIcon.visibility = View.GONE
            inflate.countText.visibility = View.GONE
            inflate.infoRow.visibility = View.GONE
        } else {
            inflate.levelIcon.visibility = View.VISIBLE
            inflate.countText.visibility = View.VISIBLE
            inflate.infoRow.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(item.textContent)) {
            inflate.signatureText.visibility = View.GONE
        } else {
            inflate.signatureText.visibility = View.VISIBLE
            inflate.signatureText.setText(item.textContent)
        }

        val soundList = item.sound
        // Only the first sound entry is used; a null list, an empty list, a null entry or an empty
        // url all hide the voice view.
        if (soundList == null || soundList.isEmpty()) {
            inflate.viewVoice.visibility = View.GONE
        } else {
            val soundInfo = soundList[0]
            if (soundInfo == null || TextUtils.isEmpty(soundInfo.getUrl())) {
                inflate.viewVoice.visibility = View.GONE
            } else {
                inflate.viewVoice.visibility = View.VISIBLE
                inflate.viewVoice.setVoiceData(soundInfo.getUrl(), soundInfo.getDuration())
            }
        }

        inflate.timeText.setText(item.createTime)
        inflate.subtitleText.setText(item.likeCount.toString())
        inflate.subtitleText.setSelected(item.likeStatus)
        inflate.subtitleText.setOnClickListener { v: View -> onLikeClick(mActivity, item, inflate, v) }
        inflate.countText.setOnClickListener { v: View -> openGiftDialog(item, v) }
        inflate.priceText.setOnClickListener { v: View -> showMoreMenu(item, v) }
        inflate.infoRow.setOnClickListener { v: View -> onChatClick(item, mActivity, v) }

        // When both flags are "YES", the video label wins here. onChatClick also checks video first.
        if ("YES" == item.openVideo) {
            inflate.genderIcon.setImageResource(ResourceIds.drawable.ic_video_call)
            inflate.nicknameText.setText("打视频")
        } else if ("YES" == item.openVoice) {
            inflate.genderIcon.setImageResource(ResourceIds.drawable.ic_voice_call)
            inflate.nicknameText.setText("打语音")
        } else {
            inflate.genderIcon.setImageResource(ResourceIds.drawable.ic_chat)
            inflate.nicknameText.setText("去聊天")
        }
        return root
    }

    private fun onFocusClick(mActivity: FragmentActivity, item: MomentList, inflate: MomentListItemBinding, view: View) {
        // On success the item is marked followed, the icon is selected and FollowStatusEvent is
        // posted under the event class's simple name; the empty trailing callback does nothing.
        HttpUserRequest.focusUser(mActivity.lifecycleScope, item.userId.toString(), { _ ->
            item.focusStatus = FocusType.FOCUSED.code
            inflate.levelIcon.setSelected(FocusType.isFocused(item.focusStatus))
            LiveEventBus.get(FollowStatusEvent::class.simpleName.toString(), FollowStatusEvent::class.java)
                .post(FollowStatusEvent(item.userId.toString(), FocusType.FOCUSED))
        }) { }
    }

    private fun onLikeClick(mActivity: FragmentActivity, item: MomentList, inflate: MomentListItemBinding, view: View) {
        // The same request is sent whether the moment is liked or not; on success the local state
        // flips and the count moves by one, so an unliked moment with 7 likes becomes liked with
        // 8.
        HttpMomentRequest.likeDynamics(mActivity.lifecycleScope, item.dynamicId, { _ ->
            item.likeStatus = !item.likeStatus
            item.likeCount = if (item.likeStatus) item.likeCount + 1 else item.likeCount - 1
            inflate.subtitleText.setSelected(item.likeStatus)
            inflate.subtitleText.setText(item.likeCount.toString())
            // The updated item is posted as a MomentCommentEvent under the event class's simple
            // name.
            LiveEventBus.get(MomentCommentEvent::class.simpleName.toString(), MomentCommentEvent::class.java)
                .post(MomentCommentEvent(item))
        })
    }

    private fun openGiftDialog(item: MomentList, view: View) {
        val userId = item.userId
        // The dialog uses the top FragmentActivity from ActivityHelper, not mActivity, and nothing
        // opens when that activity or the user id is null.
        val topFragmentActivity = ActivityHelper.getInstance().topFragmentActivity
        if (userId != null && topFragmentActivity != null) {
            GiftDialog.show(topFragmentActivity, userId) { }
        }
    }

    private fun showMoreMenu(item: MomentList, view: View) {
        val topFragmentActivity = ActivityHelper.getInstance().topFragmentActivity
        if (topFragmentActivity != null) {
            // Own moments offer delete and other moments offer report. A successful delete posts
            // MomentDeleteEvent under the class's qualified name, unlike the simple-name keys used
            // for follow and like, so listeners must use that key. The delete request's trailing
            // callback calls UserSession.postUserInfoCleared.
            if (item.userId == UserSession.getUserId()) {
                BottomSheetDialog(topFragmentActivity).build().addItem("删除", TextColor.WHITE)
                    .setCancelable(true).setCancelOnTouchOutside(true)
                    .setOnItemClickListener { _ ->
                        HttpMomentRequest.momentDelete(topFragmentActivity.lifecycleScope, item.dynamicId, { _ ->
                            LiveEventBus.get(MomentDeleteEvent::class.qualifiedName.toString(), MomentDeleteEvent::class.java)
                                .post(MomentDeleteEvent(item))
                        }) { UserSession.postUserInfoCleared() }
                    }.show()
            } else {
                BottomSheetDialog(topFragmentActivity).build().addItem("举报", TextColor.WHITE)
                    .setCancelable(true).setCancelOnTouchOutside(true)
                    .setOnItemClickListener { _ ->
                        UserRouter.openReport("MOMENT", item.dynamicId, item.textContent.toString())
                    }.show()
            }
        }
    }

    /**
     * Video call is checked before voice call. With neither enabled, the click opens the
     * peer-to-peer chat page.
     */
    private fun onChatClick(item: MomentList, mActivity: FragmentActivity, view: View) {
        if ("YES" == item.openVideo) {
            UserSession.requestCallPrice(mActivity, item.userId, item.avatar, CallKitActivity.getVideoCallType())
        } else if ("YES" == item.openVoice) {
            UserSession.requestCallPrice(mActivity, item.userId, item.avatar, CallKitActivity.getVoiceCallType())
        } else {
            // With neither call type open, the XKit peer-to-peer chat page opens with the user id
            // and avatar as route params.
            XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                .withParam("chat_account_id", item.userId)
                .withParam("chat_avatar", item.avatar)
                .withContext(mActivity).navigate()
        }
    }
}
