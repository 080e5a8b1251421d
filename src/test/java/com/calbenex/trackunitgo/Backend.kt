/*
 * Launches a separate JVM that serves the app's hosts, and keeps it for the lifetime of the test
 * JVM. A system property marks it as started, so later calls from any Robolectric sandbox reuse
 * the same process.
 */
package com.calbenex.trackunitgo

import java.io.File

/**
 * Starts the backend stand-in (stubs/backend) as its own process, once per test JVM, on this run's
 * loopback address (target/backend/bind, written by tools/backend.sh together with the hosts file
 * and trust store that surefire's argLine hands to the tests). It stops when the test JVM exits.
 */
object Backend {
    /**
     * Synchronized on this object, so callers in one class loader cannot both launch a process.
     */
    @JvmStatic
    @Synchronized
    fun start() {
        // A system property, not a field: each Robolectric sandbox loads this class anew.
        if (System.getProperty("backend.pid") != null) return
        val dir = File("target/backend")
        val process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "-Dbackend.exitOnStdinEof=true",
            "-cp", "${dir}/classes${File.pathSeparator}${dir}/gson.jar", "backend.Main",
            "stubs/backend/fleet.json", File(dir, "bind").readText().trim(), "${dir}/server.p12"
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader()
        // Blocks on the first line, which must say ready, so no test calls the server before it is
        // serving.
        val first = output.readLine()
        check(first != null && first.contains("ready")) { "The backend stand-in did not start: $first" }
        // A daemon thread drains the rest of the output, so the child never blocks on a full pipe
        // and the thread never keeps the JVM alive.
        Thread { output.forEachLine(::println) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy(); process.waitFor() })
        // Set only after a successful start, so a failed start is tried again by the next call.
        System.setProperty("backend.pid", process.pid().toString())
    }
}
