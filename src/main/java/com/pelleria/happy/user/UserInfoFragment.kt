/*
 * Shows a user's guard card and a preview grid of gifts inside a lazily loaded fragment.
 * newInstance stores userId in the arguments, and initView reads it back, sizes the guard card
 * from the screen width and fills the lit and total gift counts. lazyInit wires the grid, the
 * avatar clicks and a GuardSuccessEvent observer, then requests the gift list and the guard info.
 * guideInfo keeps the last guard response and is shared by the card, the avatar click handlers and
 * the guard dialog.
 */
package com.pelleria.happy.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.GiftAdapter
import com.app.base.business.network.entity.GuideInfoEntity
import com.app.base.business.network.request.HttpUserRequest
import app.base2.LazyLoadFragment
import app.gallery.ImageLoader
import app.user.binding.ScrollListBinding
import app.user.dialog.GuardDialogFragment
import app.common.util.setThrottledClickAnim as setClickAnimListener
import app.route.UserRouter
import app.util.DisplayUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.spacing.GridSpacingItemDecoration
import app.event.GuardSuccessEvent

class UserInfoFragment : LazyLoadFragment<ScrollListBinding>() {
    companion object {
        fun newInstance(userId: String): UserInfoFragment {
            val fragment = UserInfoFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * Null until loadGuardInfo returns. It is then overwritten on every reload, including with
     * null.
     */
    var guideInfo: GuideInfoEntity? = null
    /**
     * Set in initView. The click handlers and lazyInit read it, so accessing it before initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private val giftAdapter by lazy { GiftAdapter() }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScrollListBinding {
        return ScrollListBinding.inflateAttached(inflater, container, false)
    }


    override fun initView() {
        super.initView()
        // A missing argument falls back to an empty string.
        userId = arguments?.getString("userId") ?: ""
        setClickAnimListener(binding.flGuard) {
            GuardDialogFragment.show2(mActivity, guideInfo, userId)
        }
        // Size the guard card relative to the screen width
        var layout: LinearLayout.LayoutParams = binding.flGuard.layoutParams as LinearLayout.LayoutParams
        // If ScreenUtils.getScreenWidth() returns 1080 and 32dp is 96px, the width is 984, the height 217 (984 ×
        // 0.221) and infoLayout 490 (984 × 0.498).
        layout.width = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(32f)).toInt()
        layout.height = (layout.width * 0.221).toInt()
        binding.infoLayout.layoutParams.width = (layout.width * 0.498).toInt()
        // A null response shows "/null" and "已点亮 null".
        HttpUserRequest.getGiftCount(mActivity.lifecycleScope, userId, {
            binding.subtitleText.text = "/${it?.allNum}"
            binding.titleText.text = "已点亮 ${it?.lineNum}"
        })

    }

    override fun lazyInit() {
        setClickAnimListener(binding.rlGiftList) {
            UserRouter.openUserGiftList(userId)
        }
        // Four columns with zero spacing, matching the item decoration below.
        val gridLayoutManager = GridLayoutManager(mActivity, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = giftAdapter
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4, DisplayUtils.dpToPxWithContext(mActivity, 0f), false
            )
        )
        // Bound to this fragment's lifecycle. Each successful guard event refetches the guard info
        // so the card reflects the new guard.
        LiveEventBus.get(GuardSuccessEvent::class.java.simpleName, GuardSuccessEvent::class.java)
            .observe(this) {
                onGuardEvent(it)
            }
        binding.avatarTwo.setOnClickListener { onWomanClick(it) }
        binding.avatarOne.setOnClickListener { onManClick(it) }
        // loadGiftList later swaps this for the default view on success or the error view on
        // failure.
        showLoadingView()

        loadGiftList()

        loadGuardInfo()
    }

    private fun onGuardEvent(it: GuardSuccessEvent) {
        loadGuardInfo()
    }

    private fun loadGuardInfo() {
        HttpUserRequest.getUserGuardInfo(mActivity.lifecycleScope, userId, {
            guideInfo = it
            // The card stays hidden unless the response has a woman user id. With no man user id
            // only avatarTwo is loaded, and avatarOne keeps whatever image it already had.
            if (it == null) {
                binding.flGuard.visibility = View.GONE
            } else if (it.womanUserId == null) {
                binding.flGuard.visibility = View.GONE
            } else {
                if (it.manUserId == null) {
                    binding.flGuard.visibility = View.VISIBLE
                    ImageLoader.load(context, binding.avatarTwo, it.womanAvatar)
                } else {
                    binding.flGuard.visibility = View.VISIBLE
                    ImageLoader.load(context, binding.avatarTwo, it.womanAvatar)
                    ImageLoader.load(context, binding.avatarOne, it.manAvatar)
                }
                // Asks for a new layout pass after the visibility and images change.
                binding.flGuard.requestLayout()
            }
        })
    }

    private fun loadGiftList() {
        // Requests only page 1 with size 10 as a preview. The full list opens through rlGiftList.
        HttpUserRequest.getGiftList(mActivity.lifecycleScope, 10, 1, userId, {
            showDefaultView()
            giftAdapter.setList(it)
        }, { code, error ->
            showErrorView(error)
        })
    }

    private fun onWomanClick(view: View) {
        // Tapping the avatar of the user this page shows does nothing. Otherwise that user's
        // profile opens if an id is known.
        if (guideInfo?.womanUserId == userId) return
        guideInfo?.womanUserId?.let { UserRouter.openUserInfo(it) }
    }

    private fun onManClick(view: View) {
        if (guideInfo?.manUserId == userId) return
        // An empty man slot opens the guard dialog, the same one the card opens. If guideInfo is
        // null, the comparison above is false because userId is non-null, so the dialog also
        // opens, with null info.
        if (guideInfo?.manUserId == null) {
            GuardDialogFragment.show2(mActivity, guideInfo, userId)
        } else {
            guideInfo?.manUserId?.let { UserRouter.openUserInfo(it) }
        }
    }
}
