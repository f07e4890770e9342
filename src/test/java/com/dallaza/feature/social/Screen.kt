package com.dallaza.feature.social

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLooper

/**
 * The compose content of every window on the screen (an activity's, a dialog's, a menu's popup), as a user sees it: each
 * look lets the main looper run for a moment and lays the windows out, so Compose updates their semantics; a tap runs a
 * node's click action, typing its text action.
 */
@OptIn(ExperimentalComposeUiApi::class)
object Screen {
    /** Waits (at most 30 s) until some node is [found], and answers it. */
    fun node(what: String, found: (SemanticsNode) -> Boolean): SemanticsNode {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            nodes().firstOrNull(found)?.let { return it }
        }
        throw AssertionError("no $what on the screen: ${texts()}")
    }

    /** The node that shows [text] (whole). */
    fun text(text: String) = node(text) { it.text() == text }

    /** Taps what shows [text] (or the first node [found]): the nearest node with a click action, from the text up. */
    fun tap(text: String, found: (SemanticsNode) -> Boolean = { it.text() == text }) {
        val node = generateSequence(node(text, found)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertFalse("'$text' is drawn disabled", SemanticsProperties.Disabled in node.config)
        node.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Presses the field that shows [label] with a finger (down and up at its middle), as read-only fields that open a picker take it. */
    fun press(label: String) {
        val field = node("a field $label") { node -> node.config.getOrNull(SemanticsProperties.EditableText) != null && label in texts(node) }
        val view = roots().first { root -> all(root.semanticsOwner.unmergedRootSemanticsNode).any { it.id == field.id && it.layoutInfo === field.layoutInfo } }.view
        val at = field.boundsInRoot.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    /** Types [value] into the text field that shows [label] (its label, placeholder or text). */
    fun type(label: String, value: String) {
        val field = node("a field $label") { node -> node.config.getOrNull(SemanticsActions.SetText) != null && label in texts(node) }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Scrolls every list on the screen down (as a finger would), so that the items below its end come in. */
    fun scrollDown() {
        nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 2_000f) }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    fun texts(): List<String> = nodes().mapNotNull { it.text() }

    private fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        root.measureAndLayoutForTest()
        all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<ViewRootForTest> {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>
        return views.filter { it.isAttachedToWindow }.flatMap { roots(it) }
    }

    private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(node.text(), node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.children.flatMap { texts(it) }

    private fun SemanticsNode.text() = shownText()
}

/** The text that a node shows (or an icon's description), if any. */
fun SemanticsNode.shownText() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")
