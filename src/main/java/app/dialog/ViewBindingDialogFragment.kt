/*
 * Dialog base that inflates its content through a subclass-made ViewBinding and then hands control
 * to initView.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingDialogFragment<VB : ViewBinding>: BaseDialogFragment() {
   lateinit var binding: VB

    /**
     * Lets callers check whether the lateinit binding is set before they touch it.
     */
    var isBindingInit: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBind(inflater,container)
        isBindingInit = true
        // Runs after binding is assigned, so initView can use binding.
        initView()
        return binding.root
    }

    abstract  fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView()

}
