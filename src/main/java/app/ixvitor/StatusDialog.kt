/*
 * Builds the scrollable body of a status sheet: a title section followed by content chosen from
 * the view state. For content, InfoMessage shows the seller percentage both as text and as a
 * SplitProgress bar, then a note and a dismiss button wired to the caller's callback.
 */
package app.ixvitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ixvitor.IxviTorViewModel.IxviTorViewState
import app.eventdetail.titledSection
import ui.button.BigButtonWithOptions
import theme.SolarCompositionLocals

@Composable
fun InfoMessage(value: Int, action: () -> Unit) {
  Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
    Text(text = stringResource(R.string.shared_resale_status_progress, value), color = SolarCompositionLocals.LocalSolarColorScheme.current.primary, style = SolarCompositionLocals.LocalSolarTypography.current.body)
    // The value that fills the text also drives the bar, where it sets the warning share of the
    // bar's last 30%.
    ProgressBars.SplitProgress(modifier = Modifier.padding(vertical = 8.dp), progress = value)
    Text(text = stringResource(R.string.shared_resale_status_note), color = SolarCompositionLocals.LocalSolarColorScheme.current.primary, style = SolarCompositionLocals.LocalSolarTypography.current.body)
    BigButtonWithOptions(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp), text = stringResource(R.string.shared_resale_status_dismiss), onClick = action)
  }
}
@Composable
fun StatusContent(state: IxviTorViewState, onDismiss: () -> Unit, modifier: Modifier) {
  // rememberScrollState(0) starts at the top and keeps the scroll position across recompositions.
  Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState(0)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    titledSection(title = stringResource(R.string.shared_resale_status_title))
    // Loading shows a centred spinner with 48 dp above and below it, while Error and Success add
    // nothing under the title.
    when (state) {
      IxviTorViewState.Loading -> Box(modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
      }
      is IxviTorViewState.Content -> InfoMessage(state.sellerPercentage, onDismiss)
      IxviTorViewState.Error, IxviTorViewState.Success -> Unit
    }
  }
}
