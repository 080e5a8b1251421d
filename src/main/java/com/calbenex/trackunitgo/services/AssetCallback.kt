/*
 * Adapts a plain lambda to GraphQlClient's fetch callback by forwarding each successful
 * AssetViewModel to it.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel

class AssetCallback(private val callback: (AssetViewModel) -> Unit) : GraphQlClient.OnDataFetchedCallback<AssetViewModel>() {
    override fun onSuccess(result: AssetViewModel) {
        callback(result)
    }
}
