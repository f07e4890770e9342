/*
 * Shows the need-help learn-more link as clickable text, in link color over a small body,
 * title-colored base style. ClickTextCallback discards the clicked text and calls onClick.
 */
package app.signin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.SolarCompositionLocals

internal class SignInTitleItem(private val onClick: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val semantic = SolarCompositionLocals.LocalSolarColorScheme.current
        val typography = SolarCompositionLocals.LocalSolarTypography.current
        // copy keeps every other attribute of the small body style and replaces only its color.
        val baseStyle = typography.smallBody.copy(color = semantic.titleColor)
        val text = stringResource(R.string.signin_need_help_learn_more_link)
        val color = semantic.linkColor

        ClickableText(
            text = text,
            color = color,
            style = baseStyle,
            onClick = ClickTextCallback(onClick),
        )
    }
}
