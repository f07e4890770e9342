/*
 * Builds the forward-email sheet body as one column: a title section, a divider, explanatory text,
 * and then the step card from TalriTroForwardComposables inside StyledText. weightedBar is a
 * RowScope extension, so it can only be called inside a Row, where it draws a rounded bar across
 * whatever width the row's other children leave.
 */
package app.sell.flow2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import app.eventdetail.titledSection
import app.ui.style.StyledText
import app.ui.style.TextStyleKind
import theme.SolarCompositionLocals

@Composable
fun sheetContent() {
        Column {
            titledSection(title = stringResource(R.string.late_release_forward_email_bottom_sheet_title))
            divider()
            // The typography is read once here and used only for the body text style below.
            val solarTypography = SolarCompositionLocals.LocalSolarTypography.current
            Text(
                modifier = Modifier.padding(16.dp),
                text = stringResource(R.string.late_release_forward_email_bottom_sheet_text),
                style = solarTypography.body,
                color = SolarCompositionLocals.LocalSolarBorderRadius.current.d
            )
            // The card lambda comes from TalriTroForwardComposables. Its 10dp side padding is
            // narrower than the 16dp around the text above.
            StyledText(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 28.dp),
                style = TextStyleKind.SUBTLE,
                styledTextParameters = TalriTroForwardComposables.cardContentLambda
            )
        }
    }

/**
 * Weight 1f makes the Row measure this bar after its unweighted siblings so it fills the remaining
 * width; heightIn keeps it at least 8dp tall because the Box has no children to give it height.
 */
@Composable
fun RowScope.weightedBar() { Box(
        modifier = Modifier
            .background(SolarCompositionLocals.LocalSolarBorderRadius.current.e, RoundedCornerShape(12.dp))
            .weight(1f)
            .heightIn(min = 8.dp)
    ) }
