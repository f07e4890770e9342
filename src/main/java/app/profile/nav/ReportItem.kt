/*
 * Shows a button row inviting the user to report this profile, with the first name in its title
 * and a primary action that calls onReport.
 */
package app.profile.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
private fun ReportItem(uiState: ProfileState, onReport: () -> Unit) {
  Button(
    leading = ButtonLeading.Avatar(null),
    title = stringResource(
      id = R.string.wanderlust_report_reason_description,
      uiState.profile.firstName
    ),
    action = ButtonActions.Primary(
      props = ButtonProps(
        title = stringResource(id = R.string.wanderlust_report_text),
        onClick = onReport
      )
    )
  )
}
