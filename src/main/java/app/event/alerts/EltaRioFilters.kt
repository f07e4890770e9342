/*
 * Renders a filter settings panel. configureLinkToEltaRioFilterSettings reads OnGoingFilterState
 * from a StateFlow and passes its fields to intakeAlertSettings. That function draws a toggle row
 * and, only while the filter is enabled, the two FilterSections selectors. Each selector is a
 * SectionHeader that reports taps to the caller. Nothing here holds state, so every displayed
 * value, including the toggle's checked state, changes only when the flow emits again.
 */
package app.event.alerts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ContentContainer
import icons.IconModel
import kotlinx.coroutines.flow.StateFlow
import palette.PaletteColor
import settings.SettingsRow
import settings.SettingsRowModel
import theme.AppTheme

/**
 * Clips and borders with the same 8dp rounded shape so the background and the outline line up; the
 * whole box is the tap target.
 */
@Composable
fun SectionHeader(title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppTheme.colors.background)
            .border(BorderStroke(1.dp, AppTheme.colors.border), RoundedCornerShape(8.dp))
            .clickable { onClick() }
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = AppTheme.typography.body.copy(color = AppTheme.colors.text),
        )
    }
}

// Two labelled selectors; a missing value shows the placeholder text instead.
@Composable
fun FilterSections(
    title: String?,
    message: String?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Stacks the two label/selector rows 16dp apart, with 16dp side and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2132017860),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.text),
            )
            // A null title falls back to the same string resource as a null message.
            SectionHeader(title ?: stringResource(2132017284), onClick)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = pluralStringResource(2131886117, 2),
                style = AppTheme.typography.body.copy(color = AppTheme.colors.text),
            )
            // Tapping this second selector calls onLongClick, not onClick.
            SectionHeader(message ?: stringResource(2132017284), onLongClick)
        }
    }
}

@Composable
fun configureLinkToEltaRioFilterSettings(
    onGoingFilterState: StateFlow<OnGoingFilterState>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggleFilter: () -> Unit,
) {
    // collectAsState recomposes the panel on each emission; value is the snapshot used for this
    // composition.
    val value = onGoingFilterState.collectAsState().value
    ContentContainer {
        intakeAlertSettings(
            isEnabled = value.isEnabled,
            title = value.title,
            message = value.message,
            onClick = onClick,
            onLongClick = onLongClick,
            onToggleFilter = onToggleFilter,
        )
    }
}

/**
 * Stateless: the toggle's state and both selector labels come only from the parameters.
 */
@Composable
fun intakeAlertSettings(
    isEnabled: Boolean,
    title: String?,
    message: String?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggleFilter: () -> Unit,
) {
    Column {
        // The model's arguments are positional. isEnabled supplies the checked state, and
        // SettingsRowModel.Type.Toggle marks the row as a toggle.
        SettingsRow(
            model = SettingsRowModel(
                stringResource(2132017859),
                stringResource(2132017858),
                null,
                isEnabled,
                false,
                false,
                SettingsRowModel.Type.Toggle,
                IconModel.Drawable(2131231098, PaletteColor.MARS),
            ),
            // The new checked state is not passed on; the caller flips it.
            onCheckedChange = { onToggleFilter() },
        )
        // When the filter is disabled, the selectors leave composition entirely, so their taps
        // cannot fire.
        if (isEnabled) {
            FilterSections(title, message, onClick, onLongClick)
        }
    }
}
