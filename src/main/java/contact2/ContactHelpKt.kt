/*
 * Renders the contact-and-help screen from a view model's state flow, showing a spinner, an error
 * with a retry button, or the list of contact options. ContactHelpScreen collects one-shot actions
 * from the view model and passes call and WhatsApp requests to the caller's callbacks, so opening
 * the dialer or WhatsApp happens outside this file. ContactHelpContent reads availability flags
 * and the phone number from the BusinessContact and builds rows whose clicks go back to the view
 * model. The message row uses ContactAction with tag 0, which opens the Intercom composer only
 * when chat support is available.
 */
package contact2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import app.eventdetail.TextRow
import app.eventdetail.TextRowState
import app.eventdetail.titledSection
import app.ui.appbar.TopAppBarWithBack
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.leading.TrailingVariant
import app.ui.leading.Variant
import app.ui.navigation.NavigationIcon
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.theme.SolarColors
import theme.SolarTypography
import contact.BusinessContact
import ui.button.ButtonProps
import ui.button.ButtonState

/**
 * Entry point for the screen; the view model comes from Koin unless one is passed in. The caller
 * supplies the back handler and the two phone-number handlers, which receive the number carried by
 * each action.
 */
@Composable
fun ContactHelpScreen(
  onBack: () -> Unit,
  onCallRequested: (String) -> Unit,
  onWhatsappRequested: (String) -> Unit,
  viewModel: ContactHelpViewModel = koinViewModel(),
) {
  // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
  // when it leaves. A different viewModel passed on a later recomposition would not restart this
  // collector.
  LaunchedEffect(Unit) {
    viewModel.actions.collect { action ->
      when (action) {
        is ContactHelpViewModel.Action.CallRequested -> onCallRequested(action.phoneNumber)
        is ContactHelpViewModel.Action.WhatsappRequested -> onWhatsappRequested(action.phoneNumber)
      }
    }
  }

  // Each new state emitted by the view model triggers recomposition of the branch below.
  val state by viewModel.state.collectAsState()

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      TopAppBarWithBack(
        title = stringResource(R.string.contactHelpTitle),
        onBackClick = onBack,
        navigationIcon = NavigationIcon.Back,
      )
    },
    content = { paddingValues ->
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(paddingValues),
        contentAlignment = Alignment.TopStart,
      ) {
        // Binding the state to a local lets the Content branch smart-cast and read business.
        when (val current = state) {
          is ContactHelpViewModel.UiState.Loading -> {
            Box(
              modifier = Modifier.fillMaxSize(),
              contentAlignment = Alignment.Center,
            ) {
              CircularProgressIndicator()
            }
          }

          is ContactHelpViewModel.UiState.Error -> {
            // The retry reference is remembered per view model, so the button keeps the same click
            // lambda across recompositions.
            ErrorState(
              modifier = Modifier.fillMaxSize(),
              title = stringResource(R.string.contactHelpLoadError),
              primaryAction = ButtonActions.Primary(
                ButtonProps(
                  text = stringResource(R.string.general_try_again),
                  buttonState = ButtonState.Enabled,
                  onClick = remember(viewModel) { viewModel::retry },
                ),
              ),
            )
          }

          is ContactHelpViewModel.UiState.Content -> {
            ContactHelpContent(
              business = current.business,
              viewModel = viewModel,
            )
          }
        }
      }
    },
  )
}

/**
 * Lays out the help-center link, the get-in-touch header with an availability-hours warning, and
 * the message, WhatsApp and call rows, in a column that scrolls vertically.
 */
