package app.model

import h5.m0_2

public abstract class DamageReportEventSchema {
    public companion object {
        private val schema: m0_2 = m0_2.a_2("DamageReportEvent").a()

        /**
         * The companion exposes one shared value through this getter, so every reader sees the
         * same instance.
         */
        public val type: m0_2
            get() = schema
    }
}
