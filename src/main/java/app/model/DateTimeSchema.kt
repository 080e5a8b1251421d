package app.model

import com.apollographql.apollo3.api.CustomScalarType as y_2

public abstract class DateTimeSchema {
    public companion object {
        /**
         * The second argument names the Kotlin type used for "DateTime", so values are handled as
         * kotlinx.datetime.Instant.
         */
        private val schema: y_2 = y_2("DateTime", "kotlinx.datetime.Instant")

        public val type: y_2
            get() = schema
    }
}
