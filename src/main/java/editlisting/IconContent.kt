/*
 * Composable that passes the given state straight to HostView.
 */
package editlisting

import androidx.compose.runtime.Composable
import components.HostView
import G0.F7_2

@Composable
fun IconContent(infoState: F7_2) {
    HostView(infoState)
}
