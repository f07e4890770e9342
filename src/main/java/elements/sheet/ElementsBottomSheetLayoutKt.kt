/*
 * Stacks a header over a scrolling content column, and both share one scroll state, which
 * A6.h_2.l(0) creates when none is passed. The header's elevation is derived from that scroll
 * state, animated and fed to i3_2.a. zIndex 1 keeps the header drawn above the content.
 */
package elements.sheet

import L0.o1_2
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import d0.z0_2
import j0.H0_2
import j0.T0_2
import y0.i3_2
import y1.Q0_2

@Composable
internal fun ElementsBottomSheetLayout(
    header: (@Composable () -> Unit),
    content: (@Composable () -> Unit),
    modifier: Modifier = Modifier,
    scrollState: z0_2 = A6.h_2.l(0),
) {
    // Header elevation derived from the content's scroll state.
    val elevation = remember { o1_2.e(Dm.m0_2(scrollState, 2)) }
    // The elevation was remembered without keys, so it follows the scroll state of the first
    // composition.
    val animatedElevation = c0.f_2.a((elevation.value as W1.g_2).b, null)

    Column(
        modifier = modifier,
    ) {
        i3_2.a(
            Modifier.zIndex(1f),
            null,
            0L,
            0L,
            null,
            (animatedElevation.value as W1.g_2).b,
        ) {
            header()
        }

        Column(
            modifier = A6.h_2.m(Ek.y_2.a(Modifier), scrollState, false, true, true),
        ) {
            content()
            Oh.f_2.a(j0.y_2(H0_2.a_2.c().e, Q0_2.a_6, T0_2.g))
        }
    }
}
