/*
 * Starts the app as the launcher would and follows the intents it queues to the screen it settles
 * on, then prints that screen's texts and writes its drawing to target/start.png. The qualifiers
 * fix a 411 by 891 dp screen, and native graphics mode makes draw produce real pixels.
 */
package com.calbenex.trackunitgo

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the app's Application class and launcher activity from its manifest, against the backend
 * stand-in. Prints the texts on the screen it reaches and writes target/start.png.
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun start() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's launcher activity, and !! fails if
        // there is none; App.follow goes on from there to the screen reached.
        val screen = App.follow(App.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        val root = screen.window.decorView
        println("${screen.javaClass.simpleName}:\n" + App.texts(root).joinToString("\n"))
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        // PNG is lossless, so the quality 100 has no effect; the path is relative to the working
        // directory.
        File("target/start.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/start.png")
    }
}
