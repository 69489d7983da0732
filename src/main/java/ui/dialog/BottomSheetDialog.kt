/*
 * Shows a list of text rows in a dialog pinned to the bottom-left of the screen, with a cancel
 * view and an optional title. The init block inflates the layout, creates the dialog and places
 * its window, and the chained setters store the items, the title and the callbacks. show() calls
 * buildItems() to turn the current items into rows just before the dialog is displayed. Tapping a
 * row passes its index to both the lambda and the ItemListener, then dismisses the dialog.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import app.common.util.setThrottledClick as setClickListener
import app.ui.binding.ScrollBinding
import app.ui.binding.SimpleTextBinding

@Suppress("unused")
class BottomSheetDialog(private val context: Context) {
    /**
     * Holds a reference, so after setItems() the rows are built from whatever the caller's list
     * contains when show() runs.
     */
    private var items: java.util.ArrayList<SheetItem> = arrayListOf()
    /**
     * Set only by setTitle(); it decides whether the first row shows its divider.
     */
    private var hasTitle: Boolean = false
    /**
     * The row views currently in body, kept so the next buildItems() can remove exactly these and
     * no other views.
     */
    private val rowViews: java.util.ArrayList<View> = arrayListOf()
    private var onItemClick: (index: Int) -> Unit = {}
    private var listener: ItemListener? = null
    fun addItem(strItem: String, color: ItemColor?): BottomSheetDialog {
        items.add(SheetItem(strItem, color))
        return this
    }
    fun build(): BottomSheetDialog {
        return this
    }
    private lateinit var dialog: Dialog
    private val binding: ScrollBinding
    private val display: Display
    fun setDimAmount(dimAmount: Float) {
        val w = dialog.window
        if (w != null) {
            val lp = w.attributes
            lp.dimAmount = dimAmount
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            w.attributes = lp
        }
    }
    fun dismiss() {
        dialog.dismiss()
    }
    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
        binding = ScrollBinding.inflate(LayoutInflater.from(context))
        // Makes the sheet at least as wide as the display, because the window is placed at the
        // left edge.
        binding.root.minimumWidth = display.width
        // The lambda reads dialog only when the view is tapped, which is after dialog is assigned
        // below, so it can be attached before the dialog exists.
        binding.tvCancel.setClickListener {
            dialog.dismiss()
        }
        dialog = Dialog(context, app.ui.main.R.style.BottomSheetTheme)
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window!!
        // Because x and y are set to 0 below, the window sits flush in the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT or Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.x = 0
        lp.y = 0
        dialogWindow.attributes = lp
        // Must come after dialog is assigned, because setDimAmount() reads dialog.window.
        setDimAmount(0.3f)
    }

    fun setCancelable(cancel: Boolean): BottomSheetDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCancelOnTouchOutside(cancel: Boolean): BottomSheetDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setListener(listener: ItemListener): BottomSheetDialog {
        this.listener = listener
        return this
    }

    fun setOnItemClickListener(onItemClickListener : (index: Int) -> Unit = {}): BottomSheetDialog {
        onItemClick = onItemClickListener
        return this
    }

    fun setItems(list: java.util.ArrayList<SheetItem>): BottomSheetDialog {
        items = list
        return this
    }

    /**
     * Rows from an earlier call are removed from body first, so every call, including each show(),
     * leaves a single set.
     */
    fun buildItems() {
        for (v in rowViews) {
            binding.body.removeView(v)
        }
        rowViews.clear()
        if (items.size <= 0) {
            return
        }
        val size = items.size
        // 高度设置
        if (size >= 10) {
            val params: LinearLayout.LayoutParams = binding.scroll.layoutParams as LinearLayout.LayoutParams
            params.height = display.height / 2
            binding.scroll.layoutParams = params
        }
        for (i in 0 until size) {
            val item = items[i]
            val itemBinding = SimpleTextBinding.inflate(LayoutInflater.from(context), binding.root, false)
            // With a title every row shows its divider; without one only the first row hides it,
            // so three items show dividers on rows 1 and 2 only.
            if (hasTitle) {
                itemBinding.divider.visibility = View.VISIBLE
            } else {
                itemBinding.divider.visibility = if (i == 0) View.GONE else View.VISIBLE
            }
            itemBinding.tvSheet.text = item.text
            // Each row captures its own i, so the lambda and the listener both get the tapped
            // row's index before the dialog closes.
            itemBinding.tvSheet.setClickListener {
                onItemClick.invoke(i)
                listener?.onItemSelected(i)
                dialog.dismiss()
            }
            binding.body.addView(itemBinding.root)
            rowViews.add(itemBinding.root)
        }

    }

    fun setTitle(title: String): BottomSheetDialog {
        hasTitle = true
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.text = title
        return this
    }
    fun show() {
        buildItems()
        dialog.show()
    }

    interface ItemListener {
        fun onItemSelected(idx: Int)
    }
}
