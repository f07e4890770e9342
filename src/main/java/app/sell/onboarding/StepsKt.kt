/*
 * Renders a five-page sell onboarding pager with a dot indicator under it. SellOnboardingSteps
 * owns the pager state, and a LaunchedEffect turns currentPage changes into a flow that
 * StepViewedCollector consumes to update the shared currentStep and send analytics. Each page is
 * drawn by StepContent with an image URL from the view model's deepLinkResolver, a localized text
 * and a button. Buttons and dots scroll the pager through one remembered coroutine scope, while
 * the last page's button calls openDorsaVel instead.
 */
package app.sell.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.events.OnboardingAnalytics
import app.tracking2.TrackingSinks
import theme.LocalSolarTypography
import app.media2.DotIndicator
import app.eventdetail.divider
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun SellOnboardingSteps(
    analytics: TrackingSinks?,
    openDorsaVel: () -> Unit,
    viewModel: SellOnboardingViewModel,
    currentStep: MutableState<OnboardingAnalytics.Step?>
) {
    // Remembered so the same lambda is handed to the pager on every recomposition; the count of 5
    // has to agree with the five image and text branches and the indicator's itemCount.
    val pageCount: () -> Int = remember { { 5 } }
    val pagerState: PagerState = rememberPagerState(
        initialPage = 0,
        pageCount = pageCount
    )
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    
    val stableCurrentStep = currentStep
    val stableAnalytics = analytics
    
    // Keyed on pagerState, so collection starts once and restarts only if the state object
    // changes; snapshotFlow emits the initial page 0 at once, so STEP_2 is recorded as soon as the
    // screen appears, and afterwards emits only when the page differs.
    LaunchedEffect(pagerState) {
        val targetFlow: Flow<Int> = snapshotFlow { pagerState.currentPage }
        val collector = StepViewedCollector(stableCurrentStep, stableAnalytics)
        targetFlow.collect(collector)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height the indicator leaves free.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1.0f)
        ) { pageIndex: Int ->
            val stepNumber = pageIndex + 1
            // Step numbers 1 to 5 each select a tutorial path, resolved into a localized URL that
            // AsyncImage loads.
            val stepImage: Any? = when (stepNumber) {
                1 -> viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/upload")
                2 -> viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/ticket_selection")
                3 -> viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/search_event")
                4 -> viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/selling_price")
                5 -> viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/share")
                else -> null
            }
            
            // The last page opens the sell flow, every other page moves on to the next one.
            val onClickAction: () -> Unit = if (pageIndex == 4) openDorsaVel else remember(coroutineScope, pagerState, pageIndex) {
                { coroutineScope.launch { pagerState.animateScrollToPage(pageIndex + 1) } }
            }

            StepContent(
                analytics = stableAnalytics,
                step = stepNumber,
                image = stepImage,
                onButtonClick = onClickAction
            )
        }
        
        // Reading currentPage in this scope recomposes the indicator on every page change, so the
        // selected dot follows swipes as well as taps.
        val dotIndicatorPage: Int = pagerState.currentPage
        // Tapping a dot animates the pager to that page; remembered so the handler keeps its
        // identity across recompositions.
        val onSelectedAction: (Int) -> Unit = remember(coroutineScope, pagerState) {
            { page: Int -> coroutineScope.launch { pagerState.animateScrollToPage(page) } }
        }
        DotIndicator(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
            itemCount = 5,
            selectedIndex = dotIndicatorPage,
            onDotClick = onSelectedAction
        )
    }
}

/**
 * Shows one onboarding step: its image, its text and the action button.
 */
@Composable
fun StepContent(
    analytics: TrackingSinks?,
    step: Int,
    image: Any?,
    onButtonClick: () -> Unit
) {
    val alignmentTopStart = Alignment.TopStart
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = alignmentTopStart
    ) {
        val arrangementVertical = Arrangement.Top
        val alignmentHorizontal = Alignment.Start
        // Aligned to BottomCenter inside the full-size Box, so the content sits at the bottom of
        // the page, with at least 40dp above it.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(top = 40.dp),
            horizontalAlignment = alignmentHorizontal,
            verticalArrangement = arrangementVertical
        ) {
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 80.dp)
            )
            divider()
            
            val stepAlignment = Alignment.TopStart
            Box(
                modifier = Modifier.height(120.dp),
                contentAlignment = stepAlignment
            ) {
                // For a step outside 1 to 5, return@Column ends the whole Column content, so the
                // text and the button are skipped after the image and divider are already shown.
                val textResId = when (step) {
                    1 -> R.string.sell_instructions_step_1_text
                    2 -> R.string.sell_instructions_step_2_text
                    3 -> R.string.sell_instructions_step_3_text
                    4 -> R.string.sell_instructions_step_4_text
                    5 -> R.string.sell_instructions_step_5_text
                    else -> return@Column
                }
                
                Text(
                    text = stringResource(textResId),
                    modifier = Modifier.padding(start = 50.dp, top = 20.dp, end = 50.dp),
                    style = LocalSolarTypography.current.title,
                    textAlign = TextAlign.Center
                )
            }
                
            // Step 5 is the last page, whose click opens the sell flow, so it gets its own label;
            // all other steps say next.
            val buttonResId = if (step == 5) R.string.share_interest_screen_button_text else R.string.button_text_next
            BigButtonWithOptions(
                modifier = Modifier.padding(start = 16.dp, top = 46.dp, end = 16.dp, bottom = 16.dp),
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(buttonResId),
                onClick = remember(analytics, step, onButtonClick) {
                    // stepButtonClick runs while remembering, and its result is what the button
                    // calls on click; it is recomputed only when analytics, step or onButtonClick
                    // changes.
                    stepButtonClick(step, analytics, onButtonClick)
                }
            )
        }
    }
}
