/*
 * Renders a fixed vertical list of three numbered steps, each a badge beside a title and a
 * description taken from string resources. Every step repeats the same Row layout and badge state
 * and differs only in its number and its pair of strings. Adding a step means copying a Row with
 * the next number and new strings. The caller's modifier is extended rather than replaced, so any
 * padding it brings is added outside the padding set here.
 */
package app.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.styles.textStyles
import app.ui.state.StateBadge
import app.ui.state.StateBadgeState
import com.dallaza.android.feature.sell.R

@Composable
internal fun PublishedStepsContent(
    modifier: Modifier,
) {
    // Padding is chained after the caller's modifier, so this 16/32/16/16 dp inset sits inside
    // anything the caller applied. The 24dp spacing separates the three step rows.
    Column(
        modifier = modifier.padding(
            start = 16.dp,
            top = 32.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row puts the badge on the left and, 16dp to its right, a column with the title
        // above the description, 4dp apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The badge number must match the string pair in the same row; this is step 1.
            StateBadge(StateBadgeState.Future, 1)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // textStyles() is called for each Text; titles use primary and descriptions use
                // secondary.
                Text(
                    text = stringResource(R.string.publish_next_step_one_title),
                    style = textStyles().primary,
                )
                Text(
                    text = stringResource(R.string.publish_next_step_one_description),
                    style = textStyles().secondary,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            StateBadge(StateBadgeState.Future, 2)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.publish_next_step_two_title),
                    style = textStyles().primary,
                )
                Text(
                    text = stringResource(R.string.publish_next_step_two_description),
                    style = textStyles().secondary,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // All three badges share StateBadgeState.Future; only the number differs.
            StateBadge(StateBadgeState.Future, 3)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(R.string.publish_next_step_three_title),
                    style = textStyles().primary,
                )
                Text(
                    text = stringResource(R.string.publish_next_step_three_description),
                    style = textStyles().secondary,
                )
            }
        }
    }
}
