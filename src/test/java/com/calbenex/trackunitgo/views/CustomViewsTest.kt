/*
 * Builds each listed custom view by reflection through its (Context, AttributeSet) constructor
 * under the app theme, which is the constructor a layout uses for a view tag. Compound views must
 * come out as ViewGroups with at least one child, while plain views only have to construct without
 * throwing. A second test passes an attribute set carrying the html flag and some markup, and
 * checks that only the visible text remains.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.calbenex.trackunitgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The custom views that the layouts name inflate from a Context and an AttributeSet. */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * Wrapping the application in R.style.AppTheme lets the views resolve theme attributes as they
     * would inside an app screen, rather than through whatever theme the application context
     * carries.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    // Views that inflate a layout of their own; they must come up with children.
    private val compound = listOf(
        "com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator",
        "com.calbenex.trackunitgo.widgets.CalbenexButtonBar",
        "com.calbenex.trackunitgo.widgets.CalbenexNetworkConnectionBar",
        "com.calbenex.trackunitgo.views.ProgressCircleView",
        "com.calbenex.trackunitgo.views.ClusterCircleView",
        "com.calbenex.trackunitgo.widgets.CalbenexLineChartGraph",
        "com.calbenex.trackunitgo.widgets.CalbenexCircleChartGraph",
        "com.calbenex.trackunitgo.widgets.CalbenexSearchBar",
    )
    /**
     * Views that are only constructed; their children are not checked, since a plain view may have
     * none.
     */
    private val plain = listOf(
        "com.calbenex.trackunitlib.widgets.CalbenexTextView",
        "com.calbenex.trackunitlib.widgets.CalbenexRecyclerView",
        "com.calbenex.trackunitlib.widgets.CalbenexEditText",
        "com.calbenex.trackunitlib.widgets.CalbenexViewPager",
        "com.calbenex.trackunitlib.widgets.CalbenexSpinner",
        "com.calbenex.trackunitlib.widgets.CalbenexImageView",
        "com.calbenex.trackunitlib.widgets.CalbenexTextInputLayout",
        "com.calbenex.trackunitgo.v3.widgets.CalbenexTextView",
        "com.calbenex.trackunitgo.v3.widgets.SwipeLayout",
        "com.calbenex.trackunitgo.views.FlowLayout",
        "com.calbenex.trackunitgo.v3.views.MetadataYearView",
    )

    /**
     * A renamed or moved class fails here with ClassNotFoundException, and a missing two-argument
     * constructor fails with NoSuchMethodException; an exception thrown inside the constructor
     * arrives wrapped in InvocationTargetException. The default attrs is an empty set.
     */
    private fun inflate(name: String, attrs: AttributeSet = Robolectric.buildAttributeSet().build()): View =
        Class.forName(name).getConstructor(Context::class.java, AttributeSet::class.java).newInstance(context, attrs) as View

    @Test
    fun eachCustomViewInflates() {
        plain.forEach { inflate(it) }
        // The class name is the assertion message, and the cast also fails with ClassCastException
        // if a compound view is not a ViewGroup.
        compound.forEach { assertTrue(it, (inflate(it) as ViewGroup).childCount > 0) }
    }

    @Test
    fun attributesReadByIndexAreTheOnesTheLayoutSets() {
        // The v3 text view reads its html flag at index 1 of its styleable.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.html, "true")
            .addAttribute(android.R.attr.text, "<b>Due</b> soon").build()
        // With html set to true, the assertion expects the bold tags to be dropped, so toString
        // yields only "Due soon".
        assertEquals("Due soon", (inflate("com.calbenex.trackunitgo.v3.widgets.CalbenexTextView", attrs) as android.widget.TextView).text.toString())
    }
}
