package app.model

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectType as m0_2

public abstract class AssetMutationResponseSchema {
    public companion object {
        /**
         * This type depends on MutationResponseType.type, which is read while this companion
         * initialises.
         */
        private val schema: ObjectType = ObjectType.Builder("AssetMutationResponse").interfaces(listOf(MutationResponseType.mutationResponse)).build()

        public val type: m0_2
            get() = schema
    }
}
