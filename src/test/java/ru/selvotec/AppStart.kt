/*
 * Launches the launcher activity named in the manifest under Robolectric, with a freshly started
 * stub server behind it. It then lets the main looper settle, prints the visible view tree and
 * renders the window's decor view into a PNG file. The server is stopped in the finally block, so
 * a launch that throws still releases it. describe walks the hierarchy depth first and indents
 * each level by two spaces.
 */
package ru.selvotec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (`mvn -B test -Pstart`): starts the server stand-in on loopback, launches the
 * app's launcher activity as the system would, under Robolectric, prints what its first screen
 * shows and saves a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = stubs.server.StubServer.start()
        println("Server stand-in: ${server.url}")
        try {
            val context = RuntimeEnvironment.getApplication()
            // The activity class comes from the package manager's launcher intent, not from a name
            // written here. A manifest without a launcher activity fails with this message.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("The manifest names no launcher activity")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, Intent(intent)).setup().get()
            // Several idle passes give work posted during start-up a chance to run before the tree
            // is read. Work posted by earlier messages, such as fragment transactions and the
            // first layout, may need more than one pass.
            repeat(5) { ShadowLooper.idleMainLooper() }
            val root = activity.window.decorView
            println("First screen: ${activity.javaClass.name}")
            describe(root, "  ")
            // The bitmap takes the decor view's laid-out size, which follows the screen set by the
            // w360dp-h720dp-xhdpi qualifier of the class.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun describe(view: View, indent: String) {
        // A view that is not VISIBLE returns before printing, so its whole subtree is skipped,
        // children included.
        if (view.visibility != View.VISIBLE) return
        // Runtime-generated ids have no resource entry and make getResourceEntryName throw.
        // runCatching turns that into no id in the printed line.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ")
    }
}
