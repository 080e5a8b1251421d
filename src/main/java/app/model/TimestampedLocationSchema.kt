/*
 * Holds the TimestampedLocation object type, built once to implement the type exposed by
 * LocationType and returned through type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class TimestampedLocationSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("TimestampedLocation").interfaces(listOf(LocationType.type)).build()

        public val type: ObjectType
            get() = schema
    }
}
