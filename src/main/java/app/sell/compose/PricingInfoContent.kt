/*
 * Draws one PricingInfoState inside a full-size screen box. It shows the breakdown with the link
 * callback, an error view whose retry button calls load() on the view model, or a centred spinner.
 * The when covers all three states of the sealed interface, so any new state needs a branch here.
 */
package app.sell.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pricing.listing.PricingBreakdown
import app.sell.compose.CartPricingInfoViewModel.PricingInfoState
import ui.button.ButtonProps
import app.ui.modifier.screenModifier
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView

@Composable
internal fun PricingInfoContent(
    state: PricingInfoState,
    viewModel: CartPricingInfoViewModel,
    onLinkClicked: (String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().screenModifier(),
        contentAlignment = Alignment.TopStart,
        content = {
            when (state) {
                is PricingInfoState.Breakdown -> {
                    // Link clicks go straight through to the caller's onLinkClicked.
                    PricingBreakdown(
                        state.breakdown,
                        onLinkClicked,
                    )
                }

                is PricingInfoState.Error -> {
                    // Retry restarts loading. load() first sets LoadingState, so the spinner
                    // replaces this view until the new result arrives.
                    ErrorStateView(
                        actions = ButtonActions.Primary(
                            ButtonProps(
                                text = stringResource(app.translations.R.string.try_again_action_label),
                            ) {
                                viewModel.load()
                            },
                        ),
                    )
                }

                PricingInfoState.LoadingState -> {
                    // This inner box fills the outer one, so the spinner sits in the centre even
                    // though the outer box aligns its content to the top start.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                        content = {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(
                                    16.dp,
                                ),
                            )
                        },
                    )
                }
            }
        },
    )
}
