/*
 * Shows an organizer brand as a titled section holding one card row: a logo or a fallback badge,
 * the brand name over a fixed subtitle, and a follow button. The caller wires in two callbacks: a
 * tap on the row calls onOpenOrganiserBrand, and the Boolean that the follow button reports goes
 * to onSelect. Because onSelect defaults to an empty lambda, callers that don't care about follow
 * changes can leave it out.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.BadgeSize
import badge.BadgeStatus
import badge.drawBadge
import card.CardContent
import card.CardStyle
import com.dallaza.android.core.model.event.OrganizerBrand
import app.followtag.FollowOrganizerBrandButton
import image.RemoteImage
import section.titledSection
import typography.LocalSolarTypography

@Composable
fun OrganizerBrandSection(
    organizerBrand: OrganizerBrand,
    modifier: Modifier = Modifier,
    onSelect: (Boolean) -> Unit = {},
    onOpenOrganiserBrand: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The title is a string resource that takes the brand name as its format argument.
        titledSection(
            title = stringResource(R.string.seller_list_subtitle, organizerBrand.name)
        )
        CardContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = CardStyle.SUBTLE
        ) {
            // Padding comes before clickable, so the 16dp ring around the content ignores taps and
            // only the inner area opens the brand.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onOpenOrganiserBrand() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val logoUrl = organizerBrand.logoUrl
                // A non-null logo URL loads the remote logo; a null URL shows a small inactive
                // badge using the same empty-form icon as the image placeholder.
                if (logoUrl != null) {
                    // Fit scales the logo to lie inside the 40dp square without cropping, and the
                    // circle clip then trims whatever reaches into the corners.
                    RemoteImage(
                        model = logoUrl,
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Fit,
                        placeholder = painterResource(id = R.drawable.ic_forms_empty),
                        fallbackRes = R.drawable.ic_forms_empty
                    )
                } else {
                    drawBadge(
                        res = R.drawable.ic_forms_empty,
                        sizeConfig = BadgeSize.SMALL,
                        status = BadgeStatus.INACTIVE
                    )
                }
                // Weight 1 gives this column all the width left over after the logo and the
                // button, so a long name is cut to one line with an ellipsis instead of pushing
                // the button out of the row.
                Column(
                    modifier = Modifier.weight(weight = 1.0f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = organizerBrand.name,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalSolarTypography.current.bodyEmphasised
                    )
                    Text(
                        text = stringResource(R.string.text_by_solar),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalSolarTypography.current.smallBody
                    )
                }
                // The button is identified by the brand id and its Boolean from onChange is handed
                // straight to onSelect, so with the default onSelect the value is simply dropped.
                FollowOrganizerBrandButton(
                    brandId = organizerBrand.id,
                    onChange = onSelect
                )
            }
        }
    }
}
