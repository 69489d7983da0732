/*
 * Link span that opens the user agreement page through WebPageOpener.
 */
package com.app.business.base.module.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.settings.H5Urls
import web.WebPageOpener

class UserAgreementSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        WebPageOpener.open(H5Urls.agreementUrl, "用户协议")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, so this color and underline replace the paint's default link styling.
        ds.color = Color.parseColor("#1D1D1D")
        ds.isUnderlineText = true
    }
}
