package com.app.base.business.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A 4-digit code entry (the teen-mode password): four boxes show the digits typed into a hidden
 * number field on top of them. The listener hears when all four are in and when one is deleted.
 */
class SecurityCodeView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(ctx, attrs, defStyle) {

    interface InputCompleteListener {
        fun inputComplete()

        fun deleteContent(isDelete: Boolean)
    }

    private val boxes = ArrayList<TextView>()
    private val input: EditText = EditText(ctx)
    private var listener: InputCompleteListener? = null

    init {
        val density = resources.displayMetrics.density
        val row = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        repeat(CODE_LENGTH) { i ->
            val box = TextView(ctx).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(Color.parseColor("#333333"))
                background = GradientDrawable().apply {
                    cornerRadius = 8 * density
                    setStroke((1 * density).toInt(), Color.parseColor("#DDDDDD"))
                    setColor(Color.WHITE)
                }
            }
            val lp = LinearLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt())
            if (i > 0) lp.leftMargin = (12 * density).toInt()
            row.addView(box, lp)
            boxes.add(box)
        }
        addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        input.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
            isCursorVisible = false
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            addTextChangedListener(object : TextWatcher {
                private var before = 0
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    before = s?.length ?: 0
                }

                override fun onTextChanged(s: CharSequence?, start: Int, b: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                    if (text.length < before) listener?.deleteContent(true)
                    if (text.length == CODE_LENGTH) listener?.inputComplete()
                }
            })
        }
        addView(input, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getEditText(): EditText = input

    /**
     * The digits typed so far.
     */
    fun getEditContent(): String = input.text?.toString() ?: ""

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    companion object {
        private const val CODE_LENGTH = 4
    }
}
