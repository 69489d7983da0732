/*
 * TextView extensions for compound drawables, middle ellipsizing and gradient text. The drawable
 * helpers size each drawable to its minimum width and height, set it on one side and clear the
 * other three. The gradient helpers measure the current text width and install a horizontal
 * LinearGradient on the paint. applyGradient picks the colors from a list or a fallback before
 * delegating to them.
 */
package app.tabs

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * 清除 TextView 的所有 Drawable
 */
fun TextView.clearDrawables() {
    setCompoundDrawables(null, null, null, null)
}

/**
 * 设置 TextView 的左侧 Drawable
 */
fun TextView.setStartDrawable(resId: Int) {
    val drawable = ResourcesCompat.getDrawable(resources, resId, null)
    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set first. A
    // null drawable leaves that side empty.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
}

/**
 * 设置 TextView 的右侧 Drawable
 */
fun TextView.setEndDrawable(resId: Int) {
    val drawable = ResourcesCompat.getDrawable(resources, resId, null)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}

/**
 * 在指定行处截断文本，中间显示 "..."
 */
fun TextView.ellipsizeAtLine(line: Int) {
    val vto = viewTreeObserver
    // The listener waits for layout so that lineCount and layout are valid. It removes itself
    // first, so the text change below cannot trigger it again.
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
            }
            if (vto.isAlive && this@ellipsizeAtLine.lineCount > line) {
                val cutLen = this@ellipsizeAtLine.layout.getLineEnd(line)
                val text = this@ellipsizeAtLine.text
                // line is a zero-based index. For example, cutLen 40 gives half 18, which keeps
                // the first 18 characters, "...", and the last 15, for 36 characters in all.
                val half = (cutLen - "...".length) / 2
                // When there is too little room to split, the text is left as is; for example,
                // cutLen 8 gives half 2.
                if (half < "...".length) return
                val stringBuilder = StringBuilder()
                stringBuilder.append(text.subSequence(0, half).toString()).append("...")
                    .append(text.subSequence(text.length - half + "...".length, text.length).toString())
                this@ellipsizeAtLine.text = stringBuilder.toString()
            }
        }
    })
}

/**
 * 应用 TextView 文本的水平渐变色
 *
 * @param startColor 渐变起始颜色
 * @param endColor 渐变结束颜色
 */
fun TextView.applyGradientColors(
    startColor: Int,
    endColor: Int
) {
    val textContent = text.toString()
    val rect = Rect()
    paint.getTextBounds(textContent, 0, textContent.length, rect)
    val titleWidth = rect.width().toFloat()
    // CLAMP paints anything past the measured width in endColor. The width is taken only once, so
    // later text changes keep the old span.
    val mShader: LinearGradient = LinearGradient(
        0f, 0f,
        titleWidth,
        0f,
        startColor, endColor,
        Shader.TileMode.CLAMP
    )
    paint.shader = mShader
    invalidate()
}

/**
 * 应用 TextView 文本的渐变色
 *
 * @param colorStrings 颜色列表：只有一个颜色时使用相同的颜色，有两个颜色时创建渐变
 * @param defaultColor 默认颜色，当 colorStrings 为 null 或空时使用，
 *                     可以是颜色资源 ID (Int) 或十六进制颜色字符串 (String，如 "#FF5722")
 */
fun TextView.applyGradient(
    ctx: Context,
    colorStrings: List<String>?,
    defaultColor: Any
) {
    if (colorStrings == null || colorStrings.isEmpty()) {
        // An Int default is read as a color resource id and a String default as hex. Any other
        // type changes nothing.
        when (defaultColor) {
            is Int -> {
                // Both ends get the same color from ContextCompat.getColor, which gives one solid color.
                applyGradientColors(ContextCompat.getColor(ctx, defaultColor), ContextCompat.getColor(ctx, defaultColor))
            }
            is String -> {
                applyGradientHexColors(defaultColor, defaultColor)
            }
        }
        return
    }

    // The try catches errors from Color.parseColor on bad hex strings. Lists with more than two
    // colors fall through and change nothing.
    try {
        when {
            colorStrings.size == 1 -> {
                // 只有一个颜色，渐变效果使用相同的颜色
                applyGradientHexColors(colorStrings[0], colorStrings[0])
            }
            colorStrings.size == 2 -> {
                // 两个颜色，创建渐变
                applyGradientHexColors(colorStrings[0], colorStrings[1])
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 应用 TextView 文本的水平渐变色 (从左到右)
 *
 * @param startColor 渐变起始颜色的十六进制字符串 (如 "#FF0000")
 * @param endColor 渐变结束颜色的十六进制字符串 (如 "#0000FF")
 */
fun TextView.applyGradientHexColors(
    startColor: String,
    endColor: String
) {
    val textContent = text.toString()
    val rect = Rect()
    paint.getTextBounds(textContent, 0, textContent.length, rect)
    val titleWidth = rect.width().toFloat()
    val mShader: LinearGradient = LinearGradient(
        0f, 0f,
        titleWidth,
        0f,
        Color.parseColor(startColor),
        Color.parseColor(endColor),
        Shader.TileMode.CLAMP
    )
    paint.shader = mShader
    invalidate()
}
