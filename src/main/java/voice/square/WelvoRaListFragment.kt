/*
 * Shows a paged voice square list with pull-to-refresh and load-more. The page field is the shared
 * cursor: refresh, a tap on the new-content tip and refresh() reset it to 1, and load-more
 * increments it. loadData records the page it asked for and ignores responses for a page that has
 * since been replaced. A page-1 response replaces the adapter contents and switches to the default
 * view after 300 ms, while later pages are appended. A LiveEventBus event keyed by the event
 * class's simple name makes the tip visible.
 */
package voice.square

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.LazyLoadFragment
import app.welvora.WelvoRaContentAdapter
import com.app.base.business.R
import com.app.base.business.network.entity.voice_square.VoiceSquareListEntity
import com.app.base.business.network.request.HttpMomentRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.VoiceSquareListBinding
import app.event.VoicePlazaEvent as VideoUploadEvent
import com.scwang.smart.refresh.footer.ClassicsFooter
import home.LoadingHeader as RefreshHeaderView

class WelvoRaListFragment : LazyLoadFragment<VoiceSquareListBinding>() {
    /**
     * Page numbers start at 1, and loadData keeps this value from going below 1.
     */
    var page: Int = 1

    /**
     * The same size is sent with every request, whatever the page.
     */
    val pageSize = 20

    lateinit var linearLayoutManager: LinearLayoutManager

    private var adapter: WelvoRaContentAdapter? = null

    override fun initView() {
        super.initView()

        binding.refreshLayout
            .setPrimaryColorsId(
                R.color.refresh_primary,
                R.color.refresh_accent
            )

        binding.refreshLayout.setRefreshHeader(RefreshHeaderView(mActivity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. If the request fails, onFail moves it back,
            // so a failed page 3 returns the cursor to 2 and the next load-more asks for 3 again.
            page++
            loadData(false)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadData(false)
        }

        adapter = WelvoRaContentAdapter(this@WelvoRaListFragment)

        val headerView = LayoutInflater.from(context)
            .inflate(R.layout.voice_square_content_footer, null)

        adapter?.addHeaderView(headerView)

        linearLayoutManager = LinearLayoutManager(context)

        // With a reversed layout, position 0 sits at the bottom edge, so smoothScrollToPosition(0)
        // scrolls toward the bottom.
        linearLayoutManager.reverseLayout = true

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        // The loading view stays until a successful page-1 response schedules showDefaultView.
        showLoadingView()

        page = 1
        loadData(false)

        binding.newVoiceTip.setOnClickListener {
            page = 1
            // Reloads page 1 and scrolls to position 0. The tip is hidden at once, whatever the
            // request's outcome.
            loadData(true)

            binding.newVoiceTip.visibility = View.GONE
        }

        // The big group's voicePlaza command (VoicePlazaEvent) reveals the new-content tip. The
        // observer is bound to this fragment's lifecycle.
        LiveEventBus
            .get(VideoUploadEvent::class.simpleName.toString(), VideoUploadEvent::class.java)
            .observe(this) { videoUpload: VideoUploadEvent? ->
                binding.newVoiceTip.visibility = View.VISIBLE
            }

    }

    /**
     * Intentionally empty, because all setup and the first load happen in initView.
     */
    override fun lazyInit() {

    }

    /**
     * Both the refresh and the load-more indicators are finished, whichever one started the
     * request. A failed load-more gives its page back, so the next one asks for it again.
     */
    fun loadData(scroolToTop: Boolean) {
        // The page is captured here, so a callback compares the page it asked for with the page
        // that is current when it returns.
        val requestPage = page
        HttpMomentRequest.getWelvoRaList(
            mActivity.lifecycleScope,
            "",
            requestPage,
            pageSize,
            onSuccess = { itemList: List<VoiceSquareListEntity>? ->
                // A response for a page that a later refresh or load has replaced is dropped.
                if (requestPage != page) return@getWelvoRaList
                if (requestPage == 1) {
                    adapter?.setList(itemList)

                    if (scroolToTop) binding.recyclerView.smoothScrollToPosition(0)

                    // Posted on the base class handler, so the switch to the default view happens
                    // 300 ms after the list is set.
                    handler.postDelayed({ this.showDefaultView() }, 300)
                } else {
                    // A null list appends nothing, but both indicators are still finished below.
                    itemList?.let { adapter?.addData(it) }
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            onFail = { _, _ ->
                if (requestPage == page) {
                    // Page 1 is never decremented, so a failed refresh leaves the cursor at 1.
                    if (page > 1) page--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): VoiceSquareListBinding {
        return VoiceSquareListBinding.inflate(inflater, container, false)
    }

    /**
     * Called by the host after a voice upload. It reloads from page 1 and scrolls to position 0.
     */
    fun refresh() {
        page = 1
        loadData(true)
    }

    companion object {
        /**
         * Returns a new instance with no arguments, and paging state starts at page 1.
         */
        fun create(): WelvoRaListFragment {
            return WelvoRaListFragment()
        }
    }
}
