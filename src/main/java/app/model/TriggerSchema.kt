package app.model

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectType as m0_2

public abstract class TriggerSchema {
    public companion object {
        /**
         * The type name given here must match the schema name exactly.
         */
        private val schema: ObjectType = ObjectType.Builder("Trigger").build()

        public val type: m0_2
            get() = schema
    }
}
