/*
 * Base activity, a FragmentActivity subclass, that wraps each subclass's view-binding layout
 * inside a shared BlurContentBinding shell, adds an optional TitleBar and drives the status bar
 * through ImmersionBar. onCreate fixes the set-up order: ImmersionBar defaults, then the shell,
 * then the subclass layout placed in frame, then the title bar, the content state, dark status-bar
 * font, initView, and finally immersionBar.init(), which applies the settings. After that,
 * showContent, showLoading, showError and showPlaceholder switch between the frame and the header,
 * footer and actions panels inside bottomBar. Each state method first clears all of them through
 * hideStateViews.
 */
package app.base

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.R
import app.common.util.setThrottledClick as setOnClickAction
import app.titlebar.TitleBar
import app.ui.binding.BlurContentBinding
import app.util.NetworkUtils2
import com.gyf.immersionbar.ImmersionBar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding> : FragmentActivity(), LifecycleOwner {

    /**
     * Assigned in onCreate from createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var activity: FragmentActivity
    lateinit var baseBinding: BlurContentBinding
    /**
     * Only assigned when hasTitleBar() returns true. With it false, applyDefaultTheme and any
     * other read of titleBar throws.
     */
    lateinit var titleBar: TitleBar
    lateinit var immersionBar: ImmersionBar
    var handler = Handler(Looper.getMainLooper())

    /**
     * Replaced in onCreate with the runtime class name plus "_tag", so an override's initial value
     * does not survive onCreate.
     */
    open var tag: String = javaClass.name

    abstract fun createBinding(inflater: LayoutInflater): VB
    abstract fun initView()
    abstract fun onRetry()

    /**
     * Return false to skip creating the TitleBar in onCreate.
     */
    open fun hasTitleBar(): Boolean = true

    /**
     * Set by pages that attach their own title bar in initView.
     */
    var titleBarEnabled: Boolean = false

    /**
     * 初始化沉浸式状态栏
     */
    fun initImmersionBar() {
        // Defaults are: default status colour, light font, no fitsSystemWindows, transparent
        // navigation bar and auto dark mode. configureImmersionBar runs afterwards, so a
        // subclass's values override these.
        immersionBar = ImmersionBar.with(activity)
        immersionBar.statusBarColor(R.color.status_bar_default)
        immersionBar.statusBarDarkFont(false)
        immersionBar.fitsSystemWindows(false)
        immersionBar.transparentNavigationBar()
        immersionBar.autoDarkModeEnable(true)

        // 允许子类修改配置
        configureImmersionBar(immersionBar)
    }

    /**
     * 子类可重写此方法自定义沉浸式栏配置
     */
    open fun configureImmersionBar(immersionBar: ImmersionBar) {}

    /**
     * Step 6 runs after configureImmersionBar and resets the status colour, font and
     * fitsSystemWindows. Status-bar changes meant to last therefore belong in initView, which
     * still runs before immersionBar.init().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        tag = activity.javaClass.name + "_tag"

        // 1. 先初始化沉浸式栏配置
        initImmersionBar()

        // 2. 加载基础布局
        baseBinding = BlurContentBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        // 3. 将子类布局加入 frame 中
        binding = createBinding(layoutInflater)
        // The subclass root lives inside frame, so hiding frame in the state methods hides the
        // subclass's content.
        baseBinding.frame.addView(binding.root)

        // 4. 添加标题栏
        if (hasTitleBar()) {
            // The title bar's back action finishes this activity.
            titleBar = TitleBar(activity).attachTo(baseBinding.root) {
                activity.finish()
            }
        }

        // 5. 显示内容区
        showContent()

        // 6. 状态栏使用深色字体
        setStatusBarDarkFont(true)

        // 7. 初始化view
        initView()

        // 8. 执行沉浸式
        immersionBar.init()
    }

    /**
     * 设置全局背景资源
     */
    fun setBackgroundResource(res: Int) {
        // body is the whole shell behind the frame, so this background also shows behind the state
        // panels.
        baseBinding.body.setBackgroundResource(res)
    }

    /**
     * 设置全局背景颜色
     */
    fun setBackgroundColor(colorValue: Any) {
        // A String goes through Color.parseColor, so a malformed value throws
        // IllegalArgumentException. An Int goes to ContextCompat.getColor, and any other type is ignored.
        when (colorValue) {
            is String -> baseBinding.body.setBackgroundColor(Color.parseColor(colorValue))
            is Int -> baseBinding.body.setBackgroundColor(
                ContextCompat.getColor(activity, colorValue)
            )
        }
    }

    /**
     * 设置内容区资源（frame）
     */
    fun setContentBackgroundResource(res: Int) {
        baseBinding.frame.setBackgroundResource(res)
    }

    /**
     * 设置内容区颜色（frame）
     */
    fun setContentBackgroundColor(colorValue: Any) {
        // Also paints bottomBar, so the loading, error and placeholder area matches the content.
        // An Int is taken as a colour resource id, not a colour value, and types other than String
        // or Int are ignored.
        when (colorValue) {
            is String -> {
                baseBinding.frame.setBackgroundColor(Color.parseColor(colorValue))
                baseBinding.bottomBar.setBackgroundColor(Color.parseColor(colorValue))
            }

            is Int -> {
                baseBinding.frame.setBackgroundColor(ContextCompat.getColor(activity, colorValue))
                baseBinding.bottomBar.setBackgroundColor(
                    ContextCompat.getColor(activity, colorValue)
                )
            }
        }
    }

    /**
     * Changes the ImmersionBar settings without calling init(). Needs titleBar to be assigned.
     */
    open fun applyDefaultTheme() {
        applyNormalStatusBar()

        // 标题栏样式
        titleBar.applyDefaultStyle()

        // 设置内容区背景色
        setContentBackgroundColor(R.color.page_background)
    }

    /**
     * Same as setStatusBarDarkFont(true): default status colour, dark font, no fitsSystemWindows.
     */
    open fun resetStatusBar() {
        setStatusBarDarkFont(true)
    }


    /**
     * 设置状态栏背景颜色
     */
    open fun setStatusBarColor(color: Int) {
        // Whatever colour is given, this forces a light font and fitsSystemWindows false.
        immersionBar.statusBarColor(color)
        immersionBar.statusBarDarkFont(false)
        immersionBar.fitsSystemWindows(false)
    }

    /**
     * 设置状态栏前景色（黑色/白色字体）
     * @param useDarkFont true 为黑色字体，false 为白色字体
     */
    open fun setStatusBarDarkFont(useDarkFont: Boolean) {
        // Also resets the status colour to the default, undoing any earlier setStatusBarColor.
        immersionBar.statusBarColor(R.color.status_bar_default)
        immersionBar.statusBarDarkFont(useDarkFont) // true=黑色，false=白色
        immersionBar.fitsSystemWindows(false)
    }

    /**
     * 普通状态栏样式：字体白色
     */
    open fun applyNormalStatusBar() {
        immersionBar.statusBarColor(R.color.page_background)
        immersionBar.statusBarDarkFont(false)  // false 表示白色字体
        // Unlike setStatusBarDarkFont, this turns fitsSystemWindows on, so the content is laid out
        // below the status bar.
        immersionBar.fitsSystemWindows(true)
    }

    /**
     * 深色状态栏样式：字体黑色
     */
    open fun applyDarkStatusBar() {
        immersionBar.statusBarColor(R.color.status_bar_secondary)
        immersionBar.statusBarDarkFont(true)  // true 表示黑色字体
        immersionBar.fitsSystemWindows(true)
    }

    /**
     * Only frame is visible here, and every state panel and bottomBar are hidden.
     */
    open fun showContent() {
        baseBinding.bottomBar.visibility = View.GONE
        baseBinding.actions.root.visibility = View.GONE
        baseBinding.footer.root.visibility = View.GONE
        baseBinding.header.root.visibility = View.GONE
        baseBinding.frame.visibility = View.VISIBLE
    }

    open fun showLoading() {
        // With no message, the header keeps whatever text it last showed.
        showLoading(null)
    }

    /**
     * A String is shown as is, and an Int is read as a string resource id through getString. Null
     * or any other type leaves the text unchanged.
     */
    open fun showLoading(message: Any?) {
        hideStateViews()
        baseBinding.bottomBar.visibility = View.VISIBLE
        baseBinding.header.root.visibility = View.VISIBLE
        if (message != null) {
            when (message) {
                is String -> baseBinding.header.message.text = message
                is Int -> baseBinding.header.message.text = getString(message)
            }
        }
    }

    open fun showError() {
        showError(null)
    }

    open fun showError(message: Any?) {
        hideStateViews()
        baseBinding.bottomBar.visibility = View.VISIBLE
        baseBinding.footer.root.visibility = View.VISIBLE

        // 根据网络状态切换图标
        val isConnected = NetworkUtils2.isConnected()
        // The icon is chosen from connectivity at the moment of the call: ic_load_error when
        // connected, ic_no_network when offline.
        baseBinding.footer.icon.setImageResource(
            if (isConnected) R.drawable.ic_load_error else R.drawable.ic_no_network
        )

        // 动态替换为你传入的文字
        if (message != null) {
            when (message) {
                is String -> baseBinding.footer.message.text = message
                is Int -> baseBinding.footer.message.text = getString(message)
            }
        }
        // Registered anew on every call, so the button always runs this activity's onRetry.
        baseBinding.footer.refreshButton.setOnClickAction {
            onRetry()
        }
    }

    open fun showPlaceholder() {
        hideStateViews()
        baseBinding.bottomBar.visibility = View.VISIBLE
        // The actions panel serves as the placeholder view.
        baseBinding.actions.root.visibility = View.VISIBLE
    }

    /**
     * Hides frame as well as every panel, so each state method starts from an empty screen and
     * shows only its own views.
     */
    fun hideStateViews() {
        baseBinding.frame.visibility = View.GONE
        baseBinding.header.root.visibility = View.GONE
        baseBinding.footer.root.visibility = View.GONE
        baseBinding.actions.root.visibility = View.GONE
        baseBinding.bottomBar.visibility = View.GONE
    }
}
