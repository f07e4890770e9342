package com.dallaza.android.approot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The app on a phone of 360 by 740 dp, walked from the start by touch; each screen is left in target/walk as a picture and a list of its views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkFromStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    private val out = File("target/walk").apply { mkdirs() }

    @Before
    fun start() {
        // Spinners animate without end: frames come only as the walk moves the clock.
        ShadowChoreographer.setPaused(true)
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun end() {
        ShadowChoreographer.setPaused(false)
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ShadowLooper.idleMainLooper()
    }

    /**
     * A new user's ways in, each a finger's tap on what the screen shows: the onboarding's skip, the Account tab's
     * sign-in sheet (its e-mail and code steps), the tabs, a row of the Sell tab's list and its toolbar's sell action,
     * a feed event and its ticket type. A tap fails on a control that is 0 px or off the screen, or whose page or step
     * does not come; on each screen, the views that show a text or take a click must have a size and lie on the screen.
     */
    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        val root = open(AppRootActivity::class.java, null)
        settle(2000)
        val onboarding = follow(root)!!
        settle(1000)
        dump("01-onboarding")
        tap("skip")
        until("the onboarding closing") { onboarding.isFinishing.takeIf { it } }
        dump("02-discover")
        step("sign in") {
            tap("Account"); settle(1000)
            tap("Sign in action")
            val login = follow(root)!!; settle(1500)
            tap("Signin email"); type("sam@example.com"); tap("Sign in")
            // The code step: a new, empty field.
            val code = until("the code step") { fields().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() } }
            dump("03-code")
            code.boundsInWindow.let { touch(it.center.x.toInt(), it.center.y.toInt()) }
            type("harbor")
            tap("Sign in", last = true)
            until("the login closing") { login.isFinishing.takeIf { it } }
            until("the signed-in account") { find("Sam Jansen").takeIf { it } }
            dump("04-account")
        }
        step("tickets") { tap("Tickets"); settle(2000); dump("05-tickets") }
        step("sell tab") {
            tap("Sell"); until("the sell tab's list") { find("Canal Lights Night").takeIf { it } }
            dump("06-sell")
            tap("Canal Lights Night")
            until("the listing's page") { follow(root) }.let { settle(3000); dump("06-sell-row-" + it.javaClass.simpleName); back() }
        }
        step("sell flow") {
            // The toolbar's sell action (after the tab of that name).
            tap("Sell", last = true)
            until("the sell flow") { follow(root) }.let { settle(4000); dump("07-sell-flow-" + it.javaClass.simpleName); back() }
        }
        step("event") {
            tap("Discover"); settle(1000)
            tap("Harbour Lights Festival")
            val event = until("the event page") { follow(root)?.let { settle(500); follow(it) } }
            until("the event's ticket types") { find("Weekend ticket").takeIf { it } }
            dump("08-event-" + event.javaClass.simpleName)
            tap("Weekend ticket"); settle(3000); dump("09-event-type")
            back(); back()
        }
        File(out, "faults.txt").writeText(faults.joinToString("\n"))
        assertTrue(errors.joinToString("\n"), errors.isEmpty())
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private val errors = mutableListOf<String>()
    private val faults = mutableListOf<String>()

    private fun <T> until(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) { settle(100); value()?.let { return it } }
        throw AssertionError("no $what")
    }

    private fun find(text: String): Boolean = runCatching { locate(text) }.isSuccess

    /** One way in; a failure is kept and the walk goes on to the next. */
    private fun step(name: String, block: () -> Unit) {
        try { block() } catch (e: Throwable) { errors += "$name: $e"; dump("failed-$name") }
    }

    /** The text fields of the top window. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun fields(): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun visit(view: View) { (view as? ViewRootForTest)?.let(roots::add); if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i)) }
        visit(windows().last())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots.onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
    }

    /** Types into the focused field, as the keyboard would. */
    private fun type(value: String) {
        val field = fields().first { it.config.getOrNull(SemanticsProperties.Focused) == true }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle(300)
    }

    /** The system's back key, to the top window. */
    private fun back() {
        val window = windows().last()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle(500)
    }

    /** Touches the middle of the control that shows [text] in the top window. */
    private fun tap(text: String, last: Boolean = false) {
        val rect = locate(text, last)
        touch(rect.centerX(), rect.centerY())
    }

    /**
     * Where the control that shows [text] (the label itself, or the first one that takes a click around it) lies in the
     * top window: an exact label first, then one that holds [text]; the [last] such one if asked. It must have a size and
     * lie on the screen.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun locate(text: String, last: Boolean = false): Rect {
        val window = windows().last()
        val screen = app.resources.displayMetrics
        var found: Rect? = null
        var exact = true
        fun matches(label: String) = if (exact) label == text else text in label
        fun visit(view: View) {
            if ((found != null && !last) || view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) {
                view.measureAndLayoutForTest()
                fun node(n: SemanticsNode) {
                    if (found != null && !last) return
                    val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
                        ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")
                    if (t != null && matches(t)) {
                        var c: SemanticsNode? = n
                        while (c != null && SemanticsActions.OnClick !in c.config) c = c.parent
                        val b = (c ?: n).boundsInWindow
                        val at = IntArray(2).also(window::getLocationOnScreen)
                        found = Rect(b.left.toInt() + at[0], b.top.toInt() + at[1], b.right.toInt() + at[0], b.bottom.toInt() + at[1])
                    } else n.children.forEach(::node)
                }
                node(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            val label = (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
            if (label != null && matches(label)) {
                var c: View = view
                while (!c.isClickable && c.parent is View) c = c.parent as View
                if (!c.isClickable) c = view
                val at = IntArray(2).also(c::getLocationOnScreen)
                found = Rect(at[0], at[1], at[0] + c.width, at[1] + c.height)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(window)
        if (found == null) { exact = false; visit(window) }
        val rect = found ?: throw AssertionError("'$text' is not on the page")
        if (rect.isEmpty) throw AssertionError("'$text' is 0 px: $rect")
        if (!rect.intersect(0, 0, screen.widthPixels, screen.heightPixels)) throw AssertionError("'$text' is off the screen")
        return rect
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Opens the page that [from] (or the app) started last, as the system would. */
    private fun follow(from: Activity): Activity? {
        settle(300)
        val intent = opened.map { it.get() }.reversed().firstNotNullOfOrNull { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    private fun settle(ms: Long = 500) {
        repeat((ms / 100).toInt()) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // A page that finished leaves the screen, as the system would take it away.
        opened.filter { it.get().isFinishing }.forEach { runCatching { it.pause().stop().destroy() }; opened -= it }
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.map { it as View }.filter { it.isShown }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun dump(name: String) {
        val lines = mutableListOf<String>()
        val screen = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); window.draw(canvas); canvas.restore()
            fun visit(view: View, depth: Int) {
                if (view.visibility != View.VISIBLE) return
                val r = IntArray(2).also(view::getLocationOnScreen)
                val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}") else ""
                val text = (view as? TextView)?.text?.toString()?.take(40)?.let { " \"$it\"" } ?: ""
                var inList = false
                var p = view.parent
                while (p is View) { if (p is androidx.recyclerview.widget.RecyclerView || p is android.widget.ScrollView || p is androidx.core.widget.NestedScrollView || p is ViewRootForTest) inList = true; p = p.parent }
                if (view.isShown && !inList && (view.hasOnClickListeners() || ((view as? TextView)?.text?.isNotEmpty() == true)) &&
                    (view.width == 0 || view.height == 0 || !Rect(r[0], r[1], r[0] + view.width, r[1] + view.height).intersect(0, 0, screen.widthPixels, screen.heightPixels)))
                    faults += "$name: ${view.javaClass.simpleName} $id [${r[0]},${r[1]} ${view.width}x${view.height}]"
                lines += "  ".repeat(depth) + "${view.javaClass.simpleName} $id [${r[0]},${r[1]} ${view.width}x${view.height}]$text" +
                    (if (view.hasOnClickListeners()) " click" else "")
                if (view is ViewRootForTest) {
                    view.measureAndLayoutForTest()
                    fun node(n: SemanticsNode, d: Int) {
                        val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
                            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")
                        val b = n.boundsInWindow
                        if (t != null || SemanticsActions.OnClick in n.config)
                            lines += "  ".repeat(depth + d) + "* [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}] ${t ?: ""}" +
                                (if (SemanticsActions.OnClick in n.config) " click" else "")
                        n.children.forEach { node(it, d + 1) }
                    }
                    node(view.semanticsOwner.unmergedRootSemanticsNode, 1)
                }
                if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), depth + 1)
            }
            visit(window, 0)
        }
        File(out, "$name.txt").writeText(lines.joinToString("\n"))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A finger's tap at the screen's point: the top window that holds the point takes it. */
    private fun touch(x: Int, y: Int) {
        val window = windows().last { w -> Rect().also { w.getGlobalVisibleRect(it) }.contains(x, y) }
        val at = IntArray(2).also(window::getLocationOnScreen)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, (x - at[0]).toFloat(), (y - at[1]).toFloat(), 0)
            window.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }
}
