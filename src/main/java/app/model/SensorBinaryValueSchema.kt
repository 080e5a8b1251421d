/*
 * Holds the SensorBinaryValue object type, built once without interfaces and returned by type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SensorBinaryValueSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("SensorBinaryValue").build()

        public val type: ObjectType
            get() = schema
    }
}
