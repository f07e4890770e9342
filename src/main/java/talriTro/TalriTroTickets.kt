/*
 * Draws the ticket step of the sell flow. TalriTroScreen hosts a Scaffold whose top bar navigates
 * back, reads the view model's UiState and passes each one-shot effect to a side-effect handler
 * that drives navigation and the snackbar. TalriTroTicketList places a weighted, scrolling ticket
 * list above a continue button, with every user action passed in as a callback. State and effects
 * come from separate streams, so a recomposition does not replay an effect.
 */
package talriTro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.editlisting.ViewerEffectHandler
import androidx.compose.runtime.DisposableEffectResult
import lazylist.FormLazyColumn
import ui.compose.util.CollectSideEffects

/**
 * Stateless layout: the list takes all space the button leaves, because of the 1.0 weight, and
 * every action is forwarded to a caller-supplied callback.
 */
@Composable
fun TalriTroTicketList(
  modifier: Modifier,
  title: String?,
  tickets: List<Draft.DraftTicket>,
  canContinue: Boolean,
  allowSeatingEdit: Boolean,
  onGetHelp: () -> Unit,
  onContinue: () -> Unit,
  onAddSeatingDetails: (ID) -> Unit,
  onMarkTicketForSale: (ID) -> Unit,
  onMarkTicketNotForSale: (ID) -> Unit,
  onDelete: () -> Unit,
) {
  Column(
    modifier = modifier,
  ) {
    FormLazyColumn(
      modifier = Modifier.weight(1.0f),
      itemsBuilder = LazyColumnContent(
          tickets = tickets,
          title = title,
          titleAction = onGetHelp,
          allowSeatingEdit = allowSeatingEdit,
          onTicketClick = onMarkTicketForSale,
          onTicketAction = onMarkTicketNotForSale,
          onTicketRemove = onAddSeatingDetails,
          footerAction = onDelete,
        ),
    )
    // The button stays visible but is disabled whenever canContinue is false.
    BigButtonWithOptions(
      modifier = Modifier.padding(16.dp),
      text = stringResource(id = R.string.button_continue),
      state = if (canContinue) ButtonState.Enabled else ButtonState.Disabled,
      semantic = ButtonSemantic.Default,
      variant = ButtonVariant.Primary,
      onClick = onContinue,
    )
  }
}

/**
 * Connects the view model to the screen; the default viewModel() gives the view model of the
 * current owner.
 */
@Composable
fun TalriTroScreen(
  viewModel: TalriTroTicketsViewModel = viewModel(),
  navigateBack: () -> Unit,
  onGetHelp: () -> Unit,
  onNextStep: (DorsaVelStep) -> Unit,
  onAddSeatingDetails: (ID) -> Unit,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  val snackBarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()
  val fallbackError = stringResource(id = R.string.error_unknown)
  // Keyed on viewModel, so the handler is disposed and rebuilt only when a different view model
  // instance is passed in.
  DisposableEffect(viewModel) {
    ViewerEffectHandler(1, lifecycleOwner, viewModel)(this) as DisposableEffectResult
  }

  // Reading value here makes each new UiState trigger a recomposition.
  val state = viewModel.uiState.collectAsState().value

  // Built again on each recomposition; fallbackError is the text used when an error has no message
  // of its own.
  val sideEffectHandler = SideEffectHandler(
      scope,
      onDismiss = navigateBack,
      onTicketEffect = onNextStep,
      snackbarState = snackBarHostState,
      fallbackMessage = fallbackError,
    )
  // The effects flow is read from the view model's channel, so each effect is handled by a single
  // collector.
  CollectSideEffects(viewModel.effects) { sideEffectHandler(it as TalriTroTicketsViewModel.Effect) }

  Scaffold(
    topBar = { TalriTroContent(onClick = navigateBack) },
    modifier = Modifier.fillMaxSize(),
    snackbarHost = {
      SnackbarContent(
        snackbarState = snackBarHostState,
      )
    },
  ) {
    // onGetHelp is passed in as onBack, and onAddSeatingDetails receives the selected ticket ID.
    PaddedContent(
      innerPadding = it,
      state = state,
      onBack = onGetHelp,
      viewModel = viewModel,
      onIdSelected = onAddSeatingDetails,
    )
  }
}
