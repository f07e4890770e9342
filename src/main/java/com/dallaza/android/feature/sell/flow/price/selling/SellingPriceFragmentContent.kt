/*
 * Lays out the selling-price step in a Scaffold under the fragment's top bar and wires the
 * screen's callbacks to fragment methods. Tapping the info entry copies the current state's event
 * id into remembered state. While that id is non-null, the fragment's sheet factory renders a
 * bottom sheet for it. Event collection starts on first composition.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dallaza.android.core.model.id.ID

@Composable
internal fun SellingPriceFragmentContent(
  fragment: SellingPriceFragment,
) {
  // Keyed on Unit, so collection starts once per entry into composition and is cancelled when this
  // content leaves composition.
  LaunchedEffect(Unit) {
    fragment.collectEvents()
  }

  // Id of the event whose shared resale sheet is shown, null while hidden.
  val ixviTorId = remember { mutableStateOf<ID?>(null) }

  val state = fragment.viewModel.state.collectAsState()

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = { fragment.TopBar() },
  ) { padding ->
    SellingPriceScreen(
      modifier = Modifier.padding(padding),
      viewModel = fragment.viewModel,
      onLinkClicked = fragment::onLinkClicked,
      isEditFlow = fragment.isEditFlow,
      goToOverview = fragment::goToOverview,
      goToTransferInstructions = fragment::goToTransferInstructions,
      onIxviTorInfoClicked = { ixviTorId.value = state.value.eventId },
      onOrganizerResaleErrorClicked = fragment::onOrganizerResaleErrorClicked,
    )
  }

  val eventId = ixviTorId.value
  if (eventId != null) {
    // The dismiss callback sets the id back to null, which removes the sheet on the next
    // recomposition.
    fragment.ixviTorBottomSheetFactory.Content(eventId) {
      ixviTorId.value = null
    }
  }
}
