/*
 * JUnit entry point that drives the app through StartPath to the screen after Splash, or to Main
 * when screen.user is set, and saves the window's decor view as a PNG. It runs at a fixed 360 by
 * 640 dp xhdpi configuration with native graphics, so the drawing has real pixels.
 */
package com.dratelin

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README), not a test (surefire's default includes don't pick this name):
 * starts the server stand-in, runs the app from SplashActivity with Robolectric as its host, logs in
 * when -Dscreen.user names a user of the seed, and writes a PNG of the screen it reaches to the
 * build directory's screens/ folder (target/screens/, set in the pom).
 *
 *     mvn -B test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen.user=teacher]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val user = System.getProperty("screen.user").orEmpty()
        // An empty property stops at the screen Splash opens; a username goes through toMain,
        // which looks up that user's seeded password.
        val screen = if (user.isEmpty()) StartPath.next(StartPath.splash()) else StartPath.toMain(user)
        // Lets what the screen loads from the stand-in arrive before it is drawn.
        val settled = System.currentTimeMillis() + 3_000
        // waitUntil keeps pumping frames until three seconds of wall time have passed; no screen
        // is passed, so a timeout message shows no snackbar.
        StartPath.waitUntil("the screen to settle") { System.currentTimeMillis() > settled }
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(File(System.getProperty("screens.dir")).apply { mkdirs() },
            screen.javaClass.simpleName + (if (user.isEmpty()) "" else "-$user") + ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${file.absolutePath}")
    }
}
