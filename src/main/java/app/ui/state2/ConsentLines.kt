/*
 * Draws one row for each consent line: an icon chosen from the line's icon value, then the line's
 * text with links resolved from consentActions. The base text and the link spans share one color
 * resource, so links stand out only by their underline. The text is 16 sp, layered on the current
 * text style.
 */
package app.ui.state2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.identity.enums.ConsentLine
import app.identity.enums.ConsentLinkTarget
import consentmodel.iconContentDescription
import consentmodel.iconDrawable

@Composable
internal fun consentLines(
    lines: List<ConsentLine>,
    consentActions: Map<String, ConsentLinkTarget>
) {

    // An empty list draws nothing. Every row gets the same test tag, and the start and end padding
    // share one dimension resource, so each row is inset equally on both sides.
    lines.forEach { consentLine ->
        Row(
            modifier = Modifier
                .testTag("consentLineTag")
                .padding(
                    top = dimensionResource(2131166196),
                    start = dimensionResource(2131166203),
                    end = dimensionResource(2131166203)
                )
        ) {
            // The 8 dp end padding sits inside the 28 dp size, so the icon draws 20 dp wide and
            // the gap before the text comes out of its own box.
            Image(
                painter = painterResource(iconDrawable(consentLine.icon)),
                contentDescription = stringResource(iconContentDescription(consentLine.icon)),
                modifier = Modifier
                    .size(28.dp)
                    .padding(end = 8.dp)
            )
            // Line text with its links resolved through the consent actions
            textWithLinks(
                consentLine.text,
                null,
                consentActions,
                colorResource(2131101135),
                LocalTextStyle.current.copy(fontSize = 16.sp),
                SpanStyle(
                    color = colorResource(2131101135),
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
