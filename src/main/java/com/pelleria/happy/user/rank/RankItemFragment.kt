/*
 * Shows one ranking list (charm, wealth or couple) for a chosen period. onCallback fetches up to
 * 30 entries and, on page 1, sends the first three to showHeaderRanks, which fills a header that
 * lazyInit adds once. The remaining entries go to the base list, and bindItemLayout numbers those
 * rows from 4. The rank type and period come from the arguments read in onCreate, and every other
 * method branches on that type, so onCreate must run before any of them. Each fetch also finds the
 * signed-in user's 1-based place and passes it, or "--", to the callback given to newInstance.
 */
package com.pelleria.happy.user.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.UserSession
import app.image.ImageLoader
import app.list.BaseListFragment
import app.model.RankPeriod as RankDateType
import app.model.RankType
import app.route.UserRouter
import app.tabs.applyColorful
import app.tabs.applyVipFlag
import app.tabs.formatTenThousandsString
import app.user.binding.AvatarGridBinding
import app.user.binding.RankHeaderBinding
import app.util.DisplayUtils
import com.app.base.business.network.entity.user.CpRankItemList
import com.app.base.business.network.entity.user.RankItem
import com.app.base.business.network.entity.user.RankItemList
import com.app.base.business.network.request.HttpUserRequest
import com.app.base.business.widget.CharmView
import com.app.base.business.widget.VipFlagView
import com.app.base.business.widget.WealthView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelleria.happy.user.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Each row item is a RankItem, but the code casts it to CpRankItemList when type is CP and to
 * RankItemList otherwise, so the server data must match the type.
 */
class RankItemFragment : BaseListFragment<RankItem>() {

    /**
     * Header for the charm and wealth lists. It is inflated against the recycler with attachToRoot
     * false, so it gets the right layout params but only joins the list through addHeaderLayout in
     * lazyInit.
     */
    private val headBinding: RankHeaderBinding by lazy {
        RankHeaderBinding.inflate(LayoutInflater.from(mActivity), binding.recycler, false)
    }

    /**
     * Header for the couple list, holding three slots of two avatars each; it is added in lazyInit
     * in the same way.
     */
    private val cpHeadBinding: AvatarGridBinding by lazy {
        AvatarGridBinding.inflate(LayoutInflater.from(mActivity), binding.recycler, false)
    }

    override fun bindItemLayout(holder: BaseViewHolder, position: Int, item: RankItem) {

        // A couple row shows two avatars, the joined names and the intimacy value; the other types
        // show one user with a level badge and a score.
        if (type == RankType.CP) {
            item as CpRankItemList
            // The list holds only entries from the fourth onward (see onCallback), so position 0
            // shows rank 4.
            holder.setText(R.id.tvCpRank, (position + 4).toString())
            ImageLoader.load2(requireContext(), item.manAvatar, holder.getView<ImageView>(R.id.ivManAvatar))
            holder.getView<RoundedImageView>(R.id.ivManAvatar).setOnClickListener {
                // A missing id is passed on as an empty string rather than skipping the click.
                UserRouter.openUserInfo(item.manUserId ?: "")
            }
            ImageLoader.load2(requireContext(), item.womanAvatar, holder.getView<ImageView>(R.id.ivWomanAvatar))
            holder.getView<RoundedImageView>(R.id.ivWomanAvatar).setOnClickListener {
                UserRouter.openUserInfo(item.womanUserId ?: "")
            }
            // Names are joined as "man&woman"; a null nickname is written out as the text "null"
            // by string concatenation.
            holder.setText(R.id.tvCpName, item.manNickName + "&" + item.womanNickName)
            holder.getView<TextView>(R.id.tvCpName)
                .applyColorful(item.colorful)
            holder.setText(R.id.tvIntimate, item.intimate.toString())
        } else {
            item as RankItemList
            // Same offset as the couple row: position 0 is the fourth entry overall.
            holder.setText(R.id.tvRank, (position + 4).toString())
            //头像
            ImageLoader.load2(mActivity, item.avatar, holder.getView<ImageView>(R.id.ivAvatar))
            //昵称
            holder.setText(R.id.tvNickName, item.nickName)
            holder.getView<TextView>(R.id.tvNickName).applyColorful(item.colorful)
            //等级
            val charmView = holder.getView<CharmView>(R.id.charmView)
            val wealthView = holder.getView<WealthView>(R.id.wealthView)
            // Only one level badge is visible per row. Both are set on every bind because recycled
            // holders may still carry the other type's visibility.
            if (type == RankType.CHARM) {
                wealthView.visibility = View.GONE
                charmView.visibility = View.VISIBLE
                charmView.setSmallCharm(item.charmLevel)
            } else {
                wealthView.visibility = View.VISIBLE
                charmView.visibility = View.GONE
                wealthView.setSmallWealth(item.wealthLevel)
            }
            //魅力值或财富值
            holder.setText(
                R.id.tvScore,
                (if (type === RankType.CHARM)
                    item.totalProfitScore.toString()
                else
                    item.totalChatCoins.toString()).formatTenThousandsString()
            )
            //标题
            holder.setText(R.id.tvScoreTitle, if (type === RankType.CHARM) "魅力值" else "财富值")
            // The VIP flag is applied in the same way for both charm and wealth rows.
            holder.getView<VipFlagView>(R.id.vipFlagView)
                .applyVipFlag(item.vipLevel)
        }
    }

