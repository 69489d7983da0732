/*
 * Shows a paged list of voice entries tied to one reply id taken from the launching intent, with
 * one row per VoiceSquareListEntity. loadData asks HttpMomentRequest for each page by that id and
 * passes the result to onDataLoaded; convertItem then fills each row. Each row shows the sender's
 * profile, a voice player and the reply target. Its buttons depend on whether the current user
 * wrote the row: own rows get delete, other rows get reply and report. Deleting the entry whose id
 * equals the screen's reply id closes the screen.
 */
package com.almefen.modulevoicesquare.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.UserSession
import app.dialog2.ActionDialog2
import app.image.ImageLoader
import app.list.BaseListActivity
import app.model.DownloadState as SquareStatus
import app.route.UserRouter
import app.tabs.ColorfulTextHelper
import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.widget.CharmView
import com.app.base.business.widget.SexAgeView
import com.app.base.business.widget.VoiceBigView
import com.app.base.business.widget.WealthView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.almefen.modulevoicesquare.R
import voice.square.SayVoiceDialog

class VoiceReplyListActivity : BaseListActivity<VoiceSquareListEntity>() {

    /**
     * Read by loadData as the list key and by the delete handler to spot removal of the root
     * entry; being lateinit, any read before initView assigns it throws.
     */
    lateinit var replyId: String


    override val pageTitle: String? get() = "互动记录"

    override fun getItemLayoutId() = R.layout.item_voice_reply

    override fun initView() {
        super.initView()

        // A missing extra becomes an empty string, which is treated as invalid data: a toast is
        // shown and the activity finishes.
        replyId = intent.getStringExtra("replyId") ?: ""
        if (replyId.isEmpty()) {
            ToastUtils.showShort("数据错误")
            finish()
        }

    }

