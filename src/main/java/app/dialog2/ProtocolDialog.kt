/*
 * Shows a blocking consent dialog that reports the user's choice through a Boolean callback, false
 * from one button and true from the other, and dismisses itself after reporting. Its label is
 * built from five appended spans: dark plain text around two blue, non-underlined links. The links
 * open the privacy and agreement web pages with titles. The static show helper creates the dialog
 * through BaseDialogFragment and then installs the caller's callback.
 */
package app.dialog2

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.util.setThrottledClick as setClickAction
import app.dialog.BaseBindingDialog2
import app.dialog.BaseDialogFragment
import app.settings.H5Urls
import app.ui.binding2.FrameTextsBinding
import web.WebPageOpener

class ProtocolDialog : BaseBindingDialog2<FrameTextsBinding>() {

    /**
     * Defaults to a no-op, so a dialog shown without the helper still closes on either button.
     */
    private var onResult: (Boolean) -> Unit = {}

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FrameTextsBinding {
        return FrameTextsBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.ivProtocol.setClickAction {
            // The result is reported before dismissal, so the callback runs while the dialog is
            // still attached.
            onResult(false)
            dismiss()
        }

        binding.ivProtocolPress.setClickAction {
            onResult(true)
            dismiss()
        }

        binding.labelView.append(SpannableString("在使用我们的产品前，请您务必仔细阅读并透彻理解协议内容，在确认充分理解并同意").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#1D1D1D")),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        binding.labelView.append(SpannableString("《隐私权政策》").apply {
            // The span covers the whole appended piece, from 0 to its length, so any character of
            // the title can be tapped.
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebPageOpener.openWithTitle(H5Urls.privacyUrl, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Color and underline are set after the default drawing state is applied, so
                    // they override the link styling it gives.
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#56BCFF")
                    ds.isUnderlineText = false
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        binding.labelView.append(SpannableString("及").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#1D1D1D")),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        binding.labelView.append(SpannableString("《用户许可协议》").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebPageOpener.openWithTitle(H5Urls.agreementUrl, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#56BCFF")
                    ds.isUnderlineText = false
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        binding.labelView.append(SpannableString("，后使用本软件相关产品或服务，点击同意即代表您已阅读并同意，如果您不同意，将可能影响使用本软件的产品和服务。 我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#1D1D1D")),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })

        // Without this movement method, the ClickableSpans would not receive taps.
        binding.labelView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot dismiss the dialog, so the two buttons are the
        // only way to close it.
        this.isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        fun show(activity: FragmentActivity, onCallBack: (Boolean) -> Unit) {
            (BaseDialogFragment.show(activity, ProtocolDialog::class.java) as ProtocolDialog).apply {
                onResult = onCallBack
            }
        }
    }
}
