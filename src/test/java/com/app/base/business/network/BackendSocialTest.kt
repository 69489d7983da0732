package com.app.base.business.network

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One call of each social group with two accounts, through the app's request layer against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class BackendSocialTest {
    private val backend = Backend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun twoAccountsThroughEachGroup() = with(backend) {
        val (b, tokenB) = register("13700000012", "F", "小雨")
        val voice = upload("sound", "aac", byteArrayOf(1, 2, 3))
        ok { moment.releaseDynamic(body("textContent" to "今天天气好", "picture" to emptyList<Any>())) }
        ok { moment.uploadVoiceToSquare(body("url" to voice, "duration" to 5, "label" to listOf("唱歌"), "replyId" to "")) }
        ok { user.setVoiceCharge(body("voiceCharge" to 30)) }
        val (a, tokenA) = register("13700000011", "M", "阿杰")

        // home lists, search, exposure, fees
        val page = mapOf("pageNum" to 1, "pageSize" to 20)
        assertEquals(b, ok { data.homeOnline(body("page" to page, "sex" to "F")) }.records!!.single().userId)
        assertEquals("30", ok { data.homeSearch(body("searchWord" to "小雨")) }.records!!.single().voiceCharge)
        assertTrue(ok { app.oneKeyExposure() }.show)
        assertTrue(ok { user.userFeesList(body("feeType" to "VIDEO")) }.isNotEmpty())
        // relations and a profile visit
        ok { user.focusUser(body("focusUserId" to b)) }
        ok { user.getUserProfile(body("userId" to b)) }
        // wallet: a recharge stays unpaid until the test marks it paid
        val order = ok { user.rechargeChatCoins1(body("configId" to "2", "payMethod" to "WE_CHAT_PAY")) }
        assertEquals(false, ok { app.isRecharge() })
        server.markOrderPaid(order.url!!.substringAfter("orderId="))
        assertEquals(300f, ok { user.mineWallet() }.balanceCoins)
        // gifts and guard move coins; ranks follow
        ok { user.donorGift(body("targetId" to b, "giftId" to "2", "num" to 2)) }
        assertEquals(4401, code { user.openUserGuard(body("targetId" to b)) })
        assertEquals(2, ok { user.getGiftList(body("targetId" to b, "pageNum" to 1, "pageSize" to 20)) }.first { it.id == "2" }.haveNum)
        assertEquals(a, ok { user.homeWealthRank(body("count" to 10, "rankType" to "DAY")) }.single().userId)
        // moments, voice square, report, say hi, sign-in, banners
        val post = ok { moment.momentList(body("sex" to "F", "focus" to true, "page" to page)) }.records!!.single()
        ok { moment.likeDynamics(body("dynamicId" to post.dynamicId)) }
        ok { moment.momentAddComment(body("dynamicId" to post.dynamicId, "commentId" to "", "content" to "真好")) }
        assertEquals("唱歌", ok { moment.getWelvoRaList(body("pageNum" to 1, "pageSize" to 10, "replyId" to "")) }.single().label)
        ok { user.report(body("type" to "USER", "targetId" to b, "reason" to "骚扰", "message" to "", "picList" to emptyList<Any>())) }
        assertEquals("1", ok { user.sayHi(body("targetId" to listOf(b), "type" to "greet", "id" to emptyList<Any>())) })
        assertTrue(ok { app.signIn() }.remark!!.contains("5"))
        assertEquals("h5", ok { app.bannerList(body("advId" to listOf("11"))) }.single().type)

        use(tokenB)
        assertEquals(a, ok { user.getFansList(body("pageNum" to 1, "pageSize" to 20)) }.records!!.single().focusUserId)
        assertEquals(4404, code { user.lookMe(body("pageNum" to 1, "pageSize" to 20)) })
        assertEquals(20f, ok { user.getMyProfile() }.wallet!!.balanceScore)
        assertEquals(1, ok { app.interactionMsgList(1, 20, 1) }.list!!.size)
        assertEquals("真好", ok { app.interactionMsgList(1, 20, 2) }.list!!.single().content)
        ok { user.postCustomQuickReplyMsg(body("content" to "你好呀", "type" to 1)) }
        assertEquals("你好呀", ok { user.getCustomReplyListNew(1) }.single().list!!.single().content)
        assertTrue(ok { app.officialList(body("pageNum" to 1, "pageSize" to 10)) }.records!!.isNotEmpty())
        assertTrue(ok { app.voiceToText(body("fileUrl" to voice, "voiceFormat" to "aac")) }.isNotEmpty())
        ok { user.blockUser(body("blockUserId" to a)) }
        use(tokenA)
        assertTrue(ok { data.homeOnline(body("page" to page)) }.records!!.isEmpty())
    }
}