    /**
     * Fills the header from at most three entries. Index 0 goes to the first slot, 1 to the second
     * and 2 to the third; any later index is ignored.
     */
    @SuppressLint("SetTextI18n")
    private fun showHeaderRanks(headerData: List<RankItem>) {

        if (type == RankType.CP) {
            // Slot and avatar listeners are reset before binding. When a user id is null, that
            // avatar is neither loaded nor given a click handler here.
            cpHeadBinding.avatar1.setOnClickListener(null)
            cpHeadBinding.avatar2.setOnClickListener(null)
            cpHeadBinding.avatar3.setOnClickListener(null)
            cpHeadBinding.avatar4.setOnClickListener(null)
            cpHeadBinding.avatar5.setOnClickListener(null)
            cpHeadBinding.avatar6.setOnClickListener(null)
            cpHeadBinding.slotOne.setOnClickListener(null)
            cpHeadBinding.slotTwo.setOnClickListener(null)
            cpHeadBinding.slotThree.setOnClickListener(null)

            // Each header index maps to its own fixed avatar pair, name view and intimacy label,
            // for example index 1 to avatar3/avatar4, tvName2 and label8.
            headerData.forEachIndexed { index, rankItem ->
                val listItem = rankItem as CpRankItemList
                when (index) {
                    0 -> {
                        // The non-null check is made before the click lambda is built, which is
                        // why the lambda can rely on !! for the id.
                        if (listItem.manUserId != null){
                            ImageLoader.load2(requireContext(), listItem.manAvatar, cpHeadBinding.avatar1)
                            cpHeadBinding.avatar1.setOnClickListener {
                                UserRouter.openUserInfo(listItem.manUserId!!)
                            }
                        }
                        if (listItem.womanUserId != null){
                            ImageLoader.load2(
                                requireContext(),
                                listItem.womanAvatar,
                                cpHeadBinding.avatar2
                            )
                            cpHeadBinding.avatar2.setOnClickListener {
                                UserRouter.openUserInfo(listItem.womanUserId!!)
                            }
                        }
                        // The name and intimacy text are set even when both ids are null.
                        cpHeadBinding.tvName1.text = listItem.manNickName + "&" + listItem.womanNickName
                        cpHeadBinding.tvName1.applyColorful(listItem.colorful)
                        cpHeadBinding.label7.text = listItem.intimate.toString()
                    }

                    1 -> {
                        if (listItem.manUserId != null){
                            ImageLoader.load2(requireContext(), listItem.manAvatar, cpHeadBinding.avatar3)
                            cpHeadBinding.avatar3.setOnClickListener {
                                UserRouter.openUserInfo(listItem.manUserId!!)
                            }
                        }
                        if (listItem.womanUserId != null){
                            ImageLoader.load2(requireContext(), listItem.womanAvatar, cpHeadBinding.avatar4)
                            cpHeadBinding.avatar4.setOnClickListener {
                                UserRouter.openUserInfo(listItem.womanUserId!!)
                            }
                        }
                        cpHeadBinding.tvName2.text = listItem.manNickName + "&" + listItem.womanNickName
                        cpHeadBinding.tvName2.applyColorful(listItem.colorful)
                        cpHeadBinding.label8.text = listItem.intimate.toString()
                    }

                    2 -> {
                        if (listItem.manUserId != null){
                            ImageLoader.load2(requireContext(), listItem.manAvatar, cpHeadBinding.avatar5)
                            cpHeadBinding.avatar5.setOnClickListener {
                                UserRouter.openUserInfo(listItem.manUserId!!)
                            }
                        }
                        if (listItem.womanUserId != null){
                            ImageLoader.load2(requireContext(), listItem.womanAvatar, cpHeadBinding.avatar6)
                            cpHeadBinding.avatar6.setOnClickListener {
                                UserRouter.openUserInfo(listItem.womanUserId!!)
                            }
                        }
                        cpHeadBinding.tvName3.text = listItem.manNickName + "&" + listItem.womanNickName
                        cpHeadBinding.tvName3.applyColorful(listItem.colorful)
                        cpHeadBinding.label9.text = listItem.intimate.toString()
                    }

                    else -> {}
                }
            }
        } else {
            // The icon is set again here as well as in lazyInit, so each refresh shows the icon
            // for the current type.
            headBinding.rankIcon.setImageResource(
                when (type) {
                    RankType.CHARM -> R.drawable.ic_rank_charm
                    RankType.WEALTH -> R.drawable.ic_rank_wealth
                    else -> R.drawable.ic_rank_wealth
                }
            )
            // Click handlers on the frames are cleared first, so a frame whose entry is missing
            // after a refresh stops opening the old user.
            headBinding.frame1.setOnClickListener(null)
            headBinding.frame2.setOnClickListener(null)
            headBinding.frame3.setOnClickListener(null)

            //第一个
            if (headerData.isNotEmpty()) {
                (headerData.first() as RankItemList).let { listItem ->
                    ImageLoader.load2(mActivity, listItem.avatar, headBinding.avatar1)
                    headBinding.tvName1.text = listItem.nickName
                    headBinding.tvName1.applyColorful(listItem.colorful)
                    // With a type that is neither CHARM nor WEALTH, neither branch runs, so the
                    // badge, value and label keep their earlier state.
                    if (type == RankType.CHARM) {
                        headBinding.charm1.setSmallCharm(listItem.charmLevel)
                        headBinding.charm1.visibility = View.VISIBLE
                        headBinding.wealth1.visibility = View.GONE
                        // The score is turned into a string and shortened by
                        // formatTenThousandsString before display.
                        headBinding.value1.text =
                            listItem.totalProfitScore.toString().formatTenThousandsString()
                        headBinding.typeLabel1.text = "魅力值"
                    } else if (type === RankType.WEALTH) {
                        headBinding.wealth1.setSmallWealth(listItem.wealthLevel)
                        headBinding.wealth1.visibility = View.VISIBLE
                        headBinding.charm1.visibility = View.GONE
                        headBinding.value1.text =
                            listItem.totalChatCoins.toString().formatTenThousandsString()
                        headBinding.typeLabel1.text = "财富值"
                    }
                    // In this header the whole frame opens the profile; a null userId is passed on
                    // as "".
                    headBinding.frame1.setOnClickListener {
                        UserRouter.openUserInfo(listItem.userId ?: "")
                    }
                    headBinding.vipFlagView1.applyVipFlag(listItem.vipLevel)
                }
            }

            //第二个
            if (headerData.size > 1) {
                (headerData[1] as RankItemList).let { listItem ->
                    ImageLoader.load2(mActivity, listItem.avatar, headBinding.avatar2)
                    headBinding.tvName2.text = listItem.nickName
                    headBinding.tvName2.applyColorful(listItem.colorful)
                    if (type == RankType.CHARM) {
                        // 展示魅力值
                        headBinding.charm2.setSmallCharm(listItem.charmLevel)
                        headBinding.charm2.visibility = View.VISIBLE
                        headBinding.wealth2.visibility = View.GONE
                        headBinding.value2.text =
                            listItem.totalProfitScore.toString().formatTenThousandsString()
                        headBinding.typeLabel2.text = "魅力值"
                    } else if (type == RankType.WEALTH) {
                        // 展示财富值
                        headBinding.wealth2.setSmallWealth(listItem.wealthLevel)
                        headBinding.wealth2.visibility = View.VISIBLE
                        headBinding.charm2.visibility = View.GONE
                        headBinding.value2.text =
                            listItem.totalChatCoins.toString().formatTenThousandsString()
                        headBinding.typeLabel2.text = "财富值"
                    }
                    headBinding.frame2.setOnClickListener {
                        UserRouter.openUserInfo(listItem.userId ?: "")
                    }
                    headBinding.vipFlagView2.applyVipFlag(listItem.vipLevel)
                }
            }

            //第三个
            if (headerData.size > 2) {
                (headerData[2] as RankItemList).let { listItem ->
                    ImageLoader.load2(mActivity, listItem.avatar, headBinding.avatar3)
                    headBinding.tvName3.text = listItem.nickName
                    headBinding.tvName3.applyColorful(listItem.colorful)
                    if (type == RankType.CHARM) {
                        // 展示魅力值
                        headBinding.charm3.setSmallCharm(listItem.charmLevel)
                        headBinding.charm3.visibility = View.VISIBLE
                        headBinding.wealth3.visibility = View.GONE
                        headBinding.value3.text =
                            listItem.totalProfitScore.toString().formatTenThousandsString()
                        headBinding.typeLabel3.text = "魅力值"
                    } else if (type == RankType.WEALTH) {
                        headBinding.wealth3.setSmallWealth(listItem.wealthLevel)
                        headBinding.wealth3.visibility = View.VISIBLE
                        headBinding.charm3.visibility = View.GONE
                        headBinding.value3.text =
                            listItem.totalChatCoins.toString().formatTenThousandsString()
                        headBinding.typeLabel3.text = "财富值"
                    }
                    headBinding.frame3.setOnClickListener {
                        UserRouter.openUserInfo(listItem.userId ?: "")
                    }
                    headBinding.vipFlagView3.applyVipFlag(listItem.vipLevel)
                }
            }
        }
    }

