/*
 * Renders a screen where the user switches an alert on or off and picks a start and end date for
 * it, driven by the uiState and datePickerState flows of MonthlyCalendarEvleZaViewModel. The
 * switch reports to onEltaRioToggled. When the view model emits EltaRioTriggered, a snackbar
 * offers an action that opens a date bottom sheet, which a tap on the date row also opens while
 * the alert is enabled. The sheet keeps its own draft start and end, hands them to setEltaRio on
 * save and calls onDatePickerDismissed on dismiss. All snackbars go through one SnackbarHostState
 * that the Banner draws at the bottom.
 */
package app.evleza.monthlycalendar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.datefield.DateOfBirthType
import app.compose.datefield.LocalDateFormField
import app.dateformat.rememberDateFormatter
import app.eventdetail.SectionsSeparator
import app.eventdetail.SectionsSeparatorStyle
import app.eventdetail.TextRow
import app.ui.banner.AlertARCType
import app.ui.banner.Banner
import app.ui.banner.SolarAlert
import app.ui.button.SolarButton
import app.ui.button.SolarButtonStateType
import app.ui.button.SolarButtonType
import app.ui.field.ValidationState
import app.ui.leading.Label
import app.ui.leading.TextRowStyle
import app.ui.leading.Variant
import app.ui.style.SolarTheme
import app.ui.util.CollectSideEffects
import com.dallaza.android.feature.ticket_alerts.R
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/**
 * Screen entry point; the view model comes from Hilt unless a caller passes one, and both of its
 * state flows are collected so any emission recomposes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EvleZaScreen(
    viewModel: MonthlyCalendarEvleZaViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val datePickerState by viewModel.datePickerState.collectAsState()
    // One host is remembered for the whole screen, so the EltaRioTriggered snackbar and the
    // disabled-section hint share it and queue behind each other.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val localisationDone = stringResource(R.string.event_detail_price_alert_localisation_done)
    val localisationError = stringResource(R.string.event_detail_price_alert_localisation_error)
    val localisationAction = stringResource(R.string.event_detail_price_alert_localisation_action)
    // Controls whether the bottom sheet is shown; it is set by the snackbar action or a date-row
    // tap and cleared only in onDismissRequest.
    var loadingStarted by remember { mutableStateOf(false) }

    // Remembered per message text so the same lambda is reused across recompositions; it captures
    // only the remembered scope and host.
    val errorSnackbarAction: () -> Unit = remember(localisationError) {
        {
            scope.launch { snackbarHostState.showSnackbar(localisationError) }
        }
    }

    // Only EltaRioTriggered is handled here, and every other side effect is ignored.
    CollectSideEffects(viewModel.sideEffects, null) { sideEffect ->
        when (sideEffect) {
            is MonthlyCalendarEvleZaViewModel.SideEffect.EltaRioTriggered -> {
                scope.launch {
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // pressed, so the result is read only after the user responds or the short
                    // duration ends.
                    val result = snackbarHostState.showSnackbar(
                        message = localisationDone,
                        actionLabel = localisationAction,
                        duration = SnackbarDuration.Short,
                    )
                    // Only the action button opens the sheet; a timeout or swipe leaves it closed.
                    if (result == SnackbarResult.ActionPerformed) loadingStarted = true
                }
            }
            else -> {}
        }
    }

    if (loadingStarted) {
        // The sheet is composed only while loadingStarted is true, so the draft dates inside it
        // are created fresh from state each time it opens.
        ModalBottomSheet(
            onDismissRequest = {
                loadingStarted = false
                viewModel.onDatePickerDismissed()
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = SolarTheme.colors.surface,
        ) {
            // The current alert range seeds the draft dates, and anchor and pivot dates bound the
            // pickers. Save only forwards to setEltaRio and leaves loadingStarted set, so the
            // sheet stays open until it is dismissed.
            EvleZaDatePickerBottomsheetContent(
                startDate = state.dateFilteredAlert?.startDate,
                endDate = state.dateFilteredAlert?.endDate,
                anchorDate = datePickerState.anchorDate,
                pivotDate = datePickerState.pivotDate,
                isRepeating = datePickerState.isRepeating,
                isLoading = datePickerState.isLoading,
                onSave = { startDate, endDate ->
                    viewModel.setEltaRio(
                        startDate,
                        endDate,
                    )
                })
        }
    }

    Box {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            SectionsSeparator(
                title = stringResource(R.string.event_detail_price_alert_title),
                subtitle = state.eventName,
            )

            Box {
                // The empty tap detector consumes taps on the card, so a tap on the card itself
                // does not reach anything underneath.
                CardContent(
                    modifier = Modifier
                        .padding(16.dp)
                        .pointerInput(Unit) {
                            detectTapGestures {}
                        },
                ) {
                    EltaRioSwitch(
                        isAlertEnabled = state.isAlertEnabled,
                        onCheckedChange = { viewModel.onEltaRioToggled(it) },
                    )
                }

                // Blocks input on the card while the alert is loading.
                if (state.isAlertLoading) {
                    // matchParentSize makes this overlay exactly cover the card, and its empty tap
                    // handler swallows taps while the alert is loading.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .pointerInput(Unit) {
                                detectTapGestures {}
                            }
                    )
                }
            }

            Box {
                Column(
                    modifier = if (!state.isAlertEnabled) Modifier.alpha(0.5F) else Modifier,
                ) {
                    SectionsSeparator(
                        style = SectionsSeparatorStyle.SUBHEADER,
                        title = stringResource(R.string.event_detail_price_alert_repeat_title),
                    )
                    val dateFormatter = rememberDateFormatter()
                    // Null when no range is set, and that null chooses the "add date" subtitle
                    // below instead of a trailing range label.
                    val dateRangeLabel = state.dateFilteredAlert?.let {
                        Label.Text(
                            dateFormatter.formatForEventDetailPriceAlerts(
                                it.startDate,
                                it.endDate,
                                false
                            ),
                            0
                        )
                    }
                    TextRow(
                        modifier = Modifier.padding(bottom = 74.dp),
                        leadingIcon = Variant.Icon(R.drawable.solar_ic_alert_default),
                        title = stringResource(R.string.event_detail_price_alert_repeat_date),
                        subtitle = if (dateRangeLabel == null) {
                            stringResource(R.string.event_detail_price_alert_repeat_date_add)
                        } else {
                            null
                        },
                        trailingText = dateRangeLabel,
                        style = TextRowStyle.Default,
                        onClick = if (state.isAlertEnabled) {
                            { loadingStarted = true }
                        } else {
                            null
                        },
                    )
                }

                // While alerts are disabled, a tap on the section explains why.
                if (!state.isAlertEnabled) {
                    // The overlay is composed after the column, so it sits on top and receives
                    // taps first.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .pointerInput(Unit) {
                                detectTapGestures { errorSnackbarAction() }
                            }
                    )
                }
            }
        }

        // Composed last in the outer Box so snackbars draw above the scrolling content, pinned to
        // the bottom edge.
        Banner(
            snackbarHostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/**
 * Sheet body that edits a draft start and end locally and reports them only through onSave; cancel
 * clears both drafts.
 */
