/*
 * Lazy-list item that draws a row with 16dp side padding: a leading people_outline image followed
 * by a text label, both centred vertically. Because invoke is an operator extension on
 * LazyItemScope, callers write FooterContent() inside a lazy item.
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

internal object FooterContent {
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

            // weight(1f) keeps the image at its own size and gives the label every bit of width
            // that remains.
            TextRow(
                text = stringResource(Resource.string.not_working_shipment_reason),
                modifier = Modifier.weight(1f)
            )
        }
    }
}
