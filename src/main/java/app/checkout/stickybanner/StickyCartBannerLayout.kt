/*
 * Places the banner at the bottom end of the screen, above the navigation bar with 8dp plus the
 * given bottom padding, and keeps it hidden for the first half second after it enters composition.
 */
package app.checkout.stickybanner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StickyCartBannerLayout(
    lifecycleCallbacks: StickyCartBannerLifecycle,
    bottomPadding: Dp
) {
    val visibleState = remember { mutableStateOf(false) }
    // Keyed on Unit, so the delay runs once per entry into composition and is cancelled if the
    // layout leaves first.
    LaunchedEffect(Unit) { showBannerDelay(visibleState) }
    if (visibleState.value) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(8.dp)
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.BottomEnd
        ) {
            StickyCartBanner(onClick = { lifecycleCallbacks.bannerPresenter.onBannerClick() })
        }
    }
}
