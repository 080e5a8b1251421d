/*
 * Holds the InspectionResponseEvent object type, built once without interfaces and returned by
 * type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class InspectionResponseEventSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("InspectionResponseEvent").build()

        public val type: ObjectType
            get() = schema
    }
}
