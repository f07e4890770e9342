/*
 * Column-scoped sheet body that shows the attachments sheet and hides it by setting the shared
 * visibility flag to false.
 */
package app.listing.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.attachments.AttachmentsSheet

class BottomSheetContent(
    private val sheetVisible: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    public override operator fun invoke(scope: ColumnScope): Unit {
        // remember keeps the same close callback across recompositions.
        AttachmentsSheet(remember {
                { sheetVisible.value = false }
            })
    }
}
