/*
 * Clears the container background after the base setup, then applies a fixed backdrop color.
 */
package com.app.base.business

import app.ui.binding2.WebPageBinding

class TransparentWebActivity : WebActivity() {
    override fun initView() {
        super.initView()
        val binding = binding as WebPageBinding
        binding.container.background = null
        setBackgroundColor("#77000000")
    }
}
