/*
 * Renders one tappable row titled with the button-item string.
 */
package app.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow

@Composable
fun AboutButtonItem(
  onClick: () -> Unit
) {
  // remember(onClick) reuses the same wrapper lambda until onClick itself changes.
  TextRow(
    title = stringResource(R.string.about_button_item_text),
    onClick = remember(onClick) { { onClick() } }
  )
}
