/*
 * Builds a consent row from an inflated check icon and a label made of four appended phrases: two
 * plain colored ones and two clickable links to the user agreement and the privacy policy. The
 * private agreed flag holds the state. The throttled click on the icon toggles it and swaps the
 * drawable, and setAgree forces a value while keeping the icon in step. Callers read the state
 * through isAgreed.
 */
package com.app.business.base.module.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.business.base.module.R
import app.binding3.CompactIconLabelBinding
import app.common.util.setThrottledClick as onClick

/**
 * Only the two-argument constructor exists, so the view needs a non-null AttributeSet, as when it
 * is inflated from XML.
 */
class AgreeMentLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Starts false, and nothing here sets the icon at startup, so the inflated drawable must match
     * the unchecked state.
     */
    private var agreed = false

    var binding: CompactIconLabelBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CompactIconLabelBinding.inflateInto(inflater, this, true)

        val spannableString = SpannableString("本人已阅读并同意 ")
        // SPAN_EXCLUSIVE_EXCLUSIVE over the whole phrase keeps text appended later from inheriting
        // the color.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#929DA2")),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.label.append(spannableString)

        val spannableString1 = SpannableString("用户协议")
        spannableString1.setSpan(UserAgreementSpan(), 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.label.append(spannableString1)

        val spannableString2 = SpannableString(" 和 ")
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#929DA2")),
            0,
            spannableString2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.label.append(spannableString2)

        val spannableString3 = SpannableString("隐私政策")
        spannableString3.setSpan(PrivacyPolicySpan(), 0, spannableString3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.label.append(spannableString3)

        // Without LinkMovementMethod the link spans still draw, but taps never reach their
        // onClick.
        binding.label.movementMethod = LinkMovementMethod.getInstance()

        // Tapping the check icon toggles the agreement state and its icon.
        binding.ivCheck.onClick {
            // The drawable is chosen from the old value before it flips, so one tap on an
            // unchecked row shows the checked icon and leaves agreed true.
            if (agreed) {
                binding.ivCheck.setImageResource(R.drawable.ic_agree_unchecked)
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_agree_checked)
            }
            agreed = !agreed
        }
    }

    fun isAgreed() = agreed

    /**
     * Sets an absolute value rather than toggling, so calling it twice with the same value changes
     * nothing.
     */
    fun setAgree(agree: Boolean) {
        this.agreed = agree
        if (agree) {
            binding.ivCheck.setImageResource(R.drawable.ic_agree_checked)
        } else {
            binding.ivCheck.setImageResource(R.drawable.ic_agree_unchecked)
        }
    }
}
