/*
 * Draws a month grid of event days in Compose. MonthCalendar finds the locale's first day of the
 * week, rotates the weekday header to match, pads the month's days into seven-cell rows and
 * renders each cell with DayCell. Each date is looked up in a map built from month.activeDays. A
 * cell becomes tappable only when its date is in that map, and a tap passes the matching
 * EventActiveDay to onDaySelected. The header arrows leave month paging to the caller, and the
 * dimmed state fades the grid and blocks touches behind a spinner.
 */
package app.calendar2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.alpha as applyAlpha
import app.eventdetail.DividerWeight as DividerStyle
import app.eventdetail.divider
import app.eventtickets.EventActiveDay
import app.eventtickets.EventMonth
import theme.SolarTheme as ThemeLocals
import theme.SolarCompositionLocals
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Renders one grid cell. A null dayNumber draws an empty 72dp-high spacer, so leading and trailing
 * padding cells keep the column widths. isSelected controls three things: whether the cell reacts
 * to taps, the text colour, and whether the marker dot is drawn.
 */
@Composable
fun DayCell(
    dayNumber: Int?,
    isSelected: Boolean,
    hasEvents: Boolean,
    isToday: Boolean,
    onClick: (Int?) -> Unit,
    modifier: Modifier
) {
    // The click handler, and its ripple in the scheme's disabled colour, are attached only when
    // the cell is selected and has a real day. Every other cell ignores taps.
    val cellModifier = modifier
        .height(72.dp)
        .padding(4.dp)
        .let {
            if (isSelected && dayNumber != null) {
                // The interaction source is remembered so the same instance feeds the clickable's
                // ripple across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                val scheme = SolarCompositionLocals.LocalSolarColorScheme.current
                it.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = scheme.disabled),
                    onClick = { onClick(dayNumber) }
                )
            } else it
        }

    Column(
        modifier = cellModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        dayNumber?.let {
            Box(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 4.dp)
                    .size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                // The today highlight is a 28dp filled circle drawn behind the number inside the
                // 32dp box. It appears whether or not the day is selectable.
                if (isToday) {
                    val scheme = SolarCompositionLocals.LocalSolarColorScheme.current
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(scheme.highlight)
                    )
                }

                Text(
                    text = it.toString(),
                    color = if (!isSelected) ThemeLocals.getColorsLocal().textSecondary else ThemeLocals.getColorsLocal().textPrimary,
                    style = ThemeLocals.getTypographyLocal().body
                )
            }

            // Only selectable days get the 8dp marker below the number. Other days leave that
            // space empty, so their numbers sit at the same height.
            if (isSelected) {
                Box(
                    modifier = Modifier.size(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Filled dot when tickets are available, ring otherwise
                    if (hasEvents) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(ThemeLocals.getColorsLocal().accent)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .border(2.dp, ThemeLocals.getColorsLocal().outline, CircleShape)
                        )
                    }
                }
            }
        }
    }
}


/**
 * Lays out a whole month card from an EventMonth. The previous arrow is enabled only when
 * isSelectable is false. The next arrow depends on isNextEnabled and is swapped for a spinner
 * while isLoading. Day taps reach onDaySelected only for dates listed in month.activeDays.
 */
