package app.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow

@Composable
fun AboutSupportItem(
  onClick: () -> Unit
) {
  // remember keyed on onClick keeps the same lambda until onClick changes.
  TextRow(
    title = stringResource(2132017181),
    onClick = remember(onClick) { { onClick() } }
  )
}
