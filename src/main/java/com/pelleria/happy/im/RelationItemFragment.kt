/*
 * Shows one kind of the current user's relations as a paged list, where the kind comes from the
 * fragment arguments and is read by the `type` getter. `onCallback` fetches each page with
 * `HttpUserRequest.getRelationList` and passes the records to the base list. `bindItemLayout`
 * fills a row and wires its action button. That button calls `focusUser` or `blockUser`. On
 * success it changes the item's `status`, posts a `FollowStatusEvent` on LiveEventBus, and then
 * either rebinds or removes the row. For the BLACK type every id lookup uses `blockUserId`; the
 * other types use `focusUserId`.
 */
package com.pelleria.happy.im

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.common.util.setThrottledClick as setClickListener
import app.core.UserSession
import app.event.FollowStatusEvent
import app.image.ImageLoader
import app.info.MmkvStorage
import app.list.BaseListFragment
import app.model.FocusType
import app.model.FriendRelation
import app.route.UserRouter
import app.tabs.ColorfulTextHelper
import app.util.SdkHelper
import com.app.base.business.network.entity.user.FriendList
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.AddressTextView
import com.app.base.business.widget.OnLinePointView
import com.app.base.business.widget.SexAgeView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The fragment must be built through `create()`, because `type` calls `requireArguments()`, which
 * throws when no arguments were set.
 */
class RelationItemFragment : BaseListFragment<FriendList>() {
    /**
     * Only create() sets this, in the arguments, so a fragment that the fragment manager re-creates
     * keeps it.
     */
    private val type: FriendRelation
        get() = requireArguments().getSerializable("type") as FriendRelation

    companion object {

        /**
         * The relation is stored in the arguments Bundle under "type" and not in a field, so it is
         * still there when the fragment manager rebuilds the fragment.
         */
        fun create(type: FriendRelation): RelationItemFragment = RelationItemFragment().apply {
            arguments = Bundle().apply { putSerializable("type", type) }
        }
    }

    override fun getItemLayout(): Int = R.layout.item_relation

