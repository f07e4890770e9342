/*
 * Starts cart collection for the view model, observes its state and, only for Display, renders the
 * banner content inside an OrganizerSection with a mm:ss countdown label.
 */
package app.checkout.stickybanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import java.text.DecimalFormat

@Composable
fun StickyCartBanner(
    onClick: () -> Unit,
    viewModel: StickyCartBannerContentViewModel = hiltViewModel()
) {
    StickyCartStartEffect(viewModel)
    val state by viewModel.state.collectAsState()
    // Pattern 00 pads to two digits, so 5 minutes 7 seconds reads 05:07.
    val formatter = remember { DecimalFormat("00") }

    (state as? StickyCartBannerContentViewModel.BannerState.Display)?.let { display ->
        val text = remember(display) {
            val minutes = formatter.format(display.minutesToExpiration)
            val seconds = formatter.format(display.secondsToExpiration)
            "$minutes:$seconds"
        }
        OrganizerSection {
            StickyCartBannerContent(onClick = onClick, display = display, text = text)
        }
    }
}
