package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** An activity's Compose page as a user meets it: drawn while waiting (so Compose lays it out), its texts tapped and typed into. */
internal class Screens(private val activity: Activity) {
    private val bitmaps = HashMap<View, Bitmap>()

    /** Waits, running the main looper and drawing the window, until [find] gives a value. */
    fun <T> waitFor(what: String, find: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            draw()
            find()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("$what not reached; the page shows ${texts()}")
    }

    private fun draw() = windows().filter { it.width > 0 && it.height > 0 }.forEach { view ->
        val bitmap = bitmaps[view]?.takeIf { it.width == view.width && it.height == view.height }
            ?: Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bitmaps[view] = it }
        view.draw(Canvas(bitmap))
    }

    /** The activity's windows: its own and those of its dialogs and sheets (a modal bottom sheet is a dialog's window). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { owner(it.context) === activity }.ifEmpty { listOf(activity.window.decorView) }
    }

    private fun owner(context: Context?): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::owner)

    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /**
     * Taps what shows [text]: a bottom bar's tab when [tab], else a row or button (the first that a tap reaches), scrolling
     * the page's list down until it shows.
     */
    fun tap(text: String, tab: Boolean = false) {
        fun target() = nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .firstOrNull { (it.config.getOrNull(SemanticsProperties.Selected) != null) == tab }
        waitFor(text) {
            target() ?: null.also { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
        }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // A tab tapped while the bar is still settling may stay unselected: tapped again until it is selected.
        if (tab) waitFor("the $text tab selected") { target()?.takeIf { it.config.getOrNull(SemanticsProperties.Selected) == true } ?: null.also { target()?.config?.get(SemanticsActions.OnClick)?.action?.invoke() } }
    }

    /** Types [value] into the page's text field number [index] (its only one by default), once it shows. */
    fun type(value: String, index: Int = 0) {
        val field = waitFor("a text field") { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    fun nodes(): List<SemanticsNode> = windows().flatMap(::composeRoots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (view as? ViewRootForTest)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
