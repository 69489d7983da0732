/*
 * A chainable title bar that inflates a MessageBinding layout and drives the visibility, text,
 * colors, images and click handlers of its pieces. Almost every setter changes one view and
 * returns this, so calls can be chained. The layout is never added to the TitleBar itself.
 * attachTo places binding.root as the first child of a caller's ViewGroup and leaves it GONE, so a
 * later showTitleOnly, setLeftTitleWithLayout or setSubTitleWithLayout is needed to make it
 * visible. The setLeftClick, setRightClick and setTitleClick imports are three aliases of the same
 * setThrottledClick.
 */
package app.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.BarUtils

import app.base.R

import app.common.util.setThrottledClick as setLeftClick
import app.common.util.setThrottledClick as setRightClick
import app.common.util.setThrottledClick as setTitleClick

import app.image.ImageLoader

import app.ktx.ResourceUtils

import app.ui.binding.MessageBinding

class TitleBar @JvmOverloads constructor(
    var ctx: Context,
    at: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, at) {


    /**
     * Inflated without a parent, so its root is detached until attachTo adds it somewhere; the
     * init block touches it first, so inflation happens during construction.
     */
    private val binding by lazy {
        MessageBinding.inflate(LayoutInflater.from(ctx))
    }

    init {
        // Sizes the separator to the system status bar height, so it can act as a spacer under a
        // transparent status bar.
        binding.separator.layoutParams.height = BarUtils.getStatusBarHeight()
    }

    //撑满的标题栏
    fun showTitleOnly(title: Any?): TitleBar {
        // One of the three methods that make binding.root visible again after attachTo hid it.
        binding.root.showView()
        binding.rootView.showView()
        binding.titleLayout.showView()
        binding.tvTitle.showView()
        binding.ivLeft.showView()
        binding.rLayoutLeft.showView()
        binding.rLayoutRight.showView()

        setTitle(title)
        return this
    }
    /**
     * binding.root is not shown here, so after attachTo this only shows the bar if root was
     * already made visible.
     */
    fun showTitleHidingSides(title: Any?): TitleBar {
        binding.rootView.showView()
        binding.titleLayout.showView()
        binding.tvTitle.showView()

        binding.ivLeft.hideView()
        binding.rLayoutLeft.hideView()
        binding.rLayoutRight.hideView()

        setTitle(title)
        return this
    }
    /**
     * The left icon is hidden but its container rLayoutLeft keeps its current visibility.
     */
    fun setTitleAndRightDrawable(title: Any?, rightDrawable: Int?) : TitleBar {
        binding.rootView.showView()
        binding.titleLayout.showView()
        binding.tvTitle.showView()
        binding.ivLeft.hideView()

        binding.rLayoutRight.showView()

        setTitle(title)
        setRightDrawable(rightDrawable)
        return this
    }
    fun setTitleRightTitleAndDrawable(title: Any?, rightTitle: Any?, rightDrawable: Int?) : TitleBar {
        binding.rootView.showView()
        binding.titleLayout.showView()
        binding.tvTitle.showView()
        binding.ivLeft.hideView()

        binding.rLayoutRight.showView()

        setTitle(title)
        setRightText(rightTitle)
        setRightDrawable(rightDrawable)
        return this
    }

    /**
     * A null group does nothing: no click handler is installed and the view is not added. Index 0
     * puts the bar beneath any siblings added later in drawing order, and the root stays GONE
     * until a show method runs.
     */
    fun attachTo(group: ViewGroup?, onLeftClickListener: () -> Unit = {}): TitleBar {
        group?.let { parent->
            binding.rLayoutLeft.setLeftClick {
                onLeftClickListener()
            }
            binding.root.hideView()
            parent.addView(binding.root, 0)
        }
        return this
    }


    fun setTitle(title: Any?): TitleBar {
        // A String is used as is and an Int is resolved as a string resource id; null or any other
        // type leaves the previous text untouched.
        title?.let { t->
            if (t is String) {
                binding.tvTitle.text = t
            } else if (t is Int) {
                binding.tvTitle.text = ctx.resources.getString(t)
            }
        }
        return this
    }

    fun setLeftTitle(title: Any?): TitleBar {
        title?.let {
            if (it is String) {
                binding.tvLeftTitle.text = it
            } else if (it is Int) {
                binding.tvLeftTitle.text = ctx.resources.getString(it)
            }
        }
        // The left area is shown even when title is null or of another type.
        binding.leftOtherLayout.visibility = View.VISIBLE
        return this
    }

    fun setRightText(rightTitle: Any?): TitleBar {
        binding.tvTitleRight.showView()
        binding.rLayoutRight.showView()
        // A null title hides both the text and its container; a non-null value that is neither
        // String nor Int leaves both visible with the old text.
        if(null == rightTitle) {
            binding.rLayoutRight.hideView()
            binding.tvTitleRight.hideView()
            return this
        }
        rightTitle?.let {
            if (it is String) {
                binding.tvTitleRight.text = it
            } else if (it is Int) {
                binding.tvTitleRight.text = ctx.resources.getString(it)
            }
        }
        return this
    }

    fun setRightTextWithClick(rightTitle: Any?, onRightClickListener: () -> Unit = {}): TitleBar {
        binding.tvTitleRight.showView()
        binding.rLayoutRight.showView()
        if (null == rightTitle) {
            binding.rLayoutRight.hideView()
            binding.tvTitleRight.hideView()
        } else if (rightTitle is String) {
            binding.tvTitleRight.text = rightTitle
        } else if (rightTitle is Int) {
            binding.tvTitleRight.text = ctx.resources.getString(rightTitle)
        }
        // The listener is installed even when a null title has just hidden the container.
        binding.rLayoutRight.setRightClick {
            onRightClickListener()
        }
        return this
    }
    fun setRightTextColor(color: Any): TitleBar {
        when (color) {
            is String -> {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as "red1"; "#FF0000" works.
                binding.tvTitleRight.setTextColor(Color.parseColor(color))
            }

            is Int -> {
                binding.tvTitleRight.setTextColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }

    fun setRightTextSize(size: Int): TitleBar {
        // Values of zero or less are ignored; 16 becomes 16sp.
        if (size > 0) {
            binding.tvTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }
        return this
    }
    fun setRightTextBold(bold: Boolean): TitleBar {
        // Fake bold is drawn by the paint and does not change the TextView's typeface.
        binding.tvTitleRight.paint.isFakeBoldText = bold
        return this
    }

    fun setLeftTitleWithLayout(title: Any?): TitleBar {
        binding.root.showView()
        binding.rootView.showView()
        binding.titleLayout.showView()
        binding.tvLeftTitle.showView()
        binding.leftOtherLayout.showView()
        binding.ivLeft.showView()
        binding.rLayoutLeft.showView()
        binding.rLayoutRight.showView()

        setLeftTitle(title)
        return this
    }
    fun setSubTitle(title: Any?): TitleBar {
        title?.let {
            if (it is String) {
                binding.timeText.text = it
            } else if (it is Int) {
                binding.timeText.text = ctx.resources.getString(it)
            }
        }
        binding.timeText.visibility = View.VISIBLE

        return this
    }

    fun setSubTitleWithLayout(title: Any?): TitleBar {
        binding.root.showView()
        binding.rootView.showView()
        binding.titleLayout.showView()
        // 不显示tvLeftTitle
        binding.leftOtherLayout.showView()
        binding.ivLeft.showView()
        binding.rLayoutLeft.showView()
        binding.rLayoutRight.showView()

        setSubTitle(title)
        return this
    }

    fun setLeftText(text: String?): TitleBar {
        // Switches the left side from icon mode to text mode; setUnreadCount switches it back.
        binding.rLayoutLeft.visibility = View.GONE
        binding.ivLeft.visibility = View.GONE
        binding.tvLeft.visibility = View.VISIBLE
        binding.tvLeft.text = text
        return this
    }

    fun setLeftTextColor(color: Any): TitleBar {
        when (color) {
            is String -> {
                binding.tvLeftTitle.setTextColor(Color.parseColor(color))
            }

            is Int -> {
                binding.tvLeftTitle.setTextColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }
    fun setTitleTextColor(color: Any): TitleBar {
        when (color) {
            is String -> {
                binding.tvTitle.setTextColor(Color.parseColor(color))
            }

            is Int -> {
                binding.tvTitle.setTextColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }

    /**
     * Restores icon mode and updates the badge. leftOtherLayout stays visible whenever a left
     * title is shown; otherwise it depends on the count: 0 gives GONE, 3 gives VISIBLE.
     */
    fun setUnreadCount(count: Int): TitleBar {
        binding.rLayoutLeft.visibility = View.VISIBLE
        binding.ivLeft.visibility = View.VISIBLE
        binding.tvLeft.visibility = View.GONE
        binding.msgBadge.setUnReadNumTitle(count)
        if (binding.tvLeftTitle.visibility == View.VISIBLE) {
            binding.leftOtherLayout.visibility = View.VISIBLE
        } else {
            binding.leftOtherLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        return this
    }

    fun setLeftDrawable(leftDrawable: Int?): TitleBar {
        binding.ivLeft.showView()
        // A null id, or an id of zero or less, hides both the icon and its container.
        if (leftDrawable != null && leftDrawable > 0) {
            binding.ivLeft.setImageResource(leftDrawable)
            binding.ivLeft.showView()
            binding.rLayoutLeft.showView()
        } else {
            binding.ivLeft.hideView()
            binding.rLayoutLeft.hideView()
        }
        return this
    }

    /**
     * Expects a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to both the
     * icon and its container.
     */
    fun setLeftVisibility(visible: Int): TitleBar {
        binding.ivLeft.visibility = visible
        binding.rLayoutLeft.visibility = visible
        return this
    }

    fun getRightIv() : ImageView {
        return binding.ivRight
    }

    fun getRightText(): String {
        return binding.tvTitleRight.text.toString()
    }

    fun getRightLayout() : View {
        return binding.rLayoutRight
    }

    fun getRightTextView() : TextView {
        return binding.tvTitleRight
    }

    fun getTitleLayout() : View {
        return binding.titleLayout
    }

    fun setLeftBackgroundColor(color: Int): TitleBar {
        binding.rLayoutLeft.setBackgroundColor(ResourceUtils.getColor(ctx, color))
        return this
    }


    fun setStatusBarShown(isShowStatusBar: Boolean): TitleBar {
        binding.separator.visibility = if (isShowStatusBar) View.VISIBLE else View.GONE
        // applyDefaultStyle overwrites the background, the title and right-text colors and the
        // left icon, so custom styling has to be applied after this call.
        applyDefaultStyle()
        return this
    }


    /**
     * Returns Unit, unlike the other setters, so it cannot be chained.
     */
    fun showStatusBarOnly() {
        binding.separator.visibility = View.VISIBLE
        binding.titleLayout.visibility = View.GONE
        binding.rootView.visibility = View.GONE
    }


    fun setStatusBarVisibility(visible: Int): TitleBar {
        binding.separator.visibility = visible
        return this
    }

    /**
     * Whether the status-bar spacer above the title is shown (setStatusBarVisibility in boolean
     * form).
     */
    var isStatusBarShown: Boolean
        get() = binding.separator.visibility == View.VISIBLE
        set(value) {
            setStatusBarVisibility(if (value) View.VISIBLE else View.GONE)
        }

    /**
     * Visibility is set before the color branch; a color of any other type changes only the
     * visibility.
     */
    fun setStatusBarVisibilityAndColor(visible: Int, color: Any): TitleBar {
        binding.separator.visibility = visible
        when (color) {
            is String -> {
                binding.separator.setBackgroundColor(Color.parseColor(color))
            }

            is Int -> {
                binding.separator.setBackgroundColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }


    fun setBottomLineVisibility(visible: Int): TitleBar {
        binding.divider.visibility = visible
        return this
    }

    fun setBottomLineVisibilityAndColor(visible: Int, color: Any): TitleBar {
        setBottomLineVisibility(visible)
        when (color) {
            is String -> {
                binding.divider.setBackgroundColor(Color.parseColor(color))
            }
            is Int -> {
                binding.divider.setBackgroundColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }

    fun setRightClickListener(onRightClickListener: () -> Unit = {}): TitleBar {
        binding.rLayoutRight.setRightClick {
            onRightClickListener()
        }
        return this
    }

    fun setLeftClickListener(onLeftClickListener: () -> Unit = {}): TitleBar {
        // Also bound to tvLeft, so the back action still works in text mode after setLeftText has
        // hidden rLayoutLeft.
        binding.rLayoutLeft.setLeftClick {
            onLeftClickListener()
        }
        binding.tvLeft.setRightClick {
            onLeftClickListener()
        }
        return this
    }

    fun setTitleClickListener(onTitleClickListener: () -> Unit = {}): TitleBar {
        binding.tvTitle.setTitleClick {
            onTitleClickListener()
        }
        return this
    }

    fun setTitleBold(bold: Boolean): TitleBar {
        binding.tvTitle.paint.isFakeBoldText = bold
        return this
    }

    fun setRightImage(rightPath: String?): TitleBar {
        binding.rLayoutRight.showView()
        binding.ivRight.showView()
        // TextUtils.isEmpty is true for both null and "", so the !! in the else branch only sees a
        // non-null, non-empty path.
        if(TextUtils.isEmpty(rightPath)) {
            binding.ivRight.hideView()
            binding.rLayoutRight.hideView()
        } else {
            ImageLoader.load2(ctx, rightPath!!, binding.ivRight)
        }
        return this
    }

    fun setRightDrawable(rightDrawable: Int?): TitleBar {
        binding.rLayoutRight.showView()
        binding.ivRight.showView()
        // Only null hides the image; unlike setLeftDrawable, there is no check for zero or
        // negative ids.
        rightDrawable?.let {
            binding.ivRight.setImageResource(rightDrawable)
        } ?: let {
            binding.ivRight.hideView()
            binding.rLayoutRight.hideView()
        }
        return this
    }
    fun setRightContentClickListener(onRightClickListener: () -> Unit = {}) : TitleBar {
        binding.rLayoutContentRight.setRightClick {
            onRightClickListener()
        }
        return this
    }
    fun setRightContent(view: View?): TitleBar {
        // null hides the container but keeps its children; a non-null view replaces any earlier
        // content, so at most one custom view is held here.
        if(null == view) {
            binding.rLayoutContentRight.hideView()
        } else {
            binding.rLayoutContentRight.showView()
            binding.rLayoutContentRight.removeAllViews()
            binding.rLayoutContentRight.addView(view)
        }
        return this
    }
    fun clearRightContent(): TitleBar {
        // Removes the children but leaves the container's visibility unchanged.
        binding.rLayoutContentRight.removeAllViews()
        return this
    }

    fun applyDefaultStyle(): TitleBar {
        // Colors binding.root, whereas the setRootBackground methods color the rootView child.
        binding.root.setBackgroundColor(ResourceUtils.getColor(this.ctx, R.color.title_bar_bg))
        binding.tvTitle.setTextColor(ResourceUtils.getColor(this.ctx, R.color.title_text))
        binding.tvTitleRight.setTextColor(ResourceUtils.getColor(this.ctx, R.color.title_text))
        binding.ivLeft.setImageResource(R.mipmap.ic_title_left)
        return this
    }

    fun setRootBackgroundResource(@DrawableRes bg: Int): TitleBar {
        binding.rootView.setBackgroundResource(bg)
        return this
    }

    fun setRootBackgroundColor(color: Any): TitleBar {
        // Both branches end by returning this; a color of any other type is ignored.
        when (color) {
            is String -> {
                binding.rootView.setBackgroundColor(Color.parseColor(color))
                return this
            }
            is Int -> {
                binding.rootView.setBackgroundColor(ResourceUtils.getColor(ctx, color))
            }
        }
        return this
    }
    @SuppressLint("SupportAnnotationUsage")
    fun setRootBackgroundColorAlt(@ColorRes color: Any): TitleBar {
        setRootBackgroundColor(color)
        return this
    }

    /**
     * These are member extensions, usable only inside TitleBar. hideView uses GONE rather than
     * INVISIBLE, so hidden pieces give up their layout space.
     */
    fun View.showView() {
        this.visibility = View.VISIBLE
    }

    fun View.hideView() {
        this.visibility = View.GONE
    }
}
