/*
 * Holds the DamageReportEvent object type, built once with no interfaces and returned by type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class DamageReportEventSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("DamageReportEvent").build()

        public val type: ObjectType
            get() = schema
    }
}
