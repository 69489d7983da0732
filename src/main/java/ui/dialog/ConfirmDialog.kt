/*
 * Builds a confirmation dialog with an optional title, optional content text, and cancel and
 * confirm buttons, configured through chained setters that return the same instance. The init
 * block creates the dialog, sizes the content to the screen width minus 80 dp, installs a default
 * cancel button and hides the title and content until text is given. Each button tap runs its own
 * lambda, dismisses the dialog, then calls the matching Listener method. Any dismissal fires the
 * onDismiss lambda through the dialog's dismiss listener.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.common.util.setThrottledClick as setClickListener
import app.ui.binding.QuadTextBinding
import app.util.DisplayUtils

class ConfirmDialog(private val context: Context) {
    private val dialog: Dialog
    private val binding: QuadTextBinding
    private var listener: Listener? = null
    /**
     * Defaults to a no-op, so dismissing before setOnDismiss() is called runs nothing extra.
     */
    private var onDismiss: () -> Unit = { }
    fun setOnDismiss(onDismiss: () -> Unit = {}): ConfirmDialog {
        this.onDismiss = onDismiss
        return this
    }

    fun setListener(listener: Listener): ConfirmDialog {
        this.listener = listener
        return this
    }
    fun setTitle(title: String?): ConfirmDialog {
        // Null or empty hides the title; the text is replaced only when it is non-empty, so a
        // hidden title keeps its earlier text.
        val visibility = if (title == null || TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.fourthText.visibility = visibility
        if (!TextUtils.isEmpty(title)) binding.fourthText.setText(title)
        return this
    }

    fun show() {
        dialog.show()
    }
    fun build(): ConfirmDialog {
        return this
    }
    fun dismiss() {
        dialog.dismiss()
    }
    fun enableBackKey(): ConfirmDialog {
        // consumeKey() always returns false, so no key is consumed and the dialog's default key
        // handling still runs.
        dialog.setOnKeyListener { di: DialogInterface?, keyCode: Int, event: KeyEvent? -> consumeKey(di, keyCode, event) }
        return this
    }

    fun setCancelButton(s: String?, onCancel: () -> Unit = {}): ConfirmDialog {
        binding.cancelBtn.setText(if (s == null || TextUtils.isEmpty(s)) context.getString(app.ui.main.R.string.cancel) else s)
        // Order on tap: the caller's lambda, then dismiss(), which fires onDismiss, then
        // listener.cancel().
        binding.cancelBtn.setClickListener {
            onCancel.invoke()
            dismiss()
            listener?.cancel()
        }
        return this
    }

    fun setCancelAction(onCancel: () -> Unit = {}): ConfirmDialog {
        // Passing null keeps the default cancel label and replaces only the tap action.
        return setCancelButton(null, onCancel)
    }

    fun setConfirmButton(s: String?, onConfirm: () -> Unit = {}): ConfirmDialog {
        binding.confirmBtn.setText(if (s == null || TextUtils.isEmpty(s)) context.getString(app.ui.main.R.string.confirm) else s)
        binding.confirmBtn.setClickListener {
            onConfirm.invoke()
            dismiss()
            listener?.confirm()
        }
        return this
    }

    fun setConfirmAction(onConfirm: () -> Unit = {}): ConfirmDialog {
        return setConfirmButton(null, onConfirm)
    }

    fun setConfirmText(text: String?): ConfirmDialog {
        // Changes only the label; the tap action installed by setConfirmButton() stays in place.
        binding.confirmBtn.setText(if (text == null || TextUtils.isEmpty(text)) context.getString(app.ui.main.R.string.confirm) else text)
        return this
    }
    fun setCancelable(cancel: Boolean): ConfirmDialog {
        dialog.setCancelable(cancel)
        return this
    }
    fun setCancelOnTouchOutside(cancel: Boolean): ConfirmDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setContentText(content: String?): ConfirmDialog {
        val visibility = if (content == null || TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        binding.contentTv.visibility = visibility
        if (!TextUtils.isEmpty(content)) binding.contentTv.setText(content)
        return this
    }
    fun setContentAction(s: String?, onClick: () -> Unit = {}): ConfirmDialog {
        val visibility = if (s == null || TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        binding.contentTv.visibility = visibility
        if (!TextUtils.isEmpty(s)) {
            binding.contentTv.setText(s)
            // The handler is attached only when there is text, so null or empty hides the view and
            // leaves any earlier handler on it.
            binding.contentTv.setClickListener { onClick.invoke() }
        }
        return this
    }
    fun setGravity(gravity: Int) {
        val w = dialog.window
        // Does nothing if the dialog has no window.
        w?.setGravity(gravity)
    }
    interface Listener {
        fun cancel()
        fun confirm()
    }

    fun setSingleButtonNoAction() = setSingleButton {

    }

    fun setSingleButton(onConfirm: () -> Unit = {}): ConfirmDialog {
        // Hides cancel and shows confirm labelled ok; the setConfirmButton() call below attaches
        // the tap action with the same label.
        binding.cancelBtn.visibility = View.GONE
        binding.confirmBtn.visibility = View.VISIBLE
        binding.confirmBtn.text = context.getString(app.ui.main.R.string.ok)
        binding.confirmBtn.invalidate()
        return setConfirmButton(context.getString(app.ui.main.R.string.ok), onConfirm)
    }
    companion object {
        fun consumeKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return false
        }
    }

    init {
        dialog = Dialog(context, app.ui.main.R.style.DialogTheme)
        binding = QuadTextBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // -2 is WRAP_CONTENT, so the height follows the content while the width is the screen
        // width minus 80 dp.
        binding.root.layoutParams = FrameLayout.LayoutParams(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPxWithContext(context, 80F) , (-2))
        // The lambda reads the onDismiss field at dismiss time, so a later setOnDismiss()
        // replacement is the one that runs.
        dialog.setOnDismissListener { onDismiss.invoke() }
        // Gives the dialog a working cancel button even if the caller never sets one.
        setCancelButton(context.getString(app.ui.main.R.string.cancel)) { dismiss() }
        // Empty strings hide the title and content views until real text is set.
        setTitle("")
        setContentText("")
    }
}
