package app.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import theme.SolarCompositionLocals

/**
 * Renders a text item of the cart list in the body text style.
 */
class CartSectionItem(
    private val onSectionClick: (String) -> Unit,
    private val sectionTitle: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The style is read from the composition local, so changing that local recomposes this
        // item.
        val textStyle = SolarCompositionLocals.current.body
        CartMarkdownText(
            text = sectionTitle,
            style = textStyle,
            onLinkClick = onSectionClick
        )
    }
}
