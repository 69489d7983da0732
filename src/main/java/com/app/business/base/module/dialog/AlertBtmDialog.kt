/*
 * Shows a dialog with a text message and up to two buttons, set up only through argument Bundle
 * keys that the companion show helpers write. initView reads those keys, shortens long text,
 * attaches a view passed in through KeyValueCache, makes links clickable without underline, wires
 * both buttons and applies the cancel flags. The listener is set on the instance only after
 * showWithArgs returns, so buttons reach it through a nullable reference and, if it is unset, just
 * dismiss.
 */
package com.app.business.base.module.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.util.setThrottledClick as setClick
import app.dialog.BaseBindingDialog
import app.dialog.BaseDialogFragment
import app.info.AppInfo
import app.info.KeyValueCache
import app.res.R
import app.ui.binding2.TextPanelBinding

class AlertBtmDialog : BaseBindingDialog<TextPanelBinding>() {
    private var listener: ButtonListener? = null

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): TextPanelBinding {
        return TextPanelBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        var message = arguments?.getString("intent_content")
        // Very long content is shortened to its first and last 250 characters
        if (message != null && message.length > 520) {
            // Example: a 600-character message keeps indices 0–249 and 350–599, giving 505
            // characters; messages of 501 to 520 characters stay whole because the check is
            // against 520.
            message = message.substring(0, 250) + "\n...\n" + message.substring(message.length - 250, message.length)
        }
        val cache = KeyValueCache
        // The view is stored under CACHE_LAYOUT_KEY before the dialog is shown; it is removed
        // after being added so it is attached only once and the cache stops holding it.
        if (cache.containsKey(CACHE_LAYOUT_KEY)) {
            var innerLayout1 = cache.getValue(CACHE_LAYOUT_KEY)
            if (innerLayout1 != null) {
                binding.actions.addView(innerLayout1 as View)
                cache.remove(CACHE_LAYOUT_KEY)
            }
        }
        val spannable = SpannableStringBuilder(message)
        makeLinksNoUnderline(spannable)
        binding.description.setText(spannable)
        binding.description.setOnLongClickListener {
            // Logs the shown, possibly shortened text; with no content argument message.toString()
            // gives "null".
            AppInfo.logEvent("copy", message.toString())
            true
        }

        var btn1 = arguments?.getString("intent_confirm")
        var btn2 = arguments?.getString("intent_cancel")
        var style = arguments?.getString("intent_style")
        // Any non-empty style hides the confirm button; showMsgByBtn passes "1" so only the cancel
        // button remains, while the other helpers pass "".
        if (!TextUtils.isEmpty(style)) {
            binding.confirmBtn.visibility = View.GONE
        }
        // getBoolean falls back to true when the key is missing, so these are null only when
        // arguments itself is null.
        val cancelable = arguments?.getBoolean("cancelable", true)
        val canceledOnTouchOutside = arguments?.getBoolean("canceledOnTouchOutside", true)
        // Empty or null texts leave the layout's own button labels in place.
        val hasBtn1 = !TextUtils.isEmpty(btn1)
        val hasBtn2 = !TextUtils.isEmpty(btn2)
        if (hasBtn1) {
            binding.confirmBtn.text = btn1
        }
        if (hasBtn2) {
            binding.cancelBtn.text = btn2
        }
        // Both buttons call the listener before dismissing.
        binding.confirmBtn.setClick{
            listener?.confirm()
            dismiss()
        }
        binding.cancelBtn.setClick {
            listener?.cancel()
            dismiss()
        }
        if (cancelable != null) {
            dialog?.setCancelable(cancelable)
        }
        if (canceledOnTouchOutside != null) {
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
        // Only applied when both flags are false.
        if (cancelable == false && canceledOnTouchOutside == false) {
            // Swallow the back key so the dialog cannot be dismissed with it
            dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == 4 }
        }
    }

    /**
     * Linkify adds a URLSpan for each web address, email address and phone number; each is then
     * swapped for a URLSpanNoUnderline with the same url and range, so click handling stays and
     * only the drawing changes.
     */
    fun makeLinksNoUnderline(spannable: SpannableStringBuilder) {
        Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        var spans: Array<URLSpan>
        spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            var start = spannable.getSpanStart(span)
            var end = spannable.getSpanEnd(span)
            var la = span.url
            spannable.removeSpan(span)
            spannable.setSpan(URLSpanNoUnderline(la), start, end, 0)
        }
    }

    class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        /**
         * super is called first so the link color is still applied before the underline is turned
         * off.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    /**
     * Returns this so callers can chain; the show helpers call it right after the fragment is
     * shown.
     */
    fun setListener(listener: ButtonListener): AlertBtmDialog {
        this.listener = listener
        return this
    }

    interface ButtonListener {
        fun cancel()
        fun confirm()
    }

    companion object {

        const val CACHE_LAYOUT_KEY = "cache_content_layout"

        /**
         * Passes the caller's listener object unchanged.
         */
        fun show(activity: FragmentActivity, style: String, content: String, confirm: String, cancel: String, cancelable: Boolean, canceledOnTouchOutside: Boolean, listener: ButtonListener) {
            val args = Bundle()
            args.putString("intent_style", style)
            args.putString("intent_content", content)
            args.putString("intent_confirm", confirm)
            args.putString("intent_cancel", cancel)
            args.putBoolean("cancelable", cancelable)
            args.putBoolean("canceledOnTouchOutside", canceledOnTouchOutside)
            var instance = BaseDialogFragment.showWithArgs(activity, AlertBtmDialog::class.java, args) as AlertBtmDialog
            instance.setListener(listener)
        }

        /**
         * Wraps the two lambdas in a ButtonListener; by default both do nothing.
         */
        fun show(activity: FragmentActivity, style: String, content: String, confirm: String, cancel: String, cancelable: Boolean, canceledOnTouchOutside: Boolean, onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
            val args = Bundle()
            args.putString("intent_style", style)
            args.putString("intent_content", content)
            args.putString("intent_confirm", confirm)
            args.putString("intent_cancel", cancel)
            args.putBoolean("cancelable", cancelable)
            args.putBoolean("canceledOnTouchOutside", canceledOnTouchOutside)
            var instance = BaseDialogFragment.showWithArgs(activity, AlertBtmDialog::class.java, args) as AlertBtmDialog
            instance.setListener(object : ButtonListener {
                override fun cancel() {
                    onCancel();
                }
                override fun confirm() {
                    onConfirm();
                }
            })
        }
        /**
         * 带按钮弹窗
         */
        fun show(activity: FragmentActivity, content: String, confirm: String, onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
            // Cancel text is empty, so the cancel button keeps its layout label.
            show(activity, "", content, confirm, "", true, true, onConfirm, onCancel)
        }

        /**
         * 带按钮弹窗
         */
        fun show(
            activity: FragmentActivity,
            content: String,
            onConfirm: () -> Unit = {},
            onCancel: () -> Unit = {}
        ) {
            // Both button texts are empty, so both buttons keep their layout labels.
            show(activity, "", content, "", "", true, true, onConfirm, onCancel)
        }


        /**
         * 带按钮弹窗
         */
         fun show(
            activity: FragmentActivity,
            content: String,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean,
            onConfirm: () -> Unit = {},
            onCancel: () -> Unit = {}
        ) {
            // Same as above, but the caller chooses the cancel flags.
            show(activity, "", content, "", "", cancelable, canceledOnTouchOutside, onConfirm, onCancel)
        }

        fun msg(activity: FragmentActivity, content: String) {
            // No callback is passed on for the button.
            showMsg(activity,content) { }
        }

        fun showMsg(activity: FragmentActivity, content: String, onCancel: () -> Unit = {}) {
            showMsgByBtn(activity,content,true,true,onCancel)
        }

        fun showMsgByBtn(
            activity: FragmentActivity,
            content: String,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean,
            onCancel: () -> Unit = {}
        ) {
            val okText = activity.getString(R.string.i_know)
            // The acknowledgement text goes into the cancel slot because style "1" hides confirm;
            // onCancel is passed by name so onConfirm stays the no-op default and the single
            // button runs onCancel.
            show(activity,"1",content,"",okText,cancelable,canceledOnTouchOutside,onCancel = onCancel)
        }

    }
}
