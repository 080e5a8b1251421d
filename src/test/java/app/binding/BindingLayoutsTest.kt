/*
 * Robolectric test that lists the compiled binding classes under app/binding on the test
 * classpath. It calls each one's static three-argument inflate by reflection on a fresh activity,
 * and counts the bindings that inflate.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Each binding in the build inflates its layout: a view it requires that the layout lacks, or
     * holds under another type, fails here. A layout naming a class not yet in the build is skipped.
     */
    @Test
    fun everyBindingInTheBuildInflatesItsLayout() {
        // Lists the file names of every classpath directory that holds app/binding, so bindings
        // from several output roots are all covered.
        val names = javaClass.classLoader!!.getResources("app/binding").toList().flatMap { File(it.toURI()).list()!!.toList() }
        var inflated = 0
        // Matches names like FooBinding.class and FooBinding2.class; nested classes such as
        // FooBinding$1.class are left out. Sorting keeps the order of failures stable from run to
        // run.
        for (name in names.filter { it.endsWith("Binding.class") || it.matches(Regex(".*Binding\\d\\.class")) }.sorted()) {
            // A class without inflate(LayoutInflater, ViewGroup, Boolean) is skipped.
            val inflate = Class.forName("app.binding." + name.removeSuffix(".class")).methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
            } ?: continue
            try {
                // a fresh activity each: layouts that hold the same fragment tag can't share one
                val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                // With attachToParent false, the FrameLayout only supplies layout params, and the
                // root comes back unattached.
                val binding = inflate.invoke(null, activity.layoutInflater, FrameLayout(activity), false) as ViewBinding
                assertNotNull(name, binding.root)
                inflated++
            } catch (e: InvocationTargetException) {
                // Reflection wraps the binding's own exception. Only a cause chain holding a
                // ClassNotFoundException is tolerated; any other failure is rethrown under the
                // binding's name.
                if (generateSequence<Throwable>(e) { it.cause }.none { it is ClassNotFoundException }) throw AssertionError(name, e.cause)
            }
        }
        // Keeps the test from passing when the scan found no binding at all.
        assertTrue(inflated > 0)
    }
}
