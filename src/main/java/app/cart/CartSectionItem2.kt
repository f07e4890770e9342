/*
 * Adds one lazy-list item showing text via CartMarkdownText in small body style.
 */
package app.cart

import androidx.compose.foundation.lazy.LazyListScope
import app.theme.LocalSolarTypography

fun LazyListScope.cartSectionItem(text: String, onClick: (String) -> Unit) {
    item {
        CartMarkdownText(text, LocalSolarTypography.current.smallBody, onClick)
    }
}
