package com.dallaza.android.approot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.DallazaApplication
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun theAppStartsOnDiscover() {
        assertTrue(RuntimeEnvironment.getApplication() is DallazaApplication)
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(AppRootActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start").mkdirs()
        File("target/start/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start/log.txt").writeText(ShadowLog.getLogs().joinToString("\n") { "${it.tag}: ${it.msg}" + (it.throwable?.let { t -> " ($t)" } ?: "") })

        // The bottom bar holds the four tabs, with Discover selected.
        val tabs = mutableMapOf<String, Boolean>()
        fun collect(node: SemanticsNode) {
            val selected = node.config.getOrNull(SemanticsProperties.Selected)
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            if (selected != null && text != null) tabs[text] = selected
            node.children.forEach(::collect)
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        collect((content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        assertEquals(tabs.toString(), 4, tabs.size)
        assertEquals(listOf(activity.getString(com.dallaza.android.R.string.discover)), tabs.filterValues { it }.keys.toList())
    }
}
