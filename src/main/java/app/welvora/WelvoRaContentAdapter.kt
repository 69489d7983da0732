/*
 * Binds voice-square entries to list rows and connects each row's taps to actions on the entry it
 * was bound with. convert sets each row's badges, its charm or wealth view, its interaction strip
 * and its reply, report and delete buttons. A reply opens showReplyDialog, and the first reply
 * shows a tip dialog beforehand, tracked in SPUtils under isTipsGreenTips. A delete calls
 * HttpMomentRequest.delWelvoRa and removes the entry in the callback. Dialogs and the request
 * scope come from the fragment's activity, so these actions stop early when the fragment has none.
 */
package app.welvora

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.UserSession
import app.dialog2.ActionDialog2
import app.image.ImageLoader
import app.res.R
import app.route.UserRouter
import app.tabs.ColorfulTextHelper

import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.widget.CharmView
import com.app.base.business.widget.SexAgeView
import com.app.base.business.widget.VoiceBigView
import com.app.base.business.widget.WealthView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almefen.modulevoicesquare.ui.VoiceReplyListActivity

import voice.square.SayVoiceDialog
import voice.square.WelvoRaListFragment

/**
 * welvoRaContentFragment supplies the activity whose fragment manager shows the dialogs and whose
 * lifecycleScope runs the delete request.
 */
