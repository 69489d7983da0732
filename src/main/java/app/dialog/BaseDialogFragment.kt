/*
 * Base class for full-width dialog fragments, with a static way to show them and a progress dialog
 * owned by each fragment. Subclasses supply the gravity, and onStart applies it to the window.
 * Fragments are built by reflection in showWithArgs or showWithTag, then added to the activity's
 * fragment manager under their class name. showWithTag also caches each instance by tag in a
 * shared map, and onDestroy removes the instance from that map again. A progress dialog opened
 * through showProgressDialog is stored in mProgressDialog and dismissed in onPause.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.util.ActivityHelper
import com.app.common.widget.progress.ProgressDialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Defaults to the runtime class name, so each subclass gets its own tag.
     */
    var TAG = javaClass.name
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    var handler: Handler = Handler()
    lateinit var mActivity: FragmentActivity
    private var mProgressDialog: ProgressDialogFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a FragmentActivity makes this cast throw ClassCastException.
        this.mActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            mActivity = getActivity()!!
        }
    }

    override fun onPause() {
        super.onPause()
        // Any progress dialog opened through this fragment is closed once it pauses.
        dismissProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every cache entry whose value is this exact instance, so showWithTag cannot hand
        // back a destroyed fragment.
        map.values.removeAll { it === this }
    }

    /**
     * Keeps the existing window flags and ORs in FLAG_DIM_BEHIND, so dimAmount takes effect (0
     * means no dim, 1 fully dark); does nothing before a dialog window exists.
     */
    open fun dialogTransparent(dimAmount: Float) {
        val window = if (dialog != null) dialog!!.window else null
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.dimAmount = dimAmount
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or layoutParams.flags
            window.attributes = layoutParams
        }
    }

    fun dismissProgress() {
        // Exceptions from dismiss are printed and swallowed, so callers never see them.
        try {
            if (mProgressDialog != null) {
                mProgressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open val isShowing: Boolean
        get() = if (dialog == null) false else dialog!!.isShowing

    override fun onStart() {
        super.onStart()
        val window = if (dialog != null) dialog!!.window else null
        if (window != null) {
            // Color value 0 gives a transparent window background, so only the inflated layout is
            // visible.
            window.setBackgroundDrawable(ColorDrawable(0))
            val params = window.attributes
            params.gravity = getGravityStyle()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        // Runs after the window setup, so touches outside the content close the dialog by default.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    abstract fun getGravityStyle(): Int

    /**
     * Hosts the progress dialog in the topmost activity tracked by ActivityHelper, not necessarily
     * this fragment's own.
     */
    fun showProgressDialog() {
        showProgressDialog(
            ActivityHelper.getInstance().topFragmentActivity,
            getString(R.string.load_waiting)
        )
    }

    fun showProgressDialog(activity: FragmentActivity) {
        showProgressDialog(activity, getString(R.string.load_waiting))
    }

    fun showProgressDialog(
        activity: FragmentActivity?,
        content: String
    ) {

        // Returns without showing anything when there is no usable activity, and leaves
        // mProgressDialog at its earlier value.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        val bundle = Bundle()
        bundle.putString("content", content)
        mProgressDialog =
            showWithArgs(activity, ProgressDialogFragment::class.java, bundle) as ProgressDialogFragment
    }

    companion object {
        /**
         * Tag-to-fragment cache used by showWithTag; an entry is removed when its fragment is destroyed.
         */
        private val map = HashMap<String, BaseDialogFragment?>()

        fun show(
            activity: FragmentActivity,
            dialogClass: Class<out BaseDialogFragment>
        ): BaseDialogFragment? {
            return showWithArgs(activity, dialogClass, null)
        }

        /**
         * Creates the dialog through its public no-argument constructor, attaches args and
         * activity, and commits an add. A reflection failure is printed and null is returned.
         */
        fun showWithArgs(
            activity: FragmentActivity,
            dialogClass: Class<out BaseDialogFragment>,
            args: Bundle?
        ): BaseDialogFragment? {
            var fragment: BaseDialogFragment? = null
            try {
                fragment = dialogClass.newInstance()

                if (args != null && fragment != null) {
                    fragment.arguments = args
                }
                if (fragment != null) {
                    fragment.mActivity = activity
                }

                val ft = activity.supportFragmentManager.beginTransaction()
                // The tag is the class name, so two calls for the same class add two fragments
                // under one tag.
                ft.add(fragment!!, dialogClass.name)
                ft.commit()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

            return fragment
        }

        /**
         * Reuses the instance cached for tag if there is one, otherwise creates a new one. It then
         * overwrites that instance's arguments and activity, adds it again, and stores it under
         * tag.
         */
        fun showWithTag(
            tag: String, activity: FragmentActivity,
            dialogClass: Class<out BaseDialogFragment>, args: Bundle?
        ): BaseDialogFragment? {
            var fragment: BaseDialogFragment? = null
            try {
                if (map.containsKey(tag)) {
                    fragment = map[tag]
                } else {
                    fragment = dialogClass.newInstance()
                }

                if (args != null && fragment != null) {
                    fragment.arguments = args
                }
                if (fragment != null) {
                    fragment.mActivity = activity
                }

                val ft = activity.supportFragmentManager.beginTransaction()
                ft.add(fragment!!, dialogClass.name)
                ft.commit()

                map.put(tag, fragment)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }

            return fragment
        }
    }
}
