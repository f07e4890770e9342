/*
 * Renders the draft-upload status screen with a not-accepted icon, a headline, and a subtitle
 * formatted with the given title. It also shows two buttons. The primary button posts the URI
 * string straight to the view model's uriString and does nothing when uri is null. The secondary
 * button hands the same view model and URI to UploadFromUriAction.
 */
package sell.flow.draftupload

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import ui.button.ButtonProps

@Composable
fun UploadDraftScreenContent(
  title: String,
  viewModel: TicketUploadExistingDraftViewModel,
  uri: Uri?,
) {
  val icon = Visual.Drawable(R.drawable.ic_not_accepted)
  val text = stringResource(R.string.draft_upload_title)
  val body = stringResource(R.string.draft_upload_subtitle, title)
  StatusView.renderStatusWithDefaults(
    leadingVisual = icon,
    headlineText = text,
    bodyText = body,
    buttonActions = ButtonActions.Primary(
      buttonProps = ButtonProps(
        text = stringResource(R.string.draft_upload_continue),
        onClick = {
          uri?.toString()?.let { x -> viewModel.uriString.post(x) }
        }
      ),
      secondaryButtonProps = ButtonProps(
        text = stringResource(R.string.draft_upload_select_file),
        onClick = UploadFromUriAction(viewModel, uri)
      )
    )
  )
}
