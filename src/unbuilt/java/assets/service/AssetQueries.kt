package assets.service

import ixravel.query.EventResolveMutation
import network.ApiClient

class AssetQueries {
    /**
     * Returns the asset flag of the event resolve result, not asset data.
     */
    suspend fun fetchAsset(eventId: String): Boolean = ApiClient.execute(EventResolveMutation(eventId)).eventResolve.asset;
}
