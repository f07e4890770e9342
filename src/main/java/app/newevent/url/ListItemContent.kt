/*
 * Shows a subheader section whose title is looked up by a literal resource id. Its secondary
 * button calls the given onClick.
 */
package app.newevent.url

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.state2.ListType
import app.ui.state2.titledSection
import ui.button.ButtonProps
import ui.button.ButtonVariant

@Composable
internal fun LazyItemScope.ListItemContent(
    onClick: () -> Unit,
) {
    // onClick is passed through unchanged, and this item keeps no state of its own.
    titledSection(
        type = ListType.SUBHEADER,
        title = stringResource(id = 2132017826),
        buttonProps =
            ButtonProps(
                text = stringResource(R.string.label_or),
                weight = ButtonVariant.Secondary,
                onClick = onClick,
            ),
    )
}
