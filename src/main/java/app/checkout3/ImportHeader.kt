/*
 * Renders the checkout form as a full-size lazy column with 16 dp spacing between rows, padded by
 * the insets the caller passes in. The row content comes from a TicketFormColumn built from the
 * shared date and text maps, the item list and the change callback.
 */
package app.checkout3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import app.orders.CheckoutState

class ImportHeader constructor(
    val dates: SnapshotStateMap<String, LocalDate>,
    val texts: SnapshotStateMap<String, String>,
    val items: ArrayList<CheckoutState.Item>,
    val onChange: (Map<ID, String>) -> Unit,
) {

    @Composable
    operator fun invoke(paddings: PaddingValues) {
        val modifier2 = Modifier.fillMaxSize()
        val arrangement4 = Arrangement.spacedBy(16.dp)

        // The builder is rebuilt only when items or onChange change; dates and texts are not keys,
        // so passing a new map instance alone does not rebuild it.
        val bodySweep = remember(items, onChange) {
            TicketFormColumn(
                dates,
                texts,
                items,
                onChange
            )
        }

        LazyColumn(
            modifier = modifier2,
            contentPadding = paddings,
            verticalArrangement = arrangement4,
            content = bodySweep
        )
    }
}
