/*
 * Renders an event's About section from the view model's state. It starts a load whenever the
 * event id changes and forwards each follow or unfollow announcement from the view model to the
 * caller. It then draws a titled column with an optional collapsible description and one card per
 * organizer brand. Nothing is drawn until the state is About and has a description or at least one
 * brand.
 */
package app.event.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.app.eventdetail.titledSection
import app.event.about.AboutViewModel.UiState
import app.media2.collapsibleText
import app.ui.style.StyledText
import app.ui.style.TextStyleKind
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.id.ID

@Composable
internal fun aboutScreen(
    eventId: ID,
    onOpenOrganizerBrand: (OrganizerBrand) -> Unit,
    onOrganizerBrandFollowChanged: (ID, OrganizerBrand, Boolean) -> Unit,
    viewModel: AboutViewModel = hiltViewModel()
) {
    // Keyed on eventId, so a new id cancels this effect and calls init again, while recompositions
    // with the same id do not reload.
    LaunchedEffect(eventId) {
        viewModel.init(
            eventId = eventId
        )
    }

    // Keyed on Unit, so this collector starts once when the screen enters composition and stops
    // when it leaves; brands emitted while no collector is active are not replayed to it.
    LaunchedEffect(Unit) {
        // Each followed brand is reported with true as the follow flag and Default.NULL_ID as the
        // id argument, not eventId.
        viewModel.followedBrandsFlow.collect { organizerBrand ->
            onOrganizerBrandFollowChanged(Default.NULL_ID, organizerBrand, true)
        }
    }

    LaunchedEffect(Unit) {
        // Unfollowed brands are reported the same way, with false as the follow flag.
        viewModel.unfollowedBrandsFlow.collect { organizerBrand ->
            onOrganizerBrandFollowChanged(Default.NULL_ID, organizerBrand, false)
        }
    }

    // Reading through collectAsState recomposes the screen each time init or a follow toggle
    // writes a new state.
    val uiState by viewModel.uiState.collectAsState()

    if (uiState is UiState.About) {
        // The cast repeats the check above because uiState is a delegated property, and Kotlin
        // does not smart cast delegated properties.
        with(uiState as UiState.About) {
            // Only null is excluded, so a description that trims to an empty string still shows
            // the section.
            if (description != null || organizerBrandsVisualStates.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    titledSection(
                        title = stringResource(2132017179)
                    )

                    description?.let {
                        collapsibleText(
                            text = it,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp)
                        )
                    }

                    // Cards follow the order of the state's list, and each card receives its own
                    // toggleFollowInProgress flag through the visual state.
                    organizerBrandsVisualStates.forEach { organizerBrandVisualState ->
                        StyledText(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            kind = TextStyleKind.DEFAULT
                        ) {
                            BrandCardContent(
                                organizerBrandVisualState = organizerBrandVisualState,
                                viewModel = viewModel,
                                onOpenOrganizerBrand = onOpenOrganizerBrand
                            )
                        }
                    }
                }
            }
        }
    }
}
