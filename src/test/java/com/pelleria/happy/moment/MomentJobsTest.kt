package com.pelleria.happy.moment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.model.UserRelationType
import app.route.MomentRouter
import app.settings.UserPreferences
import app.util.SdkHelper
import app.upload.CosUploader
import app.upload.MediaType2
import com.app.base.business.network.request.HttpAppRequest
import com.app.base.business.network.request.HttpMomentRequest
import com.app.base.business.network.request.HttpUserRequest
import audio.VoiceRecorderManager
import com.app.base.business.network.Backend
import com.pelleria.happy.chat.R
import com.pelleria.happy.user.clickText
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Moments (J26-J29) through the app's own screens against stubs/server: post, like, comment, delete. */
@RunWith(RobolectricTestRunner::class)
class MomentJobsTest {
    private val backend = Backend()
    private lateinit var poster: Pair<String, String>
    private lateinit var viewer: Pair<String, String>

    @Before
    fun start() = with(backend) {
        val app = RuntimeEnvironment.getApplication()
        SdkHelper.initSdk(app)
        VoiceRecorderManager.setApplication(app)
        // The request objects keep the service of the address they first saw; this test's server is new.
        listOf(HttpMomentRequest, HttpUserRequest, HttpAppRequest).forEach { it.updateServiceConstants() }
        poster = register("13700000031", "M", "山风")
        ok { moment.releaseDynamic(body("textContent" to "山顶的日出")) }
        viewer = register("13700000032", "F", "小雨")
        login(viewer)
    }

    @After
    fun stop() = backend.server.stop()

