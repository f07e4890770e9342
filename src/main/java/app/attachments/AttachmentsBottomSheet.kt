/*
 * Renders the attachments sheet body: a full-size box holding a left-aligned column with one
 * message and one primary button that calls the dismiss callback.
 */
package app.attachments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
internal fun AttachmentsBottomSheet(
  paddingValues: PaddingValues,
  onDismiss: () -> Unit,
) {
  Box(modifier = Modifier.fillMaxSize()) {
    Column(
      modifier = Modifier
        .testTag("AttachmentsBottomSheet")
        .fillMaxWidth()
        .padding(paddingValues)
        .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(id = 2132017455),
        modifier = Modifier.fillMaxWidth(),
        style = SolarCompositionLocals.LocalSolarTypography.current.body,
      )
      BigButtonWithOptions(
        buttonText = stringResource(id = 2132017406),
        state = ButtonState.Enabled,
        variant = ButtonVariant.Primary,
        onClick = onDismiss,
      )
    }
  }
}
