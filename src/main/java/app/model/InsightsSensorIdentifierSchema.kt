/*
 * Holds the InsightsSensorIdentifier object type, built once without interfaces and returned by
 * type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class InsightsSensorIdentifierSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("InsightsSensorIdentifier").build()

        public val type: ObjectType
            get() = schema
    }
}