    override fun initView() {
        super.initView()
        setBackgroundColor(R.color.relation_list_bg)
        addFootViewHeight(90)
    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: FriendList) {
        ImageLoader.load2(mActivity, item.avatar, holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<OnLinePointView>(R.id.online_point).setData(item.timeStamp)
        // 优先显示备注名
        val test: String? = if (type == FriendRelation.BLACK) {
            MmkvStorage.instance.getRemake("${UserSession.getUserId()}${item.blockUserId}")
        } else {
            MmkvStorage.instance.getRemake("${UserSession.getUserId()}${item.focusUserId}")
        }
        // A null or empty remark becomes "", which makes the check below fall back to `nickName`.
        val remake = if (!test.isNullOrEmpty()) test.toString() else ""
        if (!TextUtils.isEmpty(remake)) {
            holder.setText(R.id.tv_nickname, remake)
        } else {
            holder.setText(R.id.tv_nickname, item.nickName)
        }
        // This is applied after the nickname or remark text has been set, so it acts on whichever
        // text was chosen.
        ColorfulTextHelper.setColorfulText(holder.getView(R.id.tv_nickname) as TextView, item.colorful)
        val tv = holder.getView<AddressTextView>(R.id.tv_address)
        tv.setTextAddress(item.location)
        val sv = holder.getView<SexAgeView>(R.id.sex_age_view)
        sv.bindSexAge(item.sex, item.age.toString())

        val icon = holder.getView<ImageView>(R.id.iv_relation_status)
        val tvRelationStatus = holder.getView<TextView>(R.id.tv_relation_status)
        val llRelationStatus = holder.getView<LinearLayout>(R.id.ll_relation_status)
        // Visibility is reset to visible on every bind, since the holder may be a recycled view.
        llRelationStatus.visibility = View.VISIBLE
        when (type) {
            FriendRelation.FOLLOW -> {
                // Only the NORMAL and FOCUSED status codes change the icon and label here.
                if (item.status == FocusType.NORMAL.code) {
                    icon.setImageResource(R.mipmap.ic_relation_follow)
                    tvRelationStatus.text = "关注"
                } else if (item.status == FocusType.FOCUSED.code) {
                    icon.setImageResource(R.mipmap.ic_relation_followed)
                    tvRelationStatus.text = "已关"
                }

                // A single `focusUser` call on `focusUserId` is used both to follow and to
                // unfollow. The local status is only changed after the request succeeds.
                llRelationStatus.setClickListener {
                    HttpUserRequest.focusUser(
                        mActivity.lifecycleScope,
                        "${item.focusUserId}",
                        {
                            // The new status is taken from the old one: NORMAL becomes FOCUSED,
                            // FOCUSED becomes NORMAL, TOGETHER_FOCUSED becomes NORMAL, and any
                            // other code is left unchanged.
                            when (item.status) {
                                FocusType.NORMAL.code -> {
                                    item.status = FocusType.FOCUSED.code
                                }

                                FocusType.FOCUSED.code -> {
                                    item.status = FocusType.NORMAL.code
                                }

                                FocusType.TOGETHER_FOCUSED.code -> {
                                    item.status = FocusType.NORMAL.code
                                }

                                else -> {}
                            }
                            // The event is keyed by the class's simple name and carries the status
                            // that was just updated, so every subscriber to that key gets the user
                            // id and the new FocusType.
                            LiveEventBus.get(
                                FollowStatusEvent::class
                                    .simpleName.toString(), FollowStatusEvent::class.java
                            )
                                .post(
                                    FollowStatusEvent(
                                        "${item.focusUserId}",
                                        FocusType.fromCode(item.status)
                                    )
                                )
                            // This rebinds the row at the position captured when it was bound, so
                            // the icon and label reflect the new status.
                            mItemAdapter?.setData(position, item)
                        },
                        onFinish = { dismissProgress() })
                }
            }

            // On a blocked-user row, the button calls `blockUser` with `blockUserId`. If the call
            // succeeds, the row is dropped from the adapter. If it fails, the error message is
            // passed to `SdkHelper.initDefault`.
            FriendRelation.BLACK -> {
                icon.setImageResource(R.mipmap.ic_relation_remove)
                tvRelationStatus.text = "移除"
                llRelationStatus.setClickListener {
                    HttpUserRequest.blockUser(mActivity.lifecycleScope,
                        "${item.blockUserId}", {
                            mItemAdapter?.remove(item)
                        }, { _, msg ->
                            SdkHelper.initDefault(msg)
                        })
                }
            }

            // On a fan row, a successful follow posts the event with the item's current `status`,
            // which is not changed here, and then removes the row from the adapter.
            FriendRelation.FANS -> {
                llRelationStatus.visibility = View.VISIBLE
                icon.setImageResource(R.mipmap.ic_relation_follow)
                tvRelationStatus.text = "关注"
                llRelationStatus.setClickListener {
                    HttpUserRequest.focusUser(
                        mActivity.lifecycleScope,
                        "${item.focusUserId}",
                        {
                            LiveEventBus.get(
                                FollowStatusEvent::class
                                    .simpleName.toString(), FollowStatusEvent::class.java
                            )
                                .post(
                                    FollowStatusEvent(
                                        "${item.focusUserId}",
                                        FocusType.fromCode(item.status)
                                    )
                                )
                            mItemAdapter?.remove(item)
                        },
                        onFinish = { dismissProgress() })
                }
            }

            FriendRelation.Friend -> {
                icon.setImageResource(R.mipmap.ic_relation_friend)
                tvRelationStatus.text = "好友"
                llRelationStatus.setOnClickListener(null)
            }

            else -> {
            }
        }
    }

    /**
     * The profile opened is the blocked user on BLACK rows and `focusUserId` for every other type.
     * A null id opens nothing.
     */
    override fun onAdapterItemClick(position: Int, item: FriendList) {
        super.onAdapterItemClick(position, item)
        when (type) {
            FriendRelation.BLACK -> item.blockUserId?.let { UserRouter.openUserInfo(it) }
            FriendRelation.FOLLOW -> item.focusUserId?.let { UserRouter.openUserInfo(it) }
            FriendRelation.Friend -> item.focusUserId?.let { UserRouter.openUserInfo(it) }
            else -> item.focusUserId?.let { UserRouter.openUserInfo(it) }
        }
    }

    /**
     * The base list supplies the page number and size. A null response reaches `onHttpSuccess` as
     * null records, and a failure message goes to `onHttpFail`.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        HttpUserRequest.getRelationList(
            mActivity.lifecycleScope,
            type,
            page,
            pageSize,
            { onHttpSuccess(it?.records) },
            { _, msg ->
                onHttpFail(msg)
            })
    }

}
