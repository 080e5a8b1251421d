package app.model

import h5.m0_2

public abstract class InsightsSensorIdentifierSchema {
    public companion object {
        private val schema: m0_2 = m0_2.a_2("InsightsSensorIdentifier").a()

        /**
         * The same value is returned on every access; it is built once when the companion is first
         * used.
         */
        public val type: m0_2
            get() = schema
    }
}
