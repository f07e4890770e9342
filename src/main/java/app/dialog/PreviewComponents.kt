/*
 * Supplies preview content for a close icon, a loading scrim, a scrim backdrop and a search input.
 * The first two are composable lambda values wrapping private composables, so they can be passed
 * where a slot is expected. The last two are nested objects with an operator invoke, so they are
 * called like functions, e.g. ScrimPreview(padding). The search preview feeds fixed state and
 * inert callbacks into TopAppBarSearch.
 */
package app.dialog

import G0.BasicText
import G0.Icon
import G0.ProgressIndicator
import Nl.applyAlpha
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import icons.CloseIconHolder
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

object PreviewComponents {
    // Preview: close icon
    val snackbarPreview: @Composable () -> Unit = {
        SnackbarPreview()
    }
    
    // Preview: AnimatedVisibility in Box
    val animatedVisibilityPreview: @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedVisibilityPreview()
    }
    
    // Close icon without a content description
    @Composable
    private fun SnackbarPreview() {
        // The null second argument passes no content description.
        Icon(CloseIconHolder.getCloseIcon(), null)
    }
    
    // Preview: scrim with a centered progress indicator
    @Composable
    private fun AnimatedVisibilityScope.AnimatedVisibilityPreview() {
        val colors = LocalSolarColorScheme.current
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // This layer is drawn first, so the progress indicator after it sits on top.
            // applyAlpha(0.8f) is applied before the scrim colour is painted.
            Box(
                Modifier
                    .applyAlpha(0.8f)
                    .fillMaxSize()
                    .background(colors.scrim, RectangleShape)
            )
            ProgressIndicator(Modifier.Companion.size(32.dp))
        }
    }
    
    // Preview: Scrim
    object ScrimPreview {
        @Composable
        operator fun invoke(scaffoldPadding: PaddingValues) {
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentAlignment = Alignment.TopStart
            ) {
                val typography = LocalSolarTypography.current
                // align(Center) overrides the Box's TopStart alignment for this text alone.
                BasicText(
                    text = "Some content behind the scrim as an example. The point is to illustrate the loading state and the companion component for loading.",
                    modifier = Modifier.padding(16.dp).align(Alignment.Center),
                    style = typography.body
                )
            }
            // This is called after the Box, not inside it, so the search bar is a sibling emitted
            // into the caller's layout.
            TopAppBarSearchPreview()
        }
    }
    
    // Preview: Search Input
    object SearchInputPreview {
        @Composable
        operator fun invoke() {
            val topAppBarState = TopAppBarSearchState(
                null,
                "Search Input Text Example",
                "Placeholder Text Example",
                false
            )
            // remember keeps the same callback instances across recompositions. PreviewLambda(0)
            // only casts each new value to String and keeps nothing.
            TopAppBarSearch(
                state = topAppBarState,
                onBack = remember { {} },
                onClear = remember { {} },
                onValueChange = remember { PreviewLambda(0) }
            )
        }
    }
}
