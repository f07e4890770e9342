/*
 * Renders every Category entry as a tappable row with a localized label and an icon, both looked
 * up through FilterResourceMapper. Each row's click is a CategorySelectAction built from that
 * row's item and the current selection, so only a different category reaches onSelect.
 */
package app.discovery2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.discovery.Category
import app.compose.state.FilterResourceMapper
import theme.SolarCompositionLocals

/**
 * Selection state lives with the caller, which must pass the new value back as selected; until
 * then, taps keep being compared against the old category.
 */
@Composable
fun CategoryList(
    modifier: Modifier,
    selected: Category,
    onSelect: (Category) -> Unit,
) {
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Rows follow the declaration order of Category.entries, so a new enum constant gets a row
        // automatically.
        Category.entries.forEach { item ->
            Row(
                modifier = Modifier
                    .clickable(onClick = CategorySelectAction(category = item, selected = selected, onSelect = onSelect))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the label take the width left over after the fixed 18 dp icon,
                // which pushes the icon to the row's end.
                Text(
                    text = stringResource(FilterResourceMapper.categoryLabelRes(item)),
                    style = SolarCompositionLocals.LocalSolarColorScheme.current.smallBody.copy(
                        color = SolarCompositionLocals.LocalSolarBorderRadius.current.contentColor,
                    ),
                    modifier = Modifier.weight(1f),
                )
                // With a null contentDescription, accessibility services announce only the label
                // text.
                Icon(
                    painter = painterResource(FilterResourceMapper.categoryIconRes(item)),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = SolarCompositionLocals.LocalSolarBorderRadius.current.contentColor,
                )
            }
        }
    }
}
