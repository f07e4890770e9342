/*
 * Holds the composable that draws the divider under the help screen title.
 */
package app.help2

import androidx.compose.runtime.Composable
import app.eventdetail.divider

val composableHelpContent: (@Composable () -> Unit) =
    { divider() }
