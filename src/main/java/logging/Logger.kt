/*
 * Defines a logging sink with verbose, debug, info, warning and error levels, and a companion
 * broadcaster that is itself such a sink. Each broadcaster call, through a level method or one of
 * its short aliases, is passed unchanged to every tree in the current snapshot array, in order.
 * Callers use the companion directly, as Logger.d(...) or Logger.forest.d(...). While the snapshot
 * is empty, every call does nothing.
 */
package logging

@Suppress("MaxLineLength")
abstract class Logger {
    abstract class LogTree {
        private val localTag = ThreadLocal<String>()

        abstract fun info(message: String?, vararg args: Any?)

        abstract fun verbose(message: String?, vararg args: Any?)

        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun warning(message: String?, vararg args: Any?)
        abstract fun error(t: Throwable?, message: String?, vararg args: Any?)

        abstract fun verboseThrowable(t: Throwable?)

        abstract fun debugThrowable(t: Throwable?)
    }

    // Forwards every call to all trees in the current snapshot.
    companion object BroadcastTree : LogTree() {
        private val trees = ArrayList<LogTree>()

        /**
         * Volatile, so a new array assigned to snapshot is seen by all threads. Each forwarding
         * loop reads it once and iterates that array, unaffected by any later reassignment.
         */
        @Volatile
        private var snapshot: Array<LogTree> = arrayOf()

        /**
         * Callers name this broadcast tree as Timber's Forest: Logger.forest or Logger.debugLogger,
         * with the short level names below.
         */
        val forest: BroadcastTree get() = this
        val debugLogger: BroadcastTree get() = this

        /**
         * Only log and error(message, vararg) pass format arguments on; the other one-argument
         * aliases send none.
         */
        fun log(message: String?, vararg args: Any?) = debug(message, *args)
        fun logMessage(message: String?) = info(message)
        fun v(message: String?) = verbose(message)
        fun d(message: String?) = debug(message)
        fun d(t: Throwable?) = debugThrowable(t)
        fun warn(message: String?) = warning(message)
        /**
         * The cast selects the throwable-first error overload, so e("x") reaches each tree as
         * error(null, "x").
         */
        fun e(message: String?) = error(null as Throwable?, message)
        fun e(t: Throwable?, message: String?) = error(t, message)
        fun error(t: Throwable?) = error(t, null)
        fun error(message: String?, vararg args: Any?) = error(null as Throwable?, message, *args)
        fun logError(message: String?) = error(null as Throwable?, message)
        fun logError(t: Throwable?) = error(t, null)
        fun exception(t: Throwable?) = error(t, null)

        /**
         * JvmStatic lets Java call this as Logger.logThrowable(t) without going through the
         * companion instance.
         */
        @JvmStatic
        fun logThrowable(t: Throwable?) = error(t, null)

        override fun info(message: String?, vararg args: Any?) {
            snapshot.forEach {
                it.info(message, *args)
            }
        }

        @JvmStatic
        override fun verbose(message: String?, vararg args: Any?) {
            snapshot.forEach {
                it.verbose(message, *args)
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            snapshot.forEach {
                it.debug(message, *args)
            }
        }

        override fun warning(message: String?, vararg args: Any?) {
            snapshot.forEach {
                it.warning(message, *args)
            }
        }

        override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            snapshot.forEach {
                it.error(t, message, *args)
            }
        }

        override fun verboseThrowable(t: Throwable?) {
            snapshot.forEach {
                it.verboseThrowable(t)
            }
        }

        @JvmStatic
        override fun debugThrowable(t: Throwable?) {
            snapshot.forEach {
                it.debugThrowable(t)
            }
        }
    }
}
