/*
 * Shows the sheet by finding a window and remembering a controller from f9.a_2 for the view and
 * that window. It builds the sheet's shape and colors once, then runs effect blocks keyed on Unit,
 * on the controller with the animated alpha, and on the controller alone. State, appearance,
 * dismiss callback and content finally go to wh.h_2.a.
 */
package elements.sheet

import L0.M_2
import a2.F_2
import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import f1.a0_2
import app.ui.nav.v_2
import y0.X1_2
import y0.m0_2
import y0.n0_2

@Composable
internal fun ElementsBottomSheet(
    state: wh.i_2,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    content: (@Composable () -> Unit),
) {
    // Window of the hosting dialog, else of the nearest activity.
    var window: Window? = (LocalView.current.parent as? F_2)?.window
    // A dialog parent's window comes first. Failing that, the code unwraps ContextWrapper base
    // contexts until it reaches an Activity, and gives null if the chain ends first.
    if (window == null) {
        var context = LocalView.current.context
        while (true) {
            if (context is Activity) {
                window = context.window
                break
            }
            if (context !is ContextWrapper) {
                window = null
                break
            }
            context = context.baseContext
        }
    }
    val view = LocalView.current
    val controller = remember(view, window) {
        f9.a_2(view, window)
    }
    val scrimColor = a0_2.b(0.32f, a0_2.b)
    val cornerRadius = (v_2.d.current as sh.l).a
    val backgroundColor = (n0_2.a_6.current as m0_2).i()
    // This is remembered without keys, so shape and colors stay fixed from the first composition.
    // When Build.FINGERPRINT is "robolectric", the single-radius s0.i_2.b is used in place of
    // s0.i_2.d.
    val appearance = remember {
        val shape = if (Build.FINGERPRINT.lowercase() == "robolectric") {
            s0.i_2.b(cornerRadius)
        } else {
            s0.i_2.d(cornerRadius, cornerRadius)
        }
        wh.d_2(shape, backgroundColor, scrimColor)
    }
    M_2.d(Unit) {
        StateEffect(state)
    }
    // The target is a0_2.d of the scrim color while the sheet value is Expanded, and 0f otherwise.
    val alpha = c0.f_2.b(
        if (state.a.c.h.value == X1_2.Expanded) a0_2.d(appearance.c) else 0f,
        c0.l.d(0, 0, null, 7),
        "StatusBarColorAlpha",
        null,
    )
    M_2.f(controller, alpha.value) {
        StatusBarColorEffect(
            controller = controller,
            scrim = appearance,
            alpha = alpha,
        )
    }
    M_2.d(controller) {
        StatusBarResetEffect(
            controller = controller,
        )
    }
    wh.h_2.a(
        state,
        appearance,
        onDismissed,
        content,
    )
}
