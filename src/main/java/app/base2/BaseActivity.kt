/*
 * Abstract binding-backed base that shows a progress dialog, dismisses it through the event bus
 * and tracks the tallest soft-keyboard height seen. dismissProgress posts a DismissEvent, and the
 * observer registered in onCreate closes and forgets the dialog this instance holds. onCreate
 * injects router arguments before super.onCreate and then calls onLoadData, which onRetry calls
 * again. Two keyboard listeners set in configureImmersionBar both feed onKeyboardHeightUpdated.
 */
package app.base2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.BaseBindingFragment
import app.dialog.BaseDialogFragment
import app.event.DismissEvent
import app.prefs.EncryptedPrefs
import app.timer.HandlerTask
import app.util.ActivityHelper
import com.app.base.business.R
import com.app.common.widget.progress.ProgressDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : BaseBindingFragment<VB>() {
    /**
     * Dialog opened by showProgress and cleared only by the DismissEvent observer.
     */
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Largest keyboard height seen so far; it starts at 0, only grows, and each new maximum is
     * also saved under "keyboard_height".
     */
    var keyboardHeight = 0
    fun dismissProgress() {
        // Goes through the bus, so every DismissEvent observer reacts, not just this instance.
        LiveEventBus.get(DismissEvent::class.qualifiedName.toString(), DismissEvent::class.java).post(DismissEvent())
    }

    open fun onLoadData() {

    }

    /**
     * Dismisses and drops the dialog held by this instance, and does nothing if there is none.
     */
    private fun onDismissEvent(it: DismissEvent) {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    open fun onKeyboardHeightUpdated(height: Int) {

    }

    /**
     * The visibility flag is ignored. With keyboardHeight at 0, a report of 800 stores 800; a
     * later report of 600 keeps 800 but still passes 600 on.
     */
    fun onKeyboardLayoutChanged(visibility: Boolean, height: Int) {
        if (height > keyboardHeight) {
            EncryptedPrefs.getInstance().putValue("keyboard_height", height)
            keyboardHeight = height
        }
        onKeyboardHeightUpdated(height)

    }

    /**
     * Same rule for the KeyboardUtils listener, so one keyboard change can reach
     * onKeyboardHeightUpdated twice.
     */
    fun onKeyboardHeightChanged(height: Int) {

        if (height > keyboardHeight) {
            EncryptedPrefs.getInstance().putValue("keyboard_height", height)
            keyboardHeight = height
        }
        onKeyboardHeightUpdated(height)
    }

    fun showLoading2() {
        showProgress(topActivity, getString(R.string.load_waiting), true)
    }

    fun showLoading(requireActivity: FragmentActivity) {
        showProgress(requireActivity, getString(R.string.load_waiting), true)
    }

    fun showLoading(requireActivity: FragmentActivity, isCancelAble: Boolean) {
        showProgress(requireActivity, getString(R.string.load_waiting), isCancelAble)
    }

    fun showLoading(isCancelAble: Boolean) {
        showProgress(topActivity, getString(R.string.load_waiting), isCancelAble)
    }

    /**
     * Returns without effect for a null activity. Any open dialog is dismissed first, and a new
     * one is shown only when the activity is neither destroyed nor finishing.
     */
    fun showProgress(activity: FragmentActivity?, content: String, isCancelAble: Boolean) {
        activity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            dismissProgress()
        } else {
            dismissProgress()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putBoolean("isCancelAble", isCancelAble)
            progressDialog = BaseDialogFragment.showWithArgs(activity,
                ProgressDialogFragment::class.java,
                bundle) as ProgressDialogFragment
        }
    }

    val topActivity: FragmentActivity
        get() {
            // Prefers the top FragmentActivity tracked by ActivityHelper and otherwise falls back
            // to this component's own activity.
            var fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
            if (fragmentActivity == null) {
                fragmentActivity = activity
            }
            return fragmentActivity
        }

    fun updateProgressContent(content: String) {
        // Text sent while the dialog is not showing is dropped.
        if (progressDialog?.isShowing == true) {
            progressDialog?.setContent(content)
        }
    }

    override fun finish() {
        super.finish()
        HandlerTask.obtain(tag).destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before base setup and
        // onLoadData read them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        onLoadData()
        // The observer is tied to this lifecycle and stops with it.
        LiveEventBus.get(DismissEvent::class.qualifiedName.toString(), DismissEvent::class.java).observe(this) { dismissEvent: DismissEvent ->
            onDismissEvent(dismissEvent)
        }

    }


    override fun onRetry() {
        onLoadData()
    }

    override fun configureImmersionBar(immersionBar: ImmersionBar) {
        super.configureImmersionBar(immersionBar)
        immersionBar.setOnKeyboardListener { visibility: Boolean, height: Int ->
            onKeyboardLayoutChanged(visibility,
                height)
        }
        KeyboardUtils.registerSoftInputChangedListener(activity) { height: Int ->
            onKeyboardHeightChanged(height)
        }
    }
}
