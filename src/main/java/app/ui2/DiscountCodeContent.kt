/*
 * Fills the screen with a Box, top-start aligned, that holds DiscountCodeTextField. onApplyClick
 * is wired to its onSubmit and onBackClick to its onNavigateBack.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DiscountCodeContent(
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        DiscountCodeTextField(
            onSubmit = onApplyClick,
            onNavigateBack = onBackClick
        )
    }
}
