package app.model

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.ObjectType as m0_2

public abstract class DamageReportEventSchema {
    public companion object {
        private val schema: ObjectType = ObjectType.Builder("DamageReportEvent").build()

        /**
         * The companion exposes one shared value through this getter, so every reader sees the
         * same instance.
         */
        public val type: m0_2
            get() = schema
    }
}
