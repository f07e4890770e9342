/*
 * Lays out the report sheet as a LazyColumn with 8 dp between items, inset by the given padding
 * plus 16 dp on each side. Its items come from ReportSheetItems, built with the button state,
 * sheet state, scope, reason and report callback.
 */
package app.profile.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import ui.button.ButtonState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportPaddedContent(
    reportModel: ButtonState,
    sheetState: SheetState,
    scope: CoroutineScope,
    sheetVisible: MutableState<Boolean>,
    reasonState: MutableState<String>,
    onReport: (String, Boolean) -> Unit,
    padding: PaddingValues
) {
    // The two paddings add up: with a 24 dp start inset in padding, content starts 40 dp from the
    // edge.
    val modifier = Modifier
        .padding(padding)
        .padding(horizontal = 16.dp)
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(
            reportModel,
            scope,
            sheetState,
            sheetVisible,
            onReport
        ) {
            // ReportSheetItems is remembered against five keys that exclude reasonState, so the
            // item builder is reused until one of those keys changes.
            ReportSheetItems(
                reportModel,
                sheetState,
                scope,
                reasonState,
                sheetVisible,
                onReport
            )
        }
    )
}
