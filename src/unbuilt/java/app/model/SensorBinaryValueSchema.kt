package app.model

import h5.m0_2

public abstract class SensorBinaryValueSchema {
    public companion object {
        /**
         * The type name given here must match the schema name exactly.
         */
        private val schema: m0_2 = m0_2.a_2("SensorBinaryValue").a()

        public val type: m0_2
            get() = schema
    }
}
