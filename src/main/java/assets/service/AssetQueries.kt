package assets.service

import ixravel.query.EventResolveMutation
import network.ApiClient

class AssetQueries {
    /**
     * Returns whether the event was resolved.
     */
    suspend fun fetchAsset(eventId: String): Boolean = ApiClient.execute(EventResolveMutation(eventId)).eventResolve.success;
}
