/*
 * Resolves Android string resources through the application instance and never throws: any failure
 * is logged with the requested id or name and becomes an empty string. Callers reach one lazily
 * created instance through instance or getInstance. formatString also puts one value in place of a
 * placeholder token.
 */
package app.common

import android.content.Context
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.getStringResourceByName
import logging.Logger

class StringResolver {
    /**
     * The default placeholder token, matched literally by String.replace and not by a formatter.
     */
    private val format: String = "%i"

    companion object {
        private var singleton: StringResolver? = null

        /** The singleton, as callers also name it. */
        val instance: StringResolver
            @JvmName("instance") get() = getInstance()

        @Synchronized
        private fun createInstance() {
            if (singleton == null) {
                singleton = StringResolver()
            }
        }

        /**
         * The null check outside the lock is repeated inside the synchronized createInstance, so
         * concurrent first calls still create a single instance.
         */
        fun getInstance(): StringResolver {
            if (singleton == null) {
                createInstance()
            }
            return singleton!!
        }
    }

    fun getStringOrEmpty(resourceName: Int): String {
        return try {
            val resolved = CalbenexGoApplication.getInstance().getString(resourceName)
            resolved
        } catch (e: Exception) {
            Logger.forest.e(e, "resourceName: $resourceName")
            null
        } ?: ""
    }

    @Synchronized
    fun getStringByName(resourceName: String): String {
        // Names with this suffix return an empty string without any resource lookup.
        if (resourceName.endsWith(".UNKNOWN__")) {
            return ""
        }
        return try {
            val ctx: Context = CalbenexGoApplication.getInstance()
            val resourceId: Int = ctx.getStringResourceByName(resourceName)
            val resolved: String = CalbenexGoApplication.getInstance().getString(resourceId)
            resolved
        } catch (e: Exception) {
            Logger.forest.e(e, "resourceName: $resourceName")
            null
        } ?: ""
    }

    @Synchronized
    fun formatString(resourceID: Int, toInsert: String? = null, paramIdentifier: String = format): String {
        return try {
            val rawText = CalbenexGoApplication.getInstance().getString(resourceID)
            val text = rawText.replaceParam(toInsert, paramIdentifier)
            text
        } catch (e: Exception) {
            Logger.forest.e(e, "resourceName: $resourceID")
            null
        } ?: ""
    }

    private fun String.replaceParam(replacement: String?, paramIdentifier: String): String? {
        return replacement?.let {
            replace(oldValue = paramIdentifier, newValue = it)
        } ?: this
    }
}
