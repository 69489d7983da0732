/*
 * Draws a radio button as centered text only. The init block reads the label and its size from
 * styled attributes, builds one Paint and replaces the button drawable with an empty
 * StateListDrawable. onMeasure computes the text width and a vertically centered baseline, and
 * onDraw uses both to place the label. setChecked switches the paint's color and transfer mode, so
 * the label's look follows the checked state.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import app.beauty3.AppResource
import kotlin.jvm.JvmOverloads

class TextRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyle) {

    private val textSize: Int;
    private val text: String?;

    // Stays null while the superclass constructor calls setChecked
    private var paint: Paint? = null
    private val uncheckedColor: Int = 0xFFFFFFFF.toInt()
    private val checkedColor: Int = 0x99050F14.toInt()

    private var textBaseline: Int = 0;
    private var textWidth: Int = 0;

    init {
        val array = context.obtainStyledAttributes(attrs, AppResource.Styleable.N00, defStyle, 0)
        text = array.getString(AppResource.Styleable.P00)
        // Falls back to 12sp, converted to pixels, when the attribute is absent.
        textSize = array.getDimensionPixelSize(AppResource.Styleable.O00,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                        context.resources.displayMetrics).toInt())
        array.recycle()

        paint = Paint();
        paint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        paint!!.color = uncheckedColor
        paint!!.textSize = textSize.toFloat()
        paint!!.isAntiAlias = true

        // An empty StateListDrawable draws nothing, so the default radio indicator disappears and
        // only the text remains.
        this.buttonDrawable = StateListDrawable()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = (measuredWidth - textWidth) / 2
        canvas.drawText(text!!, left.toFloat(), textBaseline.toFloat(), paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textWidth = paint!!.measureText(text).toInt()
        val fontMetrics = paint!!.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // Font metrics top is negative, so this centers the text box: with height 100, top -20 and
        // bottom 5, the baseline is (100+20-5)/2 = 57.
        textBaseline = ((measuredHeight - top - bottom).toInt()) / 2
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        val paint = this.paint
        if (paint != null) {
            paint.color = if (checked) checkedColor else uncheckedColor
            paint.xfermode = PorterDuffXfermode(
                if (checked) PorterDuff.Mode.SRC_ATOP else PorterDuff.Mode.XOR)
        }
    }
}