@Composable
fun EvleZaDatePickerBottomsheetContent(
    startDate: OffsetDateTime?,
    endDate: OffsetDateTime?,
    anchorDate: OffsetDateTime?,
    pivotDate: OffsetDateTime?,
    isRepeating: Boolean,
    isLoading: Boolean,
    onSave: (OffsetDateTime?, OffsetDateTime?) -> Unit,
) {
    // Remembered without keys, so later changes to startDate or endDate props do not reset the
    // drafts while the sheet stays composed.
    var selectedStart by remember { mutableStateOf(startDate) }
    var selectedEnd by remember { mutableStateOf(endDate) }

    // Every time one changes update the other.
    LaunchedEffect(selectedStart) {
        val end = selectedEnd
        if (end != null) {
            val start = selectedStart
            if (start != null && start.isAfter(end)) selectedEnd = null
        }
    }
    // If a new end falls before the start, the start is set to that end's value. Example: start on
    // the 10th and end picked as the 5th gives a start and end that are both the 5th.
    LaunchedEffect(selectedEnd) {
        val start = selectedStart
        if (start != null) {
            val end = selectedEnd
            if (end != null && end.isBefore(start)) selectedStart = selectedEnd
        }
    }

    // The earliest selectable day is the anchor day when the anchor is still in the future,
    // otherwise today. An anchor two days ahead gives that day, and a past or null anchor gives
    // today.
    val minDate: LocalDate =
        if (anchorDate?.isAfter(OffsetDateTime.now()) == true) anchorDate.toLocalDate()
        else LocalDate.now()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        SectionsSeparator(
            title = stringResource(R.string.event_detail_price_alert_config_start),
            subtitle = stringResource(R.string.event_detail_price_alert_config_end),
        )

        Spacer(Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Both fields share minDate and are capped by the pivot day when one is given; a null
            // maxDate leaves them unbounded above.
            LocalDateFormField(
                modifier = Modifier.Companion.weight(1F),
                label = stringResource(R.string.event_detail_date_filter_start),
                selectedDate = selectedStart?.toLocalDate(),
                onDateSelected = { newDate ->
                    selectedStart = (selectedStart ?: selectedEnd ?: OffsetDateTime.now()).withYear(newDate.year)
                        ?.withMonth(newDate.monthValue)
                        ?.withDayOfMonth(newDate.dayOfMonth)
                },
                type = ValidationState.Default,
                style = DateOfBirthType.DEFAULT,
                minDate = minDate,
                maxDate = pivotDate?.toLocalDate(),
            )
            Text(
                text = "-",
                style = SolarTheme.typography.body,
                color = SolarTheme.colors.contentSecondary,
            )

            LocalDateFormField(
                modifier = Modifier.weight(1F),
                label = stringResource(R.string.event_detail_date_filter_end),
                selectedDate = selectedEnd?.toLocalDate(),
                onDateSelected = { newDate ->
                    selectedEnd = (selectedEnd ?: selectedStart ?: OffsetDateTime.now()).withYear(newDate.year)
                        ?.withMonth(newDate.monthValue)
                        ?.withDayOfMonth(newDate.dayOfMonth)
                },
                type = if (selectedStart == null) ValidationState.Disabled else ValidationState.Default,
                style = DateOfBirthType.DEFAULT,
                minDate = minDate,
                maxDate = pivotDate?.toLocalDate(),
            )
        }

        // Shown only when the date-picker state reports a repeating setup.
        if (isRepeating) {
            SolarAlert(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.event_detail_date_filter_sell_in_repetitive_warning_title),
                style = AlertARCType.Warning,
                description = stringResource(R.string.event_detail_date_filter_sell_in_repetitive_warning_description),
            )
        }

        Spacer(Modifier.height(24.dp))

        SolarButton(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.action_save),
            type = SolarButtonType.PrimaryAlt,
            state = if (isLoading) SolarButtonStateType.Loading else SolarButtonStateType.Enabled,
            onClick = { onSave(selectedStart, selectedEnd) }
        )

        SolarButton(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.action_cancel),
            type = SolarButtonType.Ghost,
            onClick = {
                selectedStart = null
                selectedEnd = null
            }
        )
        Spacer(Modifier.height(74.dp))
    }
}