    /**
     * Only charm and wealth rows open a profile on a row tap. Couple rows rely on the two avatar
     * listeners set in bindItemLayout, since a row holds two users.
     */
    override fun onAdapterItemClick(position: Int, item: RankItem) {
        super.onAdapterItemClick(position, item)
        if (type != RankType.CP) {
            item as RankItemList
            UserRouter.openUserInfo(item.userId ?: "")
        }

    }

    // 排名类型
    private lateinit var type: RankType
    private lateinit var dateType: RankDateType
    /**
     * Receives the user's rank text after each successful fetch.
     */
    private var onCallLevel: ((level: String) -> Unit)? = null

    companion object {
        /**
         * Only the two codes go into the arguments bundle. The callback is stored directly in the
         * field and is not part of the bundle.
         */
        fun newInstance(
            type: RankType,
            dateType: RankDateType,
            onCallLevel: ((String) -> Unit) = {}
        ): RankItemFragment {
            val fragment = RankItemFragment()
            val bundle = Bundle()
            bundle.putString("type", type.code)
            bundle.putString("dateType", dateType.code)
            fragment.arguments = bundle
            fragment.onCallLevel = onCallLevel
            return fragment
        }
    }

    /**
     * When a key is missing, the code falls back to CHARM and DAY. RankType.valueOf and
     * RankDateType.valueOf throw if the string matches no constant name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            type = RankType.valueOf(bundle.getString("type") ?: RankType.CHARM.code)
            dateType = RankDateType.valueOf(bundle.getString("dateType") ?: RankDateType.DAY.code)
        }
    }

    /**
     * Chooses the couple row layout or the single-user row layout; this must match the cast in
     * bindItemLayout.
     */
    override fun getItemLayout(): Int =
        if (type == RankType.CP) R.layout.item_rank_cp else R.layout.item_rank

