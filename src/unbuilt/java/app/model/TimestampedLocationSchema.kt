package app.model

import h5.m0_2

public abstract class TimestampedLocationSchema {
    public companion object {
        /**
         * The one-element list ties this type to LocationType.type, so that type must already be
         * built when this runs.
         */
        private val schema: m0_2 = m0_2.a_2("TimestampedLocation").b(listOf(LocationType.type)).a()

        public val type: m0_2
            get() = schema
    }
}
