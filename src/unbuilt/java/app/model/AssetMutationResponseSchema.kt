package app.model

import h5.m0_2

public abstract class AssetMutationResponseSchema {
    public companion object {
        /**
         * This type depends on MutationResponseType.type, which is read while this companion
         * initialises.
         */
        private val schema: m0_2 = m0_2.a_2("AssetMutationResponse").b(listOf(MutationResponseType.type)).a()

        public val type: m0_2
            get() = schema
    }
}