class WelvoRaContentAdapter(var welvoRaContentFragment: WelvoRaListFragment) :
    BaseQuickAdapter<VoiceSquareListEntity, BaseViewHolder>(R.layout.item_voice_square_content) {


    private fun openReplyList(item: VoiceSquareListEntity, it: View) {
        val intent = Intent(context, VoiceReplyListActivity::class.java)
        // The entry id is sent under the replyId key, the same key that showReplyDialog puts in
        // the dialog arguments.
        intent.putExtra("replyId", item.id)
        context.startActivity(intent)

    }

    private fun reportVoice(item: VoiceSquareListEntity, it: View) {
        UserRouter.openReport("VOICE_SQUARE", item.userId!!, item.id!!)

    }

    private fun openProfile(item: VoiceSquareListEntity, it: View) {
        item.userId?.let {
            UserRouter.openUserInfo(it)
        }

    }

    private fun stopVoice(voiceBigView: VoiceBigView, it: View) {
        voiceBigView.playVoice()
    }

    private fun onReplyClick(item: VoiceSquareListEntity, it: View) {
        // The flag is written before the dialog is shown, so the tip appears at most once, even
        // when no activity is available at the show call and nothing opens.
        val hasReadTip = SPUtils.getInstance().getBoolean("isTipsGreenTips", false)
        if (!hasReadTip) {
            SPUtils.getInstance().put("isTipsGreenTips", true)
            val dialog = ActionDialog2()
            dialog.setCancelable(false)
            dialog.setOnConfirm {
                showReplyDialog(item.id)
            }
            dialog.show(welvoRaContentFragment.activity?.supportFragmentManager ?: return, "GreenTextTipsDialog")
        } else {
            showReplyDialog(item.id)
        }
    }

    private fun deleteVoice(
        item: VoiceSquareListEntity,
        it: View
    ) {

        // Only the author can delete, and convert shows the delete button only on the author's own
        // entries.
        if (item.userId == UserSession.getUserId()) {
            HttpMomentRequest.delWelvoRa(
                welvoRaContentFragment.activity?.lifecycleScope ?: return, item.id!!, {
                    // The item is looked up when the request succeeds, so it is found even if its
                    // row shifted or was recycled meanwhile.
                    data.find { v -> v.id == item.id }?.let { v -> remove(v) }
                }
            )
        }
    }

    /**
     * Rows are recycled, so each visibility is set on both branches and each listener is attached
     * again. This keeps a reused row from showing state from, or acting on, the entry it held
     * before.
     */
    override fun convert(holder: BaseViewHolder, item: VoiceSquareListEntity) {
        holder.getView<LinearLayout>(R.id.ll_interaction).setOnClickListener {
            openReplyList(item, it)
        }
        holder.getView<SexAgeView>(R.id.sex_age_view).bindSexAge(item.sex, item.age.toString())

        context?.let {
            ImageLoader.load2(
                it, item.avatar, holder.getView<ImageView>(R.id.iv_avatar)
            )
        }
        holder.getView<View>(R.id.iv_avatar).setOnClickListener {
            openProfile(item, it)
        }

        holder.setText(R.id.tv_nickname, item.nickName)
        ColorfulTextHelper.applyColorful(
            holder.getView<TextView>(R.id.tv_nickname), item.colorful
        )

        // Only the exact string YES shows the verified badge; null or any other value hides it.
        if (item.realAuth == "YES") {
            holder.setGone(R.id.real_auth, false)
        } else {
            holder.setGone(R.id.real_auth, true)
        }

        // Entries with sex F show the charm level; any other value, null included, shows the
        // wealth level instead.
        if (item.sex == "F") {
            holder.setGone(R.id.charm_view, false)
            holder.setGone(R.id.wealth_view, true)
            holder.getView<CharmView>(R.id.charm_view).setCharm(item.charmLevel)
        } else {
            holder.setGone(R.id.charm_view, true)
            holder.setGone(R.id.wealth_view, false)
            holder.getView<WealthView>(R.id.wealth_view).setWealth(item.wealthLevel)
        }

        val voiceBigView = holder.getView<VoiceBigView>(R.id.voice_big_view)
        voiceBigView.updateVoiceInfo(item.url, item.duration, item.label)

        holder.getView<View>(R.id.voice_click_area).setOnClickListener {
            stopVoice(voiceBigView, it)
        }

        // A null interaction hides the whole strip. Otherwise only the first avatar is shown, and
        // the avatar view is hidden when the list is empty.
        if (null == item.interaction) {
            holder.setGone(R.id.ll_interaction, true)
        } else {
            holder.setGone(R.id.ll_interaction, false)
            if (item.interaction != null && item.interaction!!.avatar.isNotEmpty()) {

                val url = item.interaction!!.avatar[0]
                context?.let {
                    ImageLoader.load2(it, url, holder.getView<ImageView>(R.id.iv_interaction_avatar))
                }
                holder.setGone(R.id.iv_interaction_avatar, false)
            } else {
                holder.setGone(R.id.iv_interaction_avatar, true)
            }
            holder.setText(R.id.tv_interaction_tips, item.interaction?.tips)
        }

        // Own entries offer delete, and other users' entries offer reply and report.
        if (item.userId == UserSession.getUserId()) {
            holder.setGone(R.id.reply, true)
            holder.setGone(R.id.report, true)
            holder.setGone(R.id.delete, false)
        } else {
            holder.setGone(R.id.reply, false)
            holder.setGone(R.id.report, false)
            holder.setGone(R.id.delete, true)
        }

        holder.setGone(R.id.always_shown,false)
        holder.setText(R.id.tv_time_status, item.timeStamp?.status)
        holder.getView<View>(R.id.reply).setOnClickListener {
            onReplyClick(item, it)
        }

        holder.getView<View>(R.id.delete).setOnClickListener {
            deleteVoice(item, it)
        }

        holder.getView<View>(R.id.report).setOnClickListener {
            reportVoice(item, it)
        }
    }

    /**
     * The id goes into the dialog's arguments under replyId, and the dialog closes itself once its
     * upload listener fires.
     */
    private fun showReplyDialog(id: String?) {
        val dialog = SayVoiceDialog()
        val bundle = Bundle()
        bundle.putString("replyId", id)
        dialog.arguments = bundle
        dialog.setUploadListener {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // activity has saved its state.
            dialog.dismissAllowingStateLoss()
        }

        dialog.show(welvoRaContentFragment.activity?.supportFragmentManager ?: return, "SayVoiceDialog")
    }
}
