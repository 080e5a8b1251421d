/*
 * u_2 has no state apart from superDelegate, and adds no behaviour of its own. Each override hands
 * its arguments and return value straight through, so lifecycle calls reach superDelegate in
 * exactly the order the activity makes them. Changing how one delegate method behaves means
 * changing its single override here.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * The AppCompat delegate that BaseActivity wraps its default delegate in (it lives in AppCompat's
 * package because AppCompatDelegate's constructor is package-private). The base context it attaches
 * is the one BaseActivity has already localized; every call goes to the wrapped delegate.
 */
class u_2(private val superDelegate: AppCompatDelegate) : AppCompatDelegate() {
    /**
     * The context is passed on unchanged, so whatever superDelegate returns becomes the activity's
     * base context.
     */
    override fun attachBaseContext2(context: Context): Context = superDelegate.attachBaseContext2(context)
    /**
     * Kotlin property syntax here calls superDelegate's getSupportActionBar().
     */
    override fun getSupportActionBar(): ActionBar? = superDelegate.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = superDelegate.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = superDelegate.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = superDelegate.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = superDelegate.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = superDelegate.onConfigurationChanged(newConfig)
    override fun onStart() = superDelegate.onStart()
    override fun onStop() = superDelegate.onStop()
    override fun onPostResume() = superDelegate.onPostResume()
    /**
     * The generic view type is inferred at the call site and passed through. The result is null
     * when superDelegate finds no view with that id.
     */
    override fun <T : View?> findViewById(id: Int): T? = superDelegate.findViewById(id)
    override fun setContentView(v: View?) = superDelegate.setContentView(v)
    override fun setContentView(resId: Int) = superDelegate.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = superDelegate.addContentView(v, lp)
    override fun setTitle(title: CharSequence?) = superDelegate.setTitle(title)
    override fun invalidateOptionsMenu() = superDelegate.invalidateOptionsMenu()
    override fun onDestroy() = superDelegate.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = superDelegate.drawerToggleDelegate
    /**
     * Returns superDelegate's own answer, so a refused feature request is reported back as false.
     */
    override fun requestWindowFeature(featureId: Int): Boolean = superDelegate.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = superDelegate.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = superDelegate.startSupportActionMode(callback)
    override fun installViewFactory() = superDelegate.installViewFactory()
    /**
     * Lets superDelegate's view factory inflate AppCompat widgets. A null return leaves the
     * inflater to create the view itself.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        superDelegate.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = superDelegate.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = superDelegate.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = superDelegate.onSaveInstanceState(outState)
    /**
     * The Boolean result is superDelegate's report of whether the day/night change was applied.
     */
    override fun applyDayNight(): Boolean = superDelegate.applyDayNight()
    override fun setLocalNightMode(mode: Int) = superDelegate.setLocalNightMode(mode)
    /**
     * Reads the local night mode through Kotlin property syntax, so it stays the same mode that
     * setLocalNightMode stored on superDelegate.
     */
    override fun getLocalNightMode(): Int = superDelegate.localNightMode
}
