/*
 * Hosts the voice square screen. It places the title bar below the status bar, sizes two equal
 * call buttons, and lazily embeds the list fragment in list_container. The call buttons and the
 * say-voice button share one preference flag, "isTipsGreenTips". The first of these actions shows
 * a non-cancelable ActionDialog2 and continues only on confirm, and every later action goes
 * straight through. A finished upload in SayVoiceDialog closes the dialog and makes the embedded
 * list reload from page one.
 */
package voice.square

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base2.LazyLoadFragment
import app.dialog2.ActionDialog2
import app.route.HomeRouter
import app.settings.UserPreferences
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.belvafen.call.page.CallKitActivity
import databinding.VoiceSquareHostBinding
import feature.R

@Route(path = "/voice/WelvoRaFragment")
class WelvoRaHostFragment : LazyLoadFragment<VoiceSquareHostBinding>() {
    override fun initView() {
        super.initView()
        (binding.titleBar.layoutParams as LinearLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()

        binding.searchButton.setOnClickListener {
            HomeRouter.openSearchActivity()
        }


        val layoutParams = binding.voiceCallButton.layoutParams as LinearLayout.LayoutParams
        // Two buttons fill the width minus 39dp of margins. For example, a 1080px screen at
        // density 3 loses 117px, giving (1080 - 117) / 2 = 481px wide, and 481 * 0.39 = 187.59
        // truncates to 187px high.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(39f)) / 2
        layoutParams.height = (layoutParams.width * 0.39).toInt()

        binding.voiceCallButton.setOnClickListener {
            checkTipsThenCall(CallKitActivity.voiceCallType())
        }


        // 如果是女性用户，则隐藏
        if (UserPreferences.sex == "F") {
            // Only the exact value "F" hides the view, and any other value, including an empty
            // one, shows it.
            binding.maleOnlyView.visibility = View.GONE
        } else {
            binding.maleOnlyView.visibility = View.VISIBLE
        }

        val layoutParams2 = binding.videoCallButton.layoutParams as LinearLayout.LayoutParams
        // The video button copies the voice button's computed size, so the two always match.
        layoutParams2.width = layoutParams.width
        layoutParams2.height = layoutParams.height

        binding.videoCallButton.setOnClickListener {
            checkTipsThenCall(CallKitActivity.videoCallType())
        }

        binding.sayVoiceButton.setOnClickListener {
            // This is the same flag that checkTipsThenCall reads, so the tip appears once in total
            // across calls and voice posts.
            if (!SPUtils.getInstance().getBoolean("isTipsGreenTips", false)) {
                // The flag is written before the dialog appears, so the tip is not offered again
                // even if the confirm callback never runs.
                SPUtils.getInstance().put("isTipsGreenTips", true)
                val dialog = ActionDialog2()
                dialog.setCancelable(false)
                dialog.setOnConfirm {
                    showSayVoiceDialog()
                }
                dialog.show(mActivity.supportFragmentManager, "GreenTextTipsDialog")
            } else {
                showSayVoiceDialog()
            }
        }

    }

    /**
     * c is a call type taken from CallKitActivity and is passed unchanged to startCall, either at
     * once or after the tip is confirmed.
     */
    fun checkTipsThenCall(c: Int) {
        if (!SPUtils.getInstance().getBoolean("isTipsGreenTips", false)) {
            SPUtils.getInstance().put("isTipsGreenTips", true)
            val dialog = ActionDialog2()
            dialog.setCancelable(false)
            dialog.setOnConfirm {
                startCall(c)
            }
            dialog.show(mActivity.supportFragmentManager, "GreenTextTipsDialog")
        } else {
            startCall(c)
        }
    }

    private fun startCall(c: Int) {
        HomeRouter.openMateActivity(c)
    }

    /**
     * commitNow runs the transaction immediately, so the list fragment is attached before this
     * method returns rather than on a later frame.
     */
    override fun lazyInit() {
        childFragmentManager.beginTransaction()
            .replace(R.id.list_container, listFragment)
            .commitNow()
    }

    /**
     * The lazy delegate gives lazyInit and showSayVoiceDialog the same instance, so a refresh
     * after an upload reaches the list that is on screen.
     */
    private val listFragment: WelvoRaListFragment by lazy {
        WelvoRaListFragment.create()
    }

    private fun showSayVoiceDialog() {
        val dialog = SayVoiceDialog()
        dialog.setUploadListener {
            dialog.dismissAllowingStateLoss()

            // A detached list fragment is not asked to reload.
            if (!listFragment.isDetached)
                listFragment.refresh()

        }
        dialog.show(mActivity.supportFragmentManager, "SayVoiceDialog")
    }

    /**
     * Inflated without attaching to the container, because the fragment machinery adds the
     * returned view itself.
     */
    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): VoiceSquareHostBinding {
        return VoiceSquareHostBinding.inflate(inflater, container, false)
    }
}
