package com.android.video

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.android.video.ui.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric creates the manifest's App and MainActivity as Android would,
 * with the server stand-in on this machine; the main looper runs for a few seconds, and the screen (with a
 * dialog that is showing) is written to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    companion object {
        /** The server stand-in on a free port, unless the setting already points at a server. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Setting visitor.server.url points the run at another server, and then none is
            // started here.
            if (System.getProperty("visitor.server.url") == null) println("Server stand-in: " + AppDriver.startServer().url())
        }
    }


    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // start.seconds, 3 by default, sets how long the main looper runs before the shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(System.getProperty("start.seconds", "3").toLong()))

        val screen = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must be laid out by
        // now.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.save()
            // A dialog has its own window, so it is drawn centred over the screen. For example, a
            // 300 by 200 dialog on the 1233 by 2673 screen lands at (466.5, 1236.5).
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File(System.getProperty("start.png", "target/screenshots/start.png")).absoluteFile
        // The default target/screenshots folder need not exist beforehand.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