    override fun convertItem(holder: BaseViewHolder, position: Int, item: VoiceSquareListEntity) {

        holder.getView<SexAgeView>(R.id.sex_age_view).bindSexAge(item.sex, "${item.age}")

        ImageLoader.load2(this, item.avatar, holder.getView(R.id.iv_avatar))
        // The avatar opens the user profile only when the row carries a userId; otherwise the tap
        // does nothing.
        holder.getView<View>(R.id.iv_avatar).setOnClickListener {
            val id = item.userId
            if (id != null) {
                UserRouter.openUserInfo(id)
            }
        }

        holder.setText(R.id.tv_nickname, item.nickName)
        ColorfulTextHelper.setColorful(holder.getView(R.id.tv_nickname), item.colorful)


        // The real-auth badge shows only when realAuth equals the CONFIRMED state value; any other
        // value, null included, hides it.
        if (item.realAuth == SquareStatus.RequestStatus.CONFIRMED.state) {

            holder.setGone(R.id.iv_real_auth, false)
        } else {
            holder.setGone(R.id.iv_real_auth, true)
        }


        // Only the exact value "F" shows the charm level; any other sex value, including null,
        // shows the wealth level instead.
        if (item.sex == "F") {
            holder.setGone(R.id.charm_view, false)
            holder.setGone(R.id.wealth_view, true)

            holder.getView<CharmView>(R.id.charm_view).setCharm(item.charmLevel)
        } else {
            holder.setGone(R.id.charm_view, true)
            holder.setGone(R.id.wealth_view, false)

            holder.getView<WealthView>(R.id.wealth_view).setWealth(item.wealthLevel)
        }


        val bigVoice = holder.getView<VoiceBigView>(R.id.voice_big_view)
        bigVoice.updateVoiceInfo(item.url, item.duration, item.label)
        // The tap target is the surrounding play area, which starts the voice view just bound with
        // this row's url, duration and label.
        holder.getView<View>(R.id.voice_play_area).setOnClickListener {
            bigVoice.playVoice()
        }


        if (item.reply == null) {

            holder.setGone(R.id.reply_layout, true)
        } else {
            holder.setGone(R.id.reply_layout, false)
            // The reply avatar uses only the first entry of the reply's avatar list and is hidden
            // when that list is empty.
            if (item.reply != null && item.reply!!.avatar.isNotEmpty()) {
                ImageLoader.load2(this, item.reply!!.avatar[0], holder.getView(R.id.iv_reply_avatar))
                holder.setGone(R.id.iv_reply_avatar, false)
            } else {
                holder.setGone(R.id.iv_reply_avatar, true)
            }


            holder.setText(
                R.id.tv_reply_to,
                "回复给" + item.reply?.nickname + "听"
            )

            // Only rows with a reply change view_no_reply; in the null-reply branch its visibility
            // is left as it is.
            holder.setGone(R.id.view_no_reply, true)
        }


        // Ownership is decided by comparing the row's userId with the logged-in user id at bind
        // time; the delete handler checks it again when tapped.
        if (item.userId == UserSession.getUserId()) {

            holder.setGone(R.id.btn_reply, true)
            holder.setGone(R.id.btn_report, true)
            holder.setGone(R.id.btn_delete, false)

        } else {
            holder.setGone(R.id.btn_reply, false)
            holder.setGone(R.id.btn_report, false)
            holder.setGone(R.id.btn_delete, true)
        }

        holder.setText(R.id.tv_time, item.timeStamp?.status)


        holder.getView<View>(R.id.btn_reply).setOnClickListener {

            // The first reply tap ever stores the flag and shows a tip dialog that cannot be
            // cancelled; the voice dialog opens only from its confirm callback. Later taps skip
            // the tip.
            if (!SPUtils.getInstance().getBoolean("isTipsGreenTips", false)) {
                SPUtils.getInstance().put("isTipsGreenTips", true)

                val dg = ActionDialog2()
                dg.isCancelable = false
                dg.setOnConfirm {
                    showSayVoiceDialog(item.id)
                }
                dg.show(activity.supportFragmentManager, "GreenTextTipsDialog")
            } else {
                showSayVoiceDialog(item.id)
            }


        }

        holder.getView<View>(R.id.btn_delete).setOnClickListener {
            if (item.userId == UserSession.getUserId()) {

                HttpMomentRequest.delWelvoRa(activity.lifecycleScope, item.id!!, {
                    // The row is found again by id rather than by the bound position, because
                    // earlier removals may have shifted positions since binding.
                    val index = itemAdapter.data.indexOfFirst { it.id == item.id }
                    if (index >= 0) {
                        itemAdapter.removeAt(index)
                        itemAdapter.notifyItemRemoved(index)
                    }

                    // The list is keyed on replyId, so deleting that root entry leaves nothing to
                    // show and the screen closes.
                    if (item.id == replyId) {
                        finish()
                    }
                })

            }
        }

        holder.getView<View>(R.id.btn_report).setOnClickListener {
            // Reports always use the fixed category "VOICE_SQUARE" together with the row's author
            // and entry ids.
            UserRouter.openReport("VOICE_SQUARE", item.userId!!, item.id!!)
        }


    }


    override fun loadData(
        page: Int, pageSize: Int
    ) {

        // Each page is fetched by the screen's replyId; only the success callback is given, and it
        // hands the page to the base class.
        HttpMomentRequest.getWelvoRaList(activity.lifecycleScope, replyId, page, pageSize, {

            onDataLoaded(it)

        })

    }


    /**
     * The parameter carries the tapped row's id, not the screen's replyId field; it is passed to
     * the dialog under the "replyId" key.
     */
    private fun showSayVoiceDialog(replyId2: String?) {

        val dialogFragment = SayVoiceDialog()
        //回复语音广场id，传递回复id
        val bundle = Bundle().apply {
            putString("replyId", replyId2)
        }
        dialogFragment.setArguments(bundle)


        // A finished upload only closes the dialog; this list is not reloaded here.
        dialogFragment.setUploadListener {

            dialogFragment.dismissAllowingStateLoss()
        }


        // 显示对话框片段
        dialogFragment.show(activity.supportFragmentManager, "SayVoiceDialog")

    }
}
