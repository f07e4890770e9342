/*
 * Renders a text action button labelled with the make_hidden_listing string, calling onClick when
 * tapped.
 */
package editlisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.TextActionButton

@Composable
fun ClickableContent(onClick: () -> Unit) {
    val selectString = R.string.make_hidden_listing
    TextActionButton(
        text = stringResource(selectString), onClick = onClick
    )
}
