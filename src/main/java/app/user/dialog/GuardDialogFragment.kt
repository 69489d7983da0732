/*
 * Shows who guards a user: two avatar slots, the current guard value, a description with
 * highlighted phrases, and an icon that leads to the purchase confirmation. show2 stores a
 * GuideInfoEntity and the target id in the arguments and shows the dialog through
 * BaseDialogFragment. initView casts the entity back and fills the binding. The icon opens
 * GuardConfirmDialogFragment as a child dialog. When that dialog posts a GuardSuccessEvent, this
 * dialog's observer dismisses it as well, so both close after a successful guard.
 */
package app.user.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.UserSession
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.event.GuardSuccessEvent
import app.gallery.ImageLoader
import app.route.UserRouter
import app.user.R
import app.user.binding.AvatarItemBinding
import com.app.base.business.network.entity.GuideInfoEntity
import com.jeremyliao.liveeventbus.LiveEventBus

class GuardDialogFragment : BaseBindingDialog<AvatarItemBinding>() {

    companion object {
        fun show2(activity: FragmentActivity, data: GuideInfoEntity?, targetId: String) {
            // A null entity shows nothing. initView still dismisses itself if the argument turns
            // out to be missing.
            if (data == null) return
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putString("targetId", targetId)
            BaseDialogFragment.showWithArgs(activity, GuardDialogFragment::class.java, bundle)
        }
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AvatarItemBinding {
        return AvatarItemBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val data = arguments?.getSerializable("data")
        val targetId = arguments?.getString("targetId")

        if (data == null) {
            dismissAllowingStateLoss()
            return
        }
        // show2 stores a GuideInfoEntity under this key, so the cast matches what was written.
        val guideInfoEntity = data as GuideInfoEntity

        // With no user id, a slot shows a bundled default image and gets no click listener.
        // Otherwise it loads the avatar and opens that user's profile, unless the tapped user is
        // the target already being viewed.
        if (guideInfoEntity.manUserId == null) {
            ImageLoader.loadResourceId(context, binding.avatarFirst, R.raw.ic_guard_man_default)
        } else {
            ImageLoader.load(context, binding.avatarFirst, guideInfoEntity.manAvatar)
            binding.avatarFirst.setOnClickListener {
                if (targetId != guideInfoEntity.manUserId) {
                    UserRouter.openUserInfo(guideInfoEntity.manUserId!!)
                }
            }
        }
        if (guideInfoEntity.womanUserId == null) {
            ImageLoader.loadResourceId(context, binding.avatarSecond, R.raw.ic_guard_woman_default)
        } else {
            ImageLoader.load(context, binding.avatarSecond, guideInfoEntity.womanAvatar)
            binding.avatarSecond.setOnClickListener {
                if (targetId != guideInfoEntity.womanUserId) {
                    UserRouter.openUserInfo(guideInfoEntity.womanUserId!!)
                }
            }
        }

        binding.descView.text = "当前守护值：" + guideInfoEntity.num
        val spannable = SpannableString(guideInfoEntity.content ?: "")
        //这里展示文字高亮的操作
        guideInfoEntity.highLight?.forEach { highline ->
            var fromIndex = 0
            // Example for content "ab ab" with highlight "ab": the search from 0 finds 0 and
            // colors 0..2, the next search from 2 finds 3 and colors 3..5, and fromIndex 5 reaches
            // the length and ends the loop. Since each search resumes after the previous match,
            // overlapping occurrences are not colored.
            do {
                val start = guideInfoEntity.content?.indexOf(highline, fromIndex)
                // A null content makes start null and stops the search; -1 means no further
                // occurrence.
                if (start == null || start == -1) break
                fromIndex = start + highline.length
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FE215B")), start, fromIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } while (fromIndex < (guideInfoEntity.content?.length ?: 0))

        }
        binding.nameView.text = spannable

        // The guard icon is hidden only when womanUserId equals the signed-in session's user id.
        if (guideInfoEntity.womanUserId == UserSession.getUserId()) {
            binding.icon.visibility = View.GONE
        } else {
            binding.icon.visibility = View.VISIBLE
        }

        binding.icon.setOnClickListener {
            // The confirmation receives this entity's price and womanAvatar plus the target id
            // from show2. Using childFragmentManager makes it a child of this dialog.
            GuardConfirmDialogFragment.newInstance(
                guideInfoEntity.price,
                guideInfoEntity.womanAvatar,
                targetId
            )
                .show(childFragmentManager, "GuardConfirmDialogFragment")
        }

        // observe(this) ties the subscription to this dialog's lifecycle, so the confirm dialog's
        // success event closes this dialog only while it is alive.
        LiveEventBus.get(GuardSuccessEvent::class.java.simpleName, GuardSuccessEvent::class.java)
            .observe(this) {
                dismissAllowingStateLoss()
            }
    }

}
