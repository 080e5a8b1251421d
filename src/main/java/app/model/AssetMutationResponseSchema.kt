/*
 * Holds the AssetMutationResponse object type, built once to implement the MutationResponse
 * interface and returned through type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AssetMutationResponseSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("AssetMutationResponse").interfaces(listOf(MutationResponseType.mutationResponse)).build()

        public val type: ObjectType
            get() = schema
    }
}
