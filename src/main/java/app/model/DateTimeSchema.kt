/*
 * Declares the DateTime custom scalar, naming kotlinx.datetime.Instant as its Kotlin class, and
 * exposes it through type.
 */
package app.model

import com.apollographql.apollo3.api.CustomScalarType

public abstract class DateTimeSchema {
    public companion object {
        private val schema: CustomScalarType = CustomScalarType("DateTime", "kotlinx.datetime.Instant")

        public val type: CustomScalarType
            get() = schema
    }
}
