/*
 * Renders an educational flow screen as a callable composable. Invoking an instance draws a
 * full-screen surface holding a titled header and a lazy list with one fixed intro item followed
 * by six expandable step cards. Each step card is paired with one of six caller-owned boolean
 * states, which serves as the card's expanded flag and is also handed to that card's press action.
 * The back handler is built from all six states plus the back callback, so the header, the cards
 * and their actions share the same state objects.
 */
package app.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.EventDetails
import app.dialog.screen
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme

/**
 * Holds no state of its own: the callbacks, scroll state, coroutine scope and six step flags all
 * come from the caller, and the flags map in order to step indexes 0 through 5.
 */
internal class EducationalFlowContentLambda(
    private val onBackClick: () -> Unit,
    private val lazyListState: LazyListState,
    private val onItemClick: (EventDetails) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val stepOneSelected: MutableState<Boolean>,
    private val stepTwoSelected: MutableState<Boolean>,
    private val stepThreeSelected: MutableState<Boolean>,
    private val stepFourSelected: MutableState<Boolean>,
    private val stepFiveSelected: MutableState<Boolean>,
    private val stepSixSelected: MutableState<Boolean>,
) {
    /**
     * Declared as operator invoke so an instance is called like a composable function, as in
     * content(); run only wraps the Surface call, and the result is Unit.
     */
    @Composable
    operator fun invoke() =
        run {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme.colorScheme.background,
                content = {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(color = AppTheme.colorScheme.background, shape = RectangleShape),
                    ) {
                        screen(
                            title = stringResource(id = R.string.educational_flow_title),
                            onBackPressed =
                                remember(onBackClick) {
                                    // Only onBackClick is a remember key, so this action is
                                    // rebuilt when that callback changes; new step state objects
                                    // passed with the same callback would leave the action holding
                                    // the earlier ones.
                                    MultiStateResetAction(
                                        stepOneSelected = stepOneSelected,
                                        stepTwoSelected = stepTwoSelected,
                                        stepThreeSelected = stepThreeSelected,
                                        stepFourSelected = stepFourSelected,
                                        stepFiveSelected = stepFiveSelected,
                                        stepSixSelected = stepSixSelected,
                                        onBackClick = onBackClick,
                                    )
                                },
                        )
                        // The intro item from EducationalFlowSingletons takes list position 0, so
                        // the step with index i sits at position i + 1; step index 2, for example,
                        // is list position 3, while the press action below receives the step index
                        // itself.
                        LazyColumn(
                            modifier = Modifier.padding(horizontal = 8.dp).padding(bottom = 8.dp),
                            state = lazyListState,
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                item(content = EducationalFlowSingletons.itemLambdaCache)
                                items(count = 6) { index ->
                                    val description: String?
                                    val title: String?
                                    val selected: MutableState<Boolean>?
                                    when (index) {
                                        // Step indexes are zero-based while the resource names
                                        // count from 1, so index 0 reads the item_1 strings and
                                        // pairs them with stepOneSelected.
                                        0 -> {
                                            title = stringResource(id = R.string.educational_flow_item_1_title)
                                            description = stringResource(id = R.string.educational_flow_item_1_description)
                                            selected = stepOneSelected
                                        }

                                        1 -> {
                                            title = stringResource(id = R.string.educational_flow_item_2_title)
                                            description = stringResource(id = R.string.educational_flow_item_2_description)
                                            selected = stepTwoSelected
                                        }

                                        2 -> {
                                            title = stringResource(id = R.string.educational_flow_item_3_title)
                                            description = stringResource(id = R.string.educational_flow_item_3_description)
                                            selected = stepThreeSelected
                                        }

                                        3 -> {
                                            title = stringResource(id = R.string.educational_flow_item_4_title)
                                            description = stringResource(id = R.string.educational_flow_item_4_description)
                                            selected = stepFourSelected
                                        }

                                        4 -> {
                                            title = stringResource(id = R.string.educational_flow_item_5_title)
                                            description = stringResource(id = R.string.educational_flow_item_5_description)
                                            selected = stepFiveSelected
                                        }

                                        5 -> {
                                            title = stringResource(id = R.string.educational_flow_item_6_title)
                                            description = stringResource(id = R.string.educational_flow_item_6_description)
                                            selected = stepSixSelected
                                        }

                                        else -> {
                                            // The when needs an else so the three vals are
                                            // assigned on every path; with count = 6 the indexes
                                            // run only from 0 to 5, so this branch is reached only
                                            // if count grows past the six cases, and then that
                                            // item draws nothing.
                                            title = null
                                            description = null
                                            selected = null
                                        }
                                    }

                                    // Besides guarding, these checks smart-cast the three values
                                    // to non-null types for the calls below.
                                    if (title != null && description != null && selected != null) {
                                        // Keyed on every input the action captures, so a change to
                                        // any of them, such as a new scroll state or scope, builds
                                        // a fresh action rather than reusing one with stale
                                        // references.
                                        val onClick =
                                            remember(index, selected, onItemClick, coroutineScope, lazyListState) {
                                                ToggleOptionAction(
                                                    stepState = selected,
                                                    onItemClick = onItemClick,
                                                    stepIndex = index,
                                                    coroutineScope = coroutineScope,
                                                    lazyListState = lazyListState,
                                                )
                                            }
                                        // Receives the MutableState object rather than its current
                                        // value, so the card, its press action and the back action
                                        // all hold the same instance.
                                        expandableCard(
                                            title = title,
                                            subtitle = description,
                                            expanded = selected,
                                            onPress = onClick,
                                        )
                                    }
                                }
                            },
                        )
                    }
                },
            )
        }
}
