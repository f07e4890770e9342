/*
 * Shows the country code picker for a dialog fragment, remembering submit and dismiss actions
 * keyed on fragment and tag so recompositions reuse them.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.media2.CountryCodePicker

@Composable
fun DialogContent(fragment: EventDialogFragment, tag: String) {
  val title = stringResource(R.string.country_code)

  CountryCodePicker(title,
     onSubmit = remember(fragment, tag) { DialogSubmitAction(fragment, tag) },
      onDismiss = remember(fragment, tag) { DialogDismissAction(fragment, tag) })
}
