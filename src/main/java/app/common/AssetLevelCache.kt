/*
 * Holds one shared, lazily created cache of asset-level differentiation view models, keyed by
 * string and filled asynchronously. loadAssetLevelDifferentiation starts a GraphQL fetch only when
 * the feature flag is set. AssetLevelFetchCallback turns the fetched list into a concurrent map
 * keyed by each model's key and swaps it in through setModels. Until a fetch has succeeded,
 * findByBrand hands null to its callback.
 */
package app.common

import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetLevelDifferentiationOnAccount
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetLevelDifferentiationViewModel
import logging.Logger
import java.util.concurrent.ConcurrentMap
import java.util.function.Function
import java.util.stream.Collectors

class AssetLevelCache {
    companion object {

        private var instance: AssetLevelCache? = null

        /**
         * Synchronized, and it re-checks instance inside the lock, so callers racing on first use
         * create only one cache.
         */
        @Synchronized
        private fun createInstance() {
            Logger.forest.debug("createInstance")
            if (instance == null) {
                instance = AssetLevelCache()
            }
        }

        /**
         * The unlocked check skips the lock once the instance exists.
         */
        fun getInstance(): AssetLevelCache {
            if (instance == null) {
                createInstance()
            }

            return instance!!
        }
    }

    /**
     * Stays null until the first successful fetch, then each success replaces the whole map.
     */
    private var models: ConcurrentMap<String, AssetLevelDifferentiationViewModel>? = null

    fun loadAssetLevelDifferentiation() {
        if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.AssetLevelDifferentiation)) {
            GraphQlClient.getInstance().getAssetLevelDifferentiationOnAccount(AssetLevelFetchCallback(this))
        }
    }

    fun findByBrand(brand: String, callback: (AssetLevelDifferentiationViewModel?) -> Unit) {
        // The brand is lowercased before lookup, so "Brand" and "brand" find the same entry; the
        // callback runs at once on the calling thread.
        callback(models?.get(brand.lowercase()))
    }

    fun setModels(models: ConcurrentMap<String, AssetLevelDifferentiationViewModel>) {
        this.models = models
    }

    class AssetLevelFetchCallback(private val owner: AssetLevelCache) :
        GraphQlClient.OnDataFetchedCallback<List<AssetLevelDifferentiationViewModel>>() {

        override fun onSuccess(result: List<AssetLevelDifferentiationViewModel>) {
            val keyExtractor = AssetLevelDifferentiationViewModel::key

            // Collectors.toConcurrentMap without a merge function throws IllegalStateException on
            // a duplicate key, and the map rejects null keys; in either case setModels is not
            // reached and the previous map stays.
            owner.setModels(
                result.stream()
                    .collect(Collectors.toConcurrentMap({ o -> keyExtractor.invoke(o) }, Function.identity())),
            )
        }

        /**
         * Failures are only logged, leaving any earlier models in place.
         */
        override fun onError(t: Throwable) {
            Logger.forest.error(t)
        }
    }
}
