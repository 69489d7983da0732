/*
 * Abstract fragment base that defers a one-time lazyInit until the page counts as visible and
 * reports when its view enters or leaves the screen. View creation and each visibility signal
 * (menu visibility, user hint, hidden state) reschedule one runnable on handler 320 ms later, so
 * bursts collapse into a single check. View-tree listeners, added in onViewCreated and removed in
 * onDestroyView, fire the enter and leave callbacks only on changes of state. A progress dialog is
 * closed through DismissEvent on the bus.
 */
package app.base2

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import app.base.BaseBindingFragment2
import app.dialog.BaseDialogFragment
import app.event.DismissEvent
import app.timer.HandlerTask
import app.util.ActivityHelper
import com.app.base.business.R
import com.app.common.widget.progress.ProgressDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter
import androidx.viewbinding.ViewBinding

abstract class LazyLoadFragment<VB : ViewBinding> : BaseBindingFragment2<VB>() {
    var isViewInitiated = false
    /**
     * Makes lazyInit run once; this class never resets it, not even when the view is destroyed.
     */
    var isLoaded = false
    /**
     * The runnable ORs these three flags, so any one being true counts as visible.
     */
    var mMenuVisible = false
    var isNotHidden = false
    var isUserVisible = false
    private var isInScreen = false // 控制 View 是否在屏幕中展示
    private var mProgressDialog: ProgressDialogFragment? = null
    /**
     * Whenever a view exists, onUserVisibleView runs on every pass. showDefaultView and lazyInit
     * also need a visible flag and isLoaded still false.
     */
    private val run = Runnable {
        if (view != null) {
            onUserVisibleView()
        }
        if (view != null && (mMenuVisible || isNotHidden || isUserVisible) && !isLoaded) {
            showDefaultView() // 显示默认空视图
            lazyInit()
            isLoaded = true
        }
    }

    open fun initView() {}
    open fun onUserVisibleView() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onViewCreated(view, savedInstanceState)
        startObserveViewVisibility(view)
        isViewInitiated = true // 标记 View 已创建
        showLoadingView() // 显示空页面
        initView()
        // Visibility callbacks can arrive before the view exists, when the runnable does nothing,
        // so the check is rescheduled here.
        loadLazyInit()

        // Bound to the view lifecycle so the observer goes away with the view.
        LiveEventBus.get(DismissEvent::class.qualifiedName.toString(), DismissEvent::class.java).observe(viewLifecycleOwner) {
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
                mProgressDialog = null
            }
        }
    }

    open fun onViewEnterScreen() {
        // 监听 View 是否进入可展示区域，子类进行补充
        Log.d("FragVis", javaClass.simpleName + " 的 View 进入屏幕= " + "开始曝光")
    }

    open fun onViewLeaveScreen() {
        // 监听 View 是否离开可展示区域，子类进行补充
        Log.d("FragVis", javaClass.simpleName + " 的 View 离开屏幕= " + "结束曝光")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        mMenuVisible = menuVisible
        loadLazyInit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        loadLazyInit()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isNotHidden = !hidden
        loadLazyInit()
    }

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        checkVisibility()
        // Returning true lets the pending draw go ahead.
        true
    }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkVisibility() }
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkVisibility() }

    override fun onPause() {
        super.onPause()
        // Posting DismissEvent also closes dialogs held by any other observer.
        dismissProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopObserveViewVisibility()
        isInScreen = false
        // onDestroy destroys this task again and also the "loadLazyInit" task.
        HandlerTask.obtain(TAG).destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        HandlerTask.obtain("loadLazyInit").destroy()
        HandlerTask.obtain(TAG).destroy()
    }

    fun dismissProgress() {
        LiveEventBus.get(DismissEvent::class.qualifiedName.toString(), DismissEvent::class.java).post(DismissEvent())
    }

    /**
     * 当 View 绘制时，检测是否在主屏幕内
     */
    private fun checkVisibility() {
        if (view == null) return
        val isVisibleInScreen = isViewVisibleInScreen(view)
        // Acts only on a change of state, so repeated draws or scrolls while the view stays
        // visible do not call onViewEnterScreen again.
        if (isVisibleInScreen && !isInScreen) {
            // View 进入主屏幕
            isInScreen = true
            onViewEnterScreen()
        } else if (!isVisibleInScreen && isInScreen) {
            // View 离开主屏幕
            isInScreen = false
            onViewLeaveScreen()
        }
    }

    fun isViewVisibleInScreen(view: View?): Boolean {
        // A view counts only if it and its ancestors are shown and a part with nonzero width and
        // height lies on screen; a view scrolled fully off screen fails getGlobalVisibleRect.
        if (view == null || !view.isShown) {
            return false
        }
        // 获取视图的显示矩形
        val rect = Rect()
        return view.getGlobalVisibleRect(rect)
                && rect.width() > 0 && rect.height() > 0
    }

    private fun loadLazyInit() {
        // Removing first keeps at most one pending run: two signals 100 ms apart give one run 320
        // ms after the second.
        handler.removeCallbacks(run)
        handler.postDelayed(run, 320)
    }

    private fun startObserveViewVisibility(view: View) {
        // 开始监听 View 是否在屏幕中展示
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun stopObserveViewVisibility() {
        // 停止监听 View 是否在屏幕中展示
        if (view != null && requireView().viewTreeObserver != null) {
            requireView().viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            requireView().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            requireView().viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        }
    }

    fun showProgressDialog() {
        showProgressDialog(topActivity(), getString(R.string.load_waiting))
    }

    fun topActivity(): FragmentActivity {
        var fragmentActivity = ActivityHelper.getInstance().topFragmentActivity
        if (fragmentActivity == null) {
            // Used when ActivityHelper reports no top FragmentActivity.
            fragmentActivity = mActivity
        }
        return fragmentActivity
    }

    fun showProgressDialog(activity: FragmentActivity) {
        showProgressDialog(activity, getString(R.string.load_waiting))
    }

    fun showProgressDialog(requireActivity: FragmentActivity?, content: String) {
        requireActivity ?: return
        if (requireActivity.isDestroyed || requireActivity.isFinishing) {
            dismissProgress()
            return
        }
        dismissProgress()
        val bundle = Bundle()
        // Only the text goes into the arguments; no cancel flag is set here.
        bundle.putString("content", content)
        mProgressDialog = BaseDialogFragment.showWithArgs(requireActivity,
            ProgressDialogFragment::class.java,
            bundle) as ProgressDialogFragment
    }
}
