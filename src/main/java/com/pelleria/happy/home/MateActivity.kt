/*
 * Shows a full-screen waiting page while the server looks for a voice or video match: it animates
 * balloon bitmaps, runs an elapsed-time counter in the title and sends the match request. The
 * routed type field decides both the request string and the images, with defaultCallType meaning
 * VOICE and any other value VIDEO. The page closes on the cancel button, on a request failure or
 * when any MatchEvent arrives. Each of those closes goes through finish, which also cancels the
 * pending match with the same VOICE or VIDEO string.
 */
package com.pelleria.happy.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.base2.BaseActivity
import app.binding.BalloonsLayoutBinding
import app.common.util.setThrottledClick as onClick
import app.core.AppCacheManager
import app.core.UserSession
import app.event.MatchEvent
import app.timer.CountDownHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.business.network.request.HttpUserRequest
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvafen.call.page.CallKitActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Route(path = "/home/MateActivity")
class MateActivity : BaseActivity<BalloonsLayoutBinding>() {
     @JvmField
     @Autowired
     var type: Int = CallKitActivity.defaultCallType
     override fun finish() {
         super.finish()
         // The cancel call sits in finish, so the cancel button, the failure callback and the
         // MatchEvent observer all cancel the match on the way out.
         val m = if (type == CallKitActivity.defaultCallType) {
             "VOICE"
         } else {
             "VIDEO"
         }
         AppCacheManager.getInstance().cancelMatch(m)
     }

    override fun createBinding(inflater: LayoutInflater): BalloonsLayoutBinding {
        return BalloonsLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        ScreenUtils.setFullScreen(this)
        startCountdown()
        UserSession.getUserInfo()
        if (type == CallKitActivity.defaultCallType) {
            binding.image.setImageResource(R.mipmap.balloons_voice)
        } else {
            binding.image.setImageResource(R.mipmap.balloons_vedio)
        }
        // The list always holds six bitmaps: the default balloon, one picked by call type, then
        // four picked by sex. Only "F" gets a1 to a4, and any other value, including missing user
        // info, gets b1 to b4.
        val list = ArrayList<Bitmap>().apply {
            add(BitmapFactory.decodeResource(resources, R.drawable.balloon_default))
            if (UserSession.getUserInfo()?.sex == "F") {
                if (type == CallKitActivity.defaultCallType) {
                    add(BitmapFactory.decodeResource(resources, R.drawable.sing_b))
                } else {
                    add(BitmapFactory.decodeResource(resources, R.drawable.vedio_b))
                }
                add(BitmapFactory.decodeResource(resources, R.drawable.a1))
                add(BitmapFactory.decodeResource(resources, R.drawable.a2))
                add(BitmapFactory.decodeResource(resources, R.drawable.a3))
                add(BitmapFactory.decodeResource(resources, R.drawable.a4))
            } else {
                if (type == CallKitActivity.defaultCallType) {
                    add(BitmapFactory.decodeResource(resources, R.drawable.sing_b))
                } else {
                    add(BitmapFactory.decodeResource(resources, R.drawable.vedio_b))
                }
                add(BitmapFactory.decodeResource(resources, R.drawable.b1))
                add(BitmapFactory.decodeResource(resources, R.drawable.b2))
                add(BitmapFactory.decodeResource(resources, R.drawable.b3))
                add(BitmapFactory.decodeResource(resources, R.drawable.b4))
            }
        }

        binding.balloons.setBalloonBitmaps(list)

        binding.flCancel.onClick {
            finish()
        }
        // Success does nothing here, so the page stays open until a MatchEvent, the cancel button
        // or a failure closes it.
        HttpUserRequest.matching(
            lifecycleScope,
            if (type == CallKitActivity.defaultCallType) {
                "VOICE"
            } else {
                "VIDEO"
            },
            {
            },
            { code: Int, msg: String ->
                Handler(Looper.getMainLooper()).postDelayed({
                    ToastUtils.showShort(msg)
                    finish()
                }, 500)
            },
        )
        LiveEventBus
            .get(MatchEvent::class.simpleName.toString(), MatchEvent::class.java)
            .observe(this) {
                finish()
            }
    }
    fun startCountdown() {
        // Elapsed time is counted here at 1000 ms per tick rather than derived from remainingTime,
        // so a restart from the finish callback begins again at zero.
        var currentTime = 0L
        // 计时时长取极大值，结束后重新开始计时
        CountDownHelper.create()
            .startTimerWithFragment(
                this,
                999999999000000000,
                1000,
                { remainingTime ->
                    currentTime += 1000
                    // Past one hour the format gains an hours field: after 3,601 ticks currentTime
                    // is 3,601,000 ms, shown as 01:00:01, while 90 ticks give 90,000 ms, shown as
                    // 01:30 by the branch below.
                    if(currentTime>60*60*1000) {
                        binding.title.text =
                            "正在视频匹配中..." + TimeUtils.millis2String(
                                currentTime,
                                SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                                    // UTC keeps the local time-zone offset out of the result, so
                                    // the millisecond count formats as a plain duration.
                                    timeZone = TimeZone.getTimeZone("UTC")
                                }
                            )
                    }else{
                        binding.title.text =
                            "正在视频匹配中..." + TimeUtils.millis2String(
                                currentTime,
                                SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            )
                    }
                },
                {
                    startCountdown()
                }
            )
    }
    override fun onPause() {
        super.onPause()
        // The balloon animation runs only while the page is visible; it stops here and restarts in
        // onResume.
        binding.balloons.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.balloons.startAnimation()

    }
}
