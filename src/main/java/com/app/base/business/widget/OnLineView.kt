/*
 * Shows an online-status badge made of a colored dot and a status label, both colored from the
 * same TimeStampStr.bg string. The layout is inflated once in init, and setData is the only way
 * data gets in; it hides the whole row when there is no object or no status text.
 */
package com.app.base.business.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.app.base.business.R
import com.app.base.business.network.entity.user.TimeStampStr
import com.app.base.business.widget.tui.TUIView
import com.blankj.utilcode.util.GsonUtils

class OnLineView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var pointView: TUIView
    private lateinit var stateLabel: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_on_line, this, true)
        this.gravity = Gravity.CENTER
        this.orientation = HORIZONTAL
        pointView = findViewById(R.id.v_point)
        stateLabel = findViewById(R.id.tv_state_label)
    }

    fun setData(str: TimeStampStr?) {
        // Logs the whole status object as JSON under the tag onlineStates before any check is
        // made.
        Log.i("onlineStates", GsonUtils.toJson(str))
        if (str == null) {
            this.visibility = GONE
        } else {
            if (TextUtils.isEmpty(str.status)) {
                this.visibility = GONE
            } else {
                this.visibility = VISIBLE
                try {
                    // The color is parsed before the label text is set, so a bg that
                    // Color.parseColor rejects throws here and leaves the row visible with its
                    // earlier dot color and label.
                    pointView.uiHelper.setStrokeColorPressed(Color.parseColor(str.bg)).applyBackground()
                    stateLabel.text = str.status
                    stateLabel.setTextColor(Color.parseColor(str.bg))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
