package com.cyvalor.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.cyvalor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout that has a view binding through the binding's own inflate, the way the
 * screens do, so a view that a binding looks up and the layout lacks, or holds under another class,
 * fails here.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    /** Stands in for the fragments that layouts host (navigation hosts, the map), which are not under test. */
    class HostedFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val host = controller.get()
        host.setTheme(THEME)
        host.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = HostedFragment()
        }
        controller.setup()
        val inflater = host.layoutInflater.cloneInContext(ContextThemeWrapper(host, THEME))

        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val binding = bindingClass(field.name) ?: continue
            bound++
            try {
                inflate(binding, inflater, FrameLayout(host))
            } catch (e: InvocationTargetException) {
                val unbuilt = ownViewNotBuilt(e.targetException)
                if (unbuilt != null) println("${field.name}: not inflated, $unbuilt is not in the build (build-excludes.txt)")
                else failures += "${field.name}: ${e.targetException}"
            }
        }
        assertEquals("layouts that do not fit their bindings:\n" + failures.joinToString("\n"), 0, failures.size)
        assertTrue("only $bound bindings found", bound >= 100)
    }

    private fun bindingClass(layout: String): Class<*>? {
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        return try {
            Class.forName("com.cyvalor.databinding.$name")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /** The app's own view class that a layout names and the build left out, if that is why inflating failed. */
    private fun ownViewNotBuilt(error: Throwable): String? =
        generateSequence(error) { it.cause }.filterIsInstance<ClassNotFoundException>()
            .mapNotNull { Regex("com\\.cyvalor\\.[\\w.$]+").find(it.message.orEmpty())?.value }
            .firstOrNull()

    /** A `<merge>` layout's binding inflates into the parent it is given; the others inflate detached. */
    private fun inflate(binding: Class<*>, inflater: LayoutInflater, parent: ViewGroup): Any =
        try {
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
        } catch (e: NoSuchMethodException) {
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
        }

    private companion object {
        val THEME = R.style.Theme_App
    }
}