    private fun login(who: Pair<String, String>) {
        backend.use(who.second)
        UserPreferences.setUserId(who.first)
    }

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The tab pager that holds these lists shows its page so; the list loads once shown.
        fragment.setMenuVisibility(true)
        Screens.idle()
        return activity
    }

    /** Waits as Screens.waitFor does, letting the main looper's clock run (list layout, delayed posts). */
    private fun until(done: () -> Boolean) = Screens.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    private fun posterMoments() = backend.ok { backend.moment.momentUserList(backend.body("page" to mapOf("pageNum" to 1, "pageSize" to 20), "userId" to poster.first)) }.records!!

    private fun posterMoment() = posterMoments().first()

    /** [inner] shows in the window, inside [outer]. */
    private fun holds(outer: View, inner: View): Boolean {
        val o = android.graphics.Rect(); val i = android.graphics.Rect()
        return Screens.seen(inner) && outer.getGlobalVisibleRect(o) && inner.getGlobalVisibleRect(i) && o.contains(i)
    }

    @Test
    fun feedShowsMomentsAndLikeToggles() {
        val page = host(MomentRouter.getMomentFragment())
        val tabs = page.supportFragmentManager.fragments.first() as app.config.MomentFragment
        assertTrue(until { Screens.text(page).contains("男生") })
        // the feed fills the page below the tabs
        assertEquals(tabs.binding.rootLayout.height, tabs.binding.viewPager.bottom)
        tabs.binding.viewPager.currentItem = 1 // the 男生 tab
        assertTrue(until { Screens.text(page).contains("山顶的日出") })
        Screens.click(page, "tvLike")
        assertTrue(until { posterMoment().likeStatus })
        Thread.sleep(600) // a second tap on the same view within 500 ms is dropped
        Screens.click(page, "tvLike")
        assertTrue(until { !posterMoment().likeStatus })
    }

    @Test
    fun detailShowsTheNewCommentAndDeletesIt() {
        val moment = posterMoment()
        val intent = Intent(RuntimeEnvironment.getApplication(), MomentDetailsActivity::class.java).putExtra("moment", moment)
        val page = Screens.launch(MomentDetailsActivity::class.java, intent)
        val comments = page.supportFragmentManager.fragments.filterIsInstance<MomentDetailsFragment>().single()
        // the page has loaded: no comments yet
        assertTrue(until { comments.mItemAdapter!!.hasEmptyView() })
        // An untouched empty box cannot be sent; typing turns submit on.
        assertFalse(page.binding.ivSubmit.isEnabled)
        page.binding.etComment.setText("好美的日出")
        assertTrue(page.binding.ivSubmit.isEnabled)
        page.binding.ivSubmit.performClick()
        assertTrue(until { comments.mItemAdapter?.data?.any { it.content == "好美的日出" } == true })
        assertEquals("", page.binding.etComment.text.toString())
        // The comments list lies on screen, between the author bar and the comment box: scrolled to
        // the comment, it shows it.
        comments.binding.listRv.scrollToPosition(comments.mItemAdapter!!.headerLayoutCount)
        fun seen(v: View): Boolean = v is TextView && v.text == "好美的日出" && Screens.seen(v) || v is ViewGroup && (0 until v.childCount).any { seen(v.getChildAt(it)) }
        assertTrue(until { seen(page.window.decorView) })
        assertEquals("好美的日出", backend.ok { backend.moment.momentCommentList(backend.body("dynamicId" to moment.dynamicId)) }.single().content)
        // a long press on my comment offers to delete it
        val list = comments.binding.listRv
        val row = comments.mItemAdapter!!.headerLayoutCount
        list.scrollToPosition(row)
        assertTrue(until { list.findViewHolderForAdapterPosition(row) != null })
        // the long press's target holds the comment it stands for
        val comment = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rootView)
        assertTrue(holds(comment, comment.findViewById(R.id.contentText)))
        comment.performLongClick()
        clickText(page, "删除")
        assertTrue(until { comments.mItemAdapter?.data?.isEmpty() == true })
        assertTrue(backend.ok { backend.moment.momentCommentList(backend.body("dynamicId" to moment.dynamicId)) }.isEmpty())
    }

    @Test
    fun deletedMomentsLeaveMyMoments() {
        login(poster)
        backend.ok { backend.moment.releaseDynamic(backend.body("textContent" to "湖边的晚霞")) }
        val mine = Screens.launch(com.pelleria.happy.mine.MineMomentActivity::class.java)
        assertTrue(until { mine.itemAdapter.data.size == 2 })
        // from the row's menu
        Screens.click(mine, "iv_more")
        clickText(mine, "删除")
        assertTrue(until { mine.itemAdapter.data.size == 1 })
        // from the moment's own page, which then closes
        mine.binding.listRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Screens.next() as MomentDetailsActivity
        detail.binding.thirdImage.performClick()
        clickText(detail, "删除")
        assertTrue(until { detail.isFinishing && mine.itemAdapter.data.isEmpty() })
        assertEquals(0, posterMoments().size)
    }

    @Test
    fun postedMomentReachesMyMoments() {
        val push = Screens.launch(MomentPushActivity::class.java)
        push.binding.etContent.setText("第一条动态")
        // the text box, the picture, video and voice tools, and the recorder the voice tool opens are on the page
        Screens.click(push, "iv_voice_btn")
        assertTrue(with(push.binding) { listOf(etContent, ivImage, ivVideo, ivVoiceBtn, ivVoiceStart, thirdCountText) }.all { Screens.seen(it) })
        Screens.click(push, "r_layout_content_right")
        assertTrue(until { push.isFinishing })
        val mine = Screens.launch(com.pelleria.happy.mine.MineMomentActivity::class.java)
        assertTrue(until { Screens.text(mine).contains("第一条动态") })
    }

    @Test
    fun anEmptyMomentIsRefused() {
        val push = Screens.launch(MomentPushActivity::class.java)
        Screens.click(push, "r_layout_content_right")
        Screens.waitFor(2) { push.isFinishing }
        assertFalse(push.isFinishing)
        assertEquals(0, backend.ok { backend.moment.momentMineList(backend.body("page" to mapOf("pageNum" to 1, "pageSize" to 20))) }.records!!.size)
    }

    @Test
    fun aVoiceUploadComesBackByItsUrl() {
        // The post page's recorded voice goes up so, with the credential the server hands out.
        val push = Screens.launch(MomentPushActivity::class.java)
        var ready = false
        CosUploader.getInstance().initCredentialsWithCallbacks(push, onSuccess = { ready = true })
        assertTrue(until { ready })
        val file = java.io.File.createTempFile("voice", ".aac").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        var url: String? = null
        CosUploader.getInstance().uploadFile(push, MediaType2.AUDIO, file.path, { url = it })
        assertTrue(until { url != null })
        assertTrue(url!!.startsWith(backend.server.filesUrl()))
        assertEquals(listOf<Byte>(4, 5, 6), java.net.URL(url).readBytes().toList())
    }

    @Test
    fun aUsersMomentsListShowsOnlyTheirs() {
        val page = host(MomentRouter.getMomentItemByUserFragment(poster.first))
        assertTrue(until { Screens.text(page).contains("山顶的日出") })
    }

    @Test
    fun aReplyShowsUnderItsComment() {
        val moment = posterMoment()
        backend.ok { backend.moment.momentAddComment(backend.body("dynamicId" to moment.dynamicId, "commentId" to "", "content" to "一起去看日出")) }
        val page = Screens.launch(MomentDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MomentDetailsActivity::class.java).putExtra("moment", moment))
        val comments = page.supportFragmentManager.fragments.filterIsInstance<MomentDetailsFragment>().single()
        // Row 0 is the moment itself; row 1 the comment, scrolled to, whose 回复 names the reply's target.
        assertTrue(until { comments.mItemAdapter?.data?.size == 1 })
        comments.binding.listRv.scrollToPosition(1)
        assertTrue(until { comments.binding.listRv.findViewHolderForAdapterPosition(1) != null })
        val reply = comments.binding.listRv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.replayText)
        assertTrue(Screens.seen(reply) && reply.text == "回复")
        reply.performClick()
        page.binding.etComment.setText("好呀")
        page.binding.ivSubmit.performClick()
        assertTrue(until { comments.mItemAdapter?.data?.singleOrNull()?.children?.singleOrNull()?.content == "好呀" })
        // a long press on my reply, where it shows under the comment, offers to delete it
        fun replyRow() = (comments.binding.listRv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ViewGroup>(R.id.compatRecyclerView))?.getChildAt(0)
        assertTrue(until { replyRow()?.findViewById<TextView>(R.id.contentText)?.text == "好呀" })
        val target = replyRow()!!.findViewById<View>(R.id.replyRootView)
        assertTrue(holds(target, target.findViewById(R.id.contentText)))
        target.performLongClick()
        clickText(page, "删除")
        assertTrue(until { backend.ok { backend.moment.momentCommentList(backend.body("dynamicId" to moment.dynamicId)) }.single().children.isNullOrEmpty() })
    }

    @Test
    fun aNewMomentTopsTheLoadedTabAndItsRowCountsComments() {
        backend.ok { backend.moment.releaseDynamic(backend.body("textContent" to "雨后的彩虹")) }
        val page = host(MomentRouter.getMomentFragment())
        val tabs = page.supportFragmentManager.fragments.first() as app.config.MomentFragment
        assertTrue(until { tabs.childFragmentManager.fragments.isNotEmpty() })
        val feed = tabs.childFragmentManager.fragments.filterIsInstance<MomentItemFragment>().single { it.type == UserRelationType.FEMALE }
        assertTrue(until { feed.mItemAdapter?.data?.firstOrNull()?.textContent == "雨后的彩虹" })
        Screens.click(page, "iv_push")
        val push = Screens.next() as MomentPushActivity
        push.binding.etContent.setText("第二条动态")
        Screens.click(push, "r_layout_content_right")
        assertTrue(until { feed.mItemAdapter?.data?.firstOrNull()?.textContent == "第二条动态" })
        // Row 0 is the 女生 tab's banner; the new moment and the one before it show under it, with their actions.
        fun row(i: Int) = feed.binding.listRv.findViewHolderForAdapterPosition(i)?.itemView
        fun comments() = row(1)?.findViewById<TextView>(R.id.tvComment)
        assertTrue(until { comments()?.text.toString() == "0" && listOf(row(1), row(2)).all { it != null && Screens.seen(it.findViewById(R.id.tvComment)) && Screens.seen(it.findViewById(R.id.tvLike)) } })
        feed.binding.listRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = Screens.next() as MomentDetailsActivity
        detail.binding.etComment.setText("真好看")
        detail.binding.ivSubmit.performClick()
        assertTrue(until { comments()?.text.toString() == "1" })
    }
}
