/*
 * A generic Fragment base that wraps a subclass-supplied view binding inside a shared content
 * layout with frame, bottom bar, header, actions and error sections. onCreateView inflates the
 * shared layout, asks getViewBind for the subclass binding, puts its root in the frame and, by
 * default, attaches a title bar whose back action finishes the activity. The show methods switch
 * which sections are visible, and each non-default state first hides everything through
 * allViewGone. The error view's refresh button shows the loading state and calls lazyInit, so
 * subclasses place their reload logic in lazyInit.
 */
package app.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.common.util.setThrottledClick as onClick
import app.ktx.ResourceUtils
import app.titlebar.TitleBar
import app.ui.binding.ContentBinding
import app.util.NetworkUtils2
import g8.R
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment2<VB : ViewBinding> : Fragment(), LifecycleOwner {
    lateinit var mActivity: FragmentActivity
    lateinit var binding: VB
    private lateinit var _binding: ContentBinding

    lateinit var titleBar: TitleBar

    var TAG: String = this.javaClass.name
    val baseBinding: ContentBinding get() = _binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    var isBindingInit = false

    var handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TAG = this.javaClass.name
        mActivity = requireActivity()
        _binding = ContentBinding.inflate(inflater, container, false)
        // The returned root is added to the frame on the next line, so it must have no parent yet,
        // or addView throws IllegalStateException.
        binding = getViewBind(inflater, container)
        _binding.frame.addView(binding.root)
        if (isAddDefaultTitleBar()) {
            // titleBar is only initialized here, so setDarkStyle throws
            // UninitializedPropertyAccessException when a subclass returns false from
            // isAddDefaultTitleBar.
            titleBar = TitleBar(mActivity).attachTo(baseBinding.root) {
                mActivity.finish()
            }
        }

        return baseBinding.root;
    }

    open fun isAddDefaultTitleBar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Every new view starts in the content state, with the frame visible and all status
        // sections hidden.
        showDefaultView()
    }

    abstract fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun lazyInit()

    /**
     * Accepts either a color string for [Color.parseColor] or a color resource id.
     */
    fun setBackgroundColor(color: Any) {
        // Values of any other type are ignored; an unparseable string such as "red-ish" makes
        // Color.parseColor throw IllegalArgumentException.
        if (color is String) {
            _binding.frame.setBackgroundColor(Color.parseColor(color))
            _binding.bottomBar.setBackgroundColor(Color.parseColor(color))
            _binding.body.setBackgroundColor(Color.parseColor(color))
        } else if (color is Int) {
            _binding.frame.setBackgroundColor(ResourceUtils.getColor(mActivity, color))
            _binding.bottomBar.setBackgroundColor(ResourceUtils.getColor(mActivity, color))
            _binding.body.setBackgroundColor(ResourceUtils.getColor(mActivity, color))
        }
    }

    open fun setDarkStyle(isDark: Boolean) {
        titleBar.isStatusBarShown = isDark
        _binding.frame.setBackgroundColor(ResourceUtils.getColor(mActivity, R.color.c0))
        _binding.bottomBar.setBackgroundColor(ResourceUtils.getColor(mActivity, R.color.c0))
    }

    open fun showDefaultView() {
        with(_binding) {
            bottomBar.visibility = View.GONE
            actions.root.visibility = View.GONE
            errorLayout.root.visibility = View.GONE
            header.root.visibility = View.GONE
            frame.visibility = View.VISIBLE
        }
    }

    open fun showEmptyView() {
        showEmptyView(null)
    }

    open fun showErrorView() {
        showErrorView(null)
    }

    open fun showErrorView(param: Any?) {
        allViewGone()
        _binding.bottomBar.visibility = View.VISIBLE
        _binding.errorLayout.root.visibility = View.VISIBLE
        // The error icon is chosen from the current network state, so an offline failure shows a
        // different image than a server failure.
        _binding.errorLayout.ivError.setImageResource(if (!NetworkUtils2.isNetworkAvailable) R.drawable.l else R.drawable.j)

        // A null param keeps whatever text the error label already shows.
        param?.let {
            if (it is String) {
                _binding.errorLayout.tvError.setText(it)
            } else if (it is Int) {
                _binding.errorLayout.tvError.setText(getString(it))
            }
        }
        _binding.errorLayout.btnRefresh.onClick {
            // Switching to loading before lazyInit lets the subclass end the reload by calling
            // showDefaultView, showEmptyView or showErrorView.
            showLoadingView()
            lazyInit()
        }
    }

    open fun showLoadingView() {
        allViewGone()
        with(_binding) {
            bottomBar.visibility = View.VISIBLE
            // The loading state shows only the bottom bar and actions section, with the content
            // frame hidden.
            actions.root.visibility = View.VISIBLE
        }
    }

    open fun showEmptyView(param: Any?) {
        allViewGone()
        _binding.bottomBar.visibility = View.VISIBLE
        _binding.header.root.visibility = View.VISIBLE

        param?.let {
            if (it is String) {
                _binding.header.tvEmpty.setText(it)
            } else if (it is Int) {
                _binding.header.tvEmpty.setText(getString(it))
            }
        }
    }

    /**
     * The frame is hidden too, so content comes back only through showDefaultView.
     */
    private fun allViewGone() {
        with(_binding) {
            bottomBar.visibility = View.GONE
            frame.visibility = View.GONE
            actions.root.visibility = View.GONE
            errorLayout.root.visibility = View.GONE
            header.root.visibility = View.GONE
        }
    }

}