@Composable
private fun ContactHelpContent(
  business: BusinessContact,
  viewModel: ContactHelpViewModel,
) {

  // These flags are read again on each recomposition with a new business, so rows switch between
  // enabled and disabled as the contact changes.
  val isWhatsappAvailable = business.isWhatsappSupportAvailable
  val isChatAvailable = business.isChatSupportAvailable
  val isPhoneAvailable = business.isPhoneSupportAvailable
  val phoneNumber = business.phoneNumber


  val colors = SolarColors.current
  val typography = SolarTypography.current


  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(
        rememberScrollState(),
        enabled = true,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.contactHelpHelpCenterHint),
      modifier = Modifier
        .testTag("ContactHelpHelpCenterHint")
        .padding(horizontal = 16.dp),
      color = colors.secondaryText,
      style = typography.body,
    )

    // The help-center row is always shown and always clickable, whatever the business flags say.
    TextRow(
      primaryText = stringResource(R.string.contactHelpHelpCenter),
      secondaryText = stringResource(R.string.contactHelpHelpCenterSubtitle),
      leadingVariant = Variant.Icon(R.drawable.solar_ic_external),
      modifier = Modifier.testTag("ContactHelpHelpCenter"),
      trailingVariant = TrailingVariant.Chevron,
      onClick = remember(viewModel) { viewModel::openHelpCenter },
    )

    titledSection(
      heading = stringResource(R.string.contactHelp_getInTouch),
      subheading = stringResource(R.string.contactHelp_getInTouchTitleSubtitle),
      modifier = Modifier.testTag("ContactHelpGetInTouchHeader"),
    )
    Banner(
      message = stringResource(R.string.contactHelpAvailabilityHours),
      modifier = Modifier
        .testTag("ContactHelpGetInTouchNotice")
        .padding(horizontal = 16.dp),
      style = BannerStyle.Warning,
      item = BannerItem.None,
    )
    // When chat is unavailable, the row stays visible with disabled secondary text and no click
    // handler. When chat is available, ContactAction with tag 0 casts the payload to
    // BusinessContact and checks isChatSupportAvailable again before opening the composer. Keying
    // remember on business rebuilds the action when the contact changes.
    TextRow(
      primaryText = stringResource(R.string.contactHelpMessageTeam),
      secondaryText = stringResource(R.string.contactHelpMessageTeamSubtitle),
      leadingVariant = Variant.Icon(R.drawable.solar_ic_message),
      modifier = Modifier.testTag("ContactHelpMessageUs"),
      secondaryState = if (isChatAvailable) TextRowState.Enabled else TextRowState.Disabled,
      trailingVariant = TrailingVariant.Chevron,
      onClick = if (isChatAvailable) remember(
        business,
        viewModel,
      ) { ContactAction(0, viewModel, business) } else null,
    )
    // Unlike the chat and call rows, the WhatsApp row is left out entirely when WhatsApp support
    // is off.
    if (isWhatsappAvailable){
      TextRow(
        modifier = Modifier.testTag("ContactHelpWhatsapp"),
        leadingVariant = Variant.StylisedIcon(R.drawable.solar_ic_whatsapp),
        primaryText = stringResource(R.string.contactHelpWhatsapp),
        secondaryText = stringResource(R.string.contactHelpWhatsappSubtitle),
        trailingVariant = TrailingVariant.Chevron,
        onClick = remember(
          viewModel, phoneNumber
        ) { { viewModel.openWhatsappChat(phoneNumber) } },
      )
    }

    // When the phone is available, the secondary text shows the number itself and a click passes
    // that number to openCallDialer. Otherwise the row shows the unavailable string and has no
    // click handler. Keying remember on phoneNumber means the lambda always captures the current
    // number.
    TextRow(
      primaryText = stringResource(R.string.contactHelpCallUs),
      secondaryText = if (isPhoneAvailable) phoneNumber else stringResource(R.string.contactHelpPhoneUnavailable),
      leadingVariant = Variant.Icon(R.drawable.solar_ic_call),
      modifier = Modifier.testTag("ContactHelpCallUs"),
      secondaryState = if (isPhoneAvailable) TextRowState.Enabled else TextRowState.Disabled,
      trailingVariant = TrailingVariant.Chevron,
      onClick = if (isPhoneAvailable) remember(
        viewModel, phoneNumber
      ) { { viewModel.openCallDialer(phoneNumber) } } else null,
    )

  }
}