@Composable
fun MonthCalendar(
    month: EventMonth,
    isSelectable: Boolean,
    isNextEnabled: Boolean,
    isLoading: Boolean,
    today: LocalDate,
    onDaySelected: (EventActiveDay) -> Unit,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit,
    isDimmed: Boolean
) {
    val activeDays = month.activeDays
    val firstDayUtc = month.firstDayOfMonth
    val locale = Locale.getDefault()
    val sdfMonth = YearMonth.from(firstDayUtc)
    // Some locales return lowercase month names. The first character is title-cased with the same
    // locale so the header reads, for example, "Mai 2024" rather than "mai 2024".
    var monthName = sdfMonth.month.getDisplayName(TextStyle.FULL, locale)
    if (monthName.isNotEmpty() && monthName[0].isLowerCase()) {
        monthName = monthName[0].titlecase(locale) + monthName.substring(1)
    }
    val year = sdfMonth.year

    // Keys the active days by local date so each grid cell can look itself up directly. The map is
    // rebuilt only when the activeDays list changes.
    val activeDaysMap = remember(activeDays) {
        activeDays.associateBy { it.date.toLocalDate() }
    }

    val firstDayOfWeek = remember(locale) {
        WeekFields.of(locale).firstDayOfWeek
    }

    // Rotates the Monday-first DayOfWeek list to start at the locale's first day. For Sunday
    // (index 6), drop(6) gives [SUNDAY] and take(6) gives MONDAY through SATURDAY, so the header
    // runs Sunday to Saturday.
    val daysOfWeek = remember(firstDayOfWeek) {
        DayOfWeek.entries.let {
            val startIndex = it.indexOf(firstDayOfWeek)
            it.drop(startIndex) + it.take(startIndex)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
            .background(ThemeLocals.getColorsLocal().surface, RoundedCornerShape(20.dp))
            .border(1.dp, ThemeLocals.getColorsLocal().border, RoundedCornerShape(20.dp))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .applyAlpha(
                    if (isDimmed) SolarCompositionLocals.LocalSolarOpacity.current.disabled else 1f
                )
        ) {
            // Header row: previous arrow, centred "month year" title, then either the next arrow
            // or a progress spinner.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onPreviousMonth, enabled = !isSelectable) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = if (!isSelectable) ThemeLocals.getColorsLocal().textPrimary else ThemeLocals.getColorsLocal().textSecondary
                    )
                }

                Text(
                    text = "$monthName $year",
                    modifier = Modifier
                        .height(44.dp)
                        .align(Alignment.CenterVertically)
                        .wrapContentHeight(),
                    color = ThemeLocals.getColorsLocal().textPrimary,
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.getTypographyLocal().title
                )

                // While loading, a spinner in a 44dp box sits where the next arrow would be. The
                // month cannot be advanced again until loading ends.
                if (isLoading) {
                    Box(
                        modifier = Modifier.size(44.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    }
                } else {
                    IconButton(onClick = onNextMonth, enabled = isNextEnabled) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = if (isNextEnabled) ThemeLocals.getColorsLocal().textPrimary else ThemeLocals.getColorsLocal().textSecondary
                        )
                    }
                }
            }
            divider(weight = DividerStyle.THIN)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each weekday label is cut to two characters of the short name, so "Mon" becomes
                // "Mo". The labels use the same weight(1f) as the day cells, which keeps each
                // label above its column.
                daysOfWeek.forEach { day ->
                    Text(
                        text = day.getDisplayName(TextStyle.SHORT, locale).take(2),
                        modifier = Modifier
                            .weight(1f)
                            .widthIn(min = 32.dp),
                        color = SolarCompositionLocals.LocalSolarColorScheme.current.subtle,
                        textAlign = TextAlign.Center,
                        style = SolarCompositionLocals.LocalSolarTypography.current.smallBody
                    )
                }
            }

            val firstDayDate = firstDayUtc.toLocalDate()
            val daysInMonth = sdfMonth.lengthOfMonth()

            // Python-like modulo: result has same sign as divisor
            val firstDayOffset = ((firstDayDate.dayOfWeek.value - firstDayOfWeek.value) % 7 + 7) % 7

            // This splits the leading blanks plus the numbered days into rows of exactly seven.
            // With 3 blanks and 31 days there are 34 cells: four full rows, then a last row of six
            // days padded with one null, so five rows.
            val weeks = buildList {
                var currentWeek = mutableListOf<Int?>()
                repeat(firstDayOffset) { currentWeek.add(null) }
                for (day in 1..daysInMonth) {
                    currentWeek.add(day)
                    if (currentWeek.size == 7) {
                        add(currentWeek)
                        currentWeek = mutableListOf()
                    }
                }
                // The last partial week is padded with nulls so every row has seven weighted cells
                // and the columns stay aligned.
                if (currentWeek.isNotEmpty()) {
                    while (currentWeek.size < 7) currentWeek.add(null)
                    add(currentWeek)
                }
            }

            weeks.forEach { week ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    week.forEach { dayNumber ->
                        val calendarDay = dayNumber?.let {
                            // A cell counts as active only if its exact date is a key in
                            // activeDaysMap. A null cell, or a date with no entry, leaves
                            // calendarDay null.
                            activeDaysMap[firstDayDate.withDayOfMonth(it)]
                        }
                        DayCell(
                            dayNumber = dayNumber,
                            isSelected = calendarDay != null,
                            hasEvents = (calendarDay?.availableTicketsCount ?: 0 > 0),
                            isToday = dayNumber?.let { firstDayDate.withDayOfMonth(it) == today } ?: false,
                            onClick = { _ ->
                                if (calendarDay != null) {
                                    onDaySelected(calendarDay)
                                }
                            },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        // This overlay is composed after the Column, so it sits on top and covers the card's full
        // size through matchParentSize. The spinner is centred over the faded grid.
        if (isDimmed) {
            // Swallows all pointer input while the calendar is dimmed
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .pointerInput(Unit) {
                        // The loop never exits on its own. Every pointer change is consumed as it
                        // arrives, so no tap or scroll reaches the arrows or day cells underneath.
                        // The loop stops only when the overlay leaves composition, once isDimmed
                        // becomes false.
                        awaitPointerEventScope {
                            while (true) {
                                awaitPointerEvent().changes.forEach { it.consume() }
                            }
                        }
                    }
            )
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
