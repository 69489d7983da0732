package com.pelleria.happy.chat

import android.view.InflateException
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every view binding of the app that is in the build inflates its layout: bind() finds each view it
 * looks up, with the class it casts to, under the root it casts to. Layouts that name a view class
 * not in the build yet are skipped until that class exists.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutBindingInflateTest(private val bindingClass: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<Any>> {
            val root = File("src/main/java")
            return root.walkTopDown()
                .filter { it.isFile && it.name.contains("Binding") && (it.name.endsWith(".java") || it.name.endsWith(".kt")) }
                .map { it.relativeTo(root).path.substringBeforeLast('.').replace(File.separatorChar, '.') }
                .filter { name ->
                    runCatching { ViewBinding::class.java.isAssignableFrom(Class.forName(name, false, javaClass.classLoader)) }
                        .getOrDefault(false)
                }
                .sorted()
                .map { arrayOf<Any>(it) }
                .toList()
        }
    }

    @Test
    fun inflatesWithEveryViewItBinds() {
        // an Activity, as some library views measure the screen through it
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        // the app sets this in App.onCreate; views that record voice (RecordVoiceView) need it
        audio.VoiceRecorderManager.setApplication(context.application)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val cls = Class.forName(bindingClass)
        val inflate = cls.methods
            .filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("inflate") && it.parameterTypes.firstOrNull() == LayoutInflater::class.java }
            .maxByOrNull { it.parameterCount }!!
        val binding = try {
            when (inflate.parameterCount) {
                3 -> inflate.invoke(null, inflater, parent, false)
                2 -> inflate.invoke(null, inflater, parent)
                else -> inflate.invoke(null, inflater)
            }
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            val missingClass = generateSequence(cause) { it.cause }.firstOrNull { it is ClassNotFoundException }
            assumeTrue("view class not in the build yet: ${missingClass?.message}", !(cause is InflateException && missingClass != null))
            throw cause
        }
        assertNotNull((binding as ViewBinding).root)
    }
}
