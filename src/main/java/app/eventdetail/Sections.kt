/*
 * Lays out a section header row: a title and optional subtitle stacked on the left, and an
 * optional small button on the right. When a callback is given, the subtitle becomes link text
 * wired to onAction; otherwise it is plain secondary-coloured text.
 */
package app.eventdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import richtext.LinkText
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

@Composable
fun titledSection(
    modifier: Modifier = Modifier,
    style: SectionStyle = SectionStyle.HEADER,
    title: String,
    subtitle: String? = null,
    onAction: (() -> Unit)? = null,
    button: ButtonProps? = null,
) {
    // Content is inset 16 dp on each side, with a 32 dp gap above and 8 dp below.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all the width the button leaves, so long titles wrap rather than
        // push the button off.
        Column(
            Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            val typo = LocalSolarTypography.current
            // The title text style follows the position of the style within TitleStyle.
            val titleStyle = when (style.ordinal) {
                // Ordinal 0 gives the large title and 1 the small one; any other ordinal throws
                // during composition.
                0 -> typo.title
                1 -> typo.smallTitle
                else -> throw NoWhenBranchMatchedException()
            }
            Text(title, style = titleStyle)
            if (subtitle != null) {
                val cs = LocalSolarColorScheme.current
                // onAction is reachable only through the subtitle, so it does nothing when
                // subtitle is null.
                if (onAction != null) {
                    LinkText(
                        text = subtitle,
                        modifier = Modifier.padding(top = 2.dp),
                        linkColor = cs.link,
                        style = style.subtitleTextStyle().copy(color = cs.textSecondary),
                        onLinkClick = { onAction() },
                    )
                } else {
                    Text(
                        subtitle,
                        Modifier.padding(top = 2.dp),
                        style = style.subtitleTextStyle().copy(color = cs.textSecondary),
                    )
                }
            }
        }
        if (button != null) {
            Box(Modifier.padding(start = 8.dp), contentAlignment = Alignment.CenterEnd) {
                // A button with no weight of its own falls back to the tertiary variant; a weight
                // set by the caller is kept.
                SmallButton(
                    props = button.copy(weight = button.weight ?: ButtonVariant.Tertiary),
                )
            }
        }
    }
}