    /**
     * Narrows the list with 12 dp side margins on a white background, then attaches the header
     * that matches the type. The header is added once here; later refreshes only rebind its views.
     */
    override fun lazyInit() {
        super.lazyInit()
        (binding.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = DisplayUtils.dpToPx(12f)
            rightMargin = DisplayUtils.dpToPx(12f)
        }
        binding.refreshLayout.setBackgroundColor(Color.WHITE)
        if (type == RankType.CP) {
            addHeaderLayout(cpHeadBinding.root)
        } else {
            headBinding.rankIcon.setImageResource(
                when (type) {
                    RankType.CHARM -> R.drawable.ic_rank_charm
                    RankType.WEALTH -> R.drawable.ic_rank_wealth
                    else -> R.drawable.ic_rank_wealth
                }
            )
            addHeaderLayout(headBinding.root)
        }
    }


    /**
     * Both branches request 30 entries with the period code; the page and pageSize arguments are
     * not sent to the server.
     */
    override fun onCallback(page: Int, pageSize: Int) {
        if (type == RankType.CP) {
            HttpUserRequest.cpRank(mActivity.lifecycleScope, dateType.code, 30, { list ->
                var showList: List<CpRankItemList>? = list
                // Only the first page splits the list. For a later page, showList stays the whole
                // list returned.
                if (page == 1) {
                    if (!list.isNullOrEmpty()) {
                        // 前三名放到头部展示
                        val headerList = ArrayList<CpRankItemList>().apply {
                            for (t in list) {
                                if (this.size == 3)
                                    break
                                this.add(t)
                            }
                        }
                        showHeaderRanks(headerList)
                        // With more than three entries, the rows start at index 3. For example, 10
                        // entries give a 3-entry header and 7 rows, ranked 4 to 10. With three or
                        // fewer entries, the rows get null.
                        showList = if (list.size > 3)
                            list.subList(3, list.size)
                        else
                            null
                    }
                }
                // Stays "--" when the list is null or the user is in no entry. The user matches as
                // either partner.
                var level = "--"
                list?.forEachIndexed { index, cpRankItemList ->
                    if (cpRankItemList.womanUserId == UserSession.getUserId() ||
                        cpRankItemList.manUserId == UserSession.getUserId()) {
                        // The index counts over the full list, header included, so the top entry
                        // gives "1". If several entries match, the last one wins.
                        level = (index + 1).toString()
                    }
                }
                // The level is reported before the rows are handed to the base list.
                onCallLevel?.invoke(level)
                // This runs on every successful response, including an empty one, which then gives
                // no header update and a null row list.
                onHttpSuccess(showList, false)
            }, { _, msg ->
                onHttpFail(msg)
            })
        } else {
            HttpUserRequest.rank(
                mActivity.lifecycleScope,
                type,
                30,
                dateType.code,
                { list ->
                    var showList: List<RankItemList>? = list
                    // Same split as the couple branch: the first page sends up to three entries to
                    // the header and the rest to the rows.
                    if (page == 1) {
                        if (!list.isNullOrEmpty()) {
                            // 前三名放到头部展示
                            val headerList = ArrayList<RankItemList>().apply {
                                for (t in list) {
                                    if (this.size == 3)
                                        break
                                    this.add(t)
                                }
                            }
                            showHeaderRanks(headerList)

                            // For example, 5 entries give 2 rows, shown as ranks 4 and 5.
                            showList = if (list.size > 3)
                                list.subList(3, list.size)
                            else
                                null
                        }
                    }
                    // Matched on userId alone. The rank is 1-based over the full list, and the
                    // last match wins.
                    var level = "--"
                    list?.forEachIndexed { index, rankItemList ->
                        if (rankItemList.userId == UserSession.getUserId()) {
                            level = (index + 1).toString()
                        }
                    }
                    onCallLevel?.invoke(level)
                    // Failures skip both the level callback and the header, and go only to
                    // onHttpFail with the message.
                    onHttpSuccess(showList, false)

                },
                { _, msg ->
                    onHttpFail(msg)
                }
            )
        }
    }
}
