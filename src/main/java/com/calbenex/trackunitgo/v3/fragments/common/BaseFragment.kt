/*
 * Gives fragments a view binding whose lifetime follows the view. onCreateView builds the binding
 * through the subclass's bindingInflater, and onDestroyView drops it, so binding works only
 * between those two calls. Permission results go to an optional helper before the framework
 * handler. The companion reads a JSON string from the fragment's arguments and parses it with one
 * shared Gson instance.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.common.PermissionHelper
import com.google.gson.Gson
import com.calbenex.trackunitgo.services.exceptions.BindingNullException
import com.calbenex.trackunitgo.v3.helpers.logException
import java.lang.reflect.InvocationTargetException

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    private var _binding: T? = null

    /**
     * The getter throws BindingNullException whenever the backing field is null, which is before
     * onCreateView and after onDestroyView.
     */
    val binding: T
        get() = _binding ?: throw BindingNullException()

    protected var mPermissionHelper: PermissionHelper? = null

    /**
     * Subclasses supply the inflate function. onCreateView passes false as the last argument, so
     * the inflated view is not attached to the container and the fragment manager adds it.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    // Reports the measured height once the view has been laid out, then stops listening.
    protected fun getHeightOfView(view: View, availableHeight: (Int) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    availableHeight(view.measuredHeight)
                    removeOnGlobalLayoutListener(view, this)
                } catch (e: InstantiationException) {
                    timber.log.Timber.e(e)
                } catch (e: IllegalAccessException) {
                    timber.log.Timber.e(e)
                } catch (e: InvocationTargetException) {
                    timber.log.Timber.e(e)
                } catch (e: NoSuchMethodException) {
                    timber.log.Timber.e(e)
                }
            }

            fun removeOnGlobalLayoutListener(v: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        timber.log.Timber.d("Binding ${bindingInflater.javaClass.name}")
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the view hierarchy be released while the fragment instance stays
        // alive. Any later access to binding then throws.
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The helper sees the result first. When no helper is set, only the superclass handles it.
        mPermissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        val gSon: Gson = Gson()
        /**
         * Returns null when there are no arguments, the key is absent, or parsing throws, and logs
         * the exception in the last case. For example, "FRAGMENT_OPTIONS" holding
         * {"amountToShow":3} with Options::class.java yields an Options whose amountToShow is 3.
         */
        fun <T> getFromInstance(instance: Fragment, key: String, clazz: Class<T>): T? {
            try {
                instance.arguments?.getString(key)?.let {
                    return gSon.fromJson(it, clazz)
                }
            } catch (t: Exception) {
                t.logException()
            }
            return null
        }
    }

}
