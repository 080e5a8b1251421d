/*
 * Checks the backend for a newer app version and opens the in-app update screen or the store
 * listing. checkUpdateStatus wraps a caller's lambda in UpdateCheckCallback, which passes on a
 * result only when a new version exists and its id has not been dismissed. The caller can then
 * hand that result to openUpdate, which starts AppUpdateActivity on the main thread. For a
 * required update, it first stops the sync chain and marks the screen as not cancellable.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calbenex.trackunitgo.activities.AppUpdateActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV3.getMobileAppUpdateStatus
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.AppException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.services.SyncService
import com.calbenex.trackunitgo.v3.viewmodels.AppUpdateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AppUpdateHelper {
    /**
     * Adapts the GraphQL fetch callback to a plain lambda that receives either the result or null.
     */
    class UpdateCheckCallback(
        private val callback: (AppUpdateViewModel?) -> Unit
    ) : GraphQlClient.OnDataFetchedCallback<AppUpdateViewModel>() {

        override fun onSuccess(result: AppUpdateViewModel) {
            // Only a new version that the user has not dismissed is reported
            when {
                // Dismissal is looked up by the result's id, which is the same value that
                // openUpdate later sends as CHECKSUM.
                result.newVersionAvailable && !AppPreferences.getInstance().isAvailableDismissed(result.id) -> this.callback.invoke(result)
                else -> this.callback.invoke(null)
            }
        }
    }

    @JvmStatic
    fun openUpdate(result: AppUpdateViewModel) {
        tryOpenUpdate(result) { return@tryOpenUpdate }
    }
    private fun tryOpenUpdate(viewModel: AppUpdateViewModel, action: () -> Unit) {
        try {
            // The activity is started from a coroutine on the main dispatcher, so the caller may
            // be on any thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Stopping sync first keeps background work from running while the user is held on
                // a required update.
                if (viewModel.isUpdateRequired) {
                    SyncService.getInstance().stopSyncChain()
                }
                val context = CalbenexGoApplication.getContext()
                val intent = Intent(context, AppUpdateActivity::class.java)
                intent.putExtra("CHECKSUM", viewModel.id)
                // The screen is cancellable exactly when the update is optional.
                intent.putExtra("CANCELLABLE", !viewModel.isUpdateRequired)
                // DESCRIPTION is only added when the result carries a message.
                viewModel.message?.also { message -> intent.putExtra("DESCRIPTION", message) }
                intent.addFlags(268435456)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            action.invoke()
            ExceptionHelper.logException(AppException("Open AppUpdate", e.message, e))
        }
    }

    fun openStore(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getStoreUrl())))
    }
    /**
     * The callback receives null both when no version is newer and when the user dismissed that
     * version.
     */
    fun checkUpdateStatus(callback: (AppUpdateViewModel?) -> Unit) {
        GraphQlClient.getInstance().getMobileAppUpdateStatus(UpdateCheckCallback(callback))
    }
    fun getStoreUrl(): String { return "https://play.google.com/store/apps/details?id=com.calbenex.trackunitgo" }
}
