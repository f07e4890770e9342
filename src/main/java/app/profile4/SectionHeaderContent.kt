/*
 * Lazy-list item built the same way as FooterContent: a padded row with a people_outline image and
 * a label, centred vertically. It shows the not_working string instead.
 */
package app.profile4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow

internal object SectionHeaderContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Resource.drawable.people_outline),
                contentDescription = null
            )

            // weight(1f) lets the label fill the width left after the image, while the image keeps
            // its intrinsic size.
            TextRow(
                text = stringResource(Resource.string.not_working),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
