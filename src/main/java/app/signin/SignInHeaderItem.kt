/*
 * Draws the given text at full width and centered, in the small body style and body color taken
 * from the Solar composition locals, so it follows whichever theme is provided above it in the
 * composition.
 */
package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.SolarCompositionLocals

internal class SignInHeaderItem(private val text: String) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth(1.0f)
        // Reading .current inside invoke makes this item recompose when either local changes.
        val typography = SolarCompositionLocals.LocalSolarTypography.current
        val semantic = SolarCompositionLocals.LocalSolarColorScheme.current

        Text(
            text = text,
            modifier = modifier,
            color = semantic.bodyColor,
            textAlign = TextAlign.Center,
            style = typography.smallBody,
        )
    }
}
