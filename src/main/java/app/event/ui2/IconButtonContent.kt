/*
 * Builds a list item whose card style follows the requested size and whose accessory is an
 * optional venue follow button.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.followtag.FollowVenueButton

@Composable
fun iconButton(
    modifier: Modifier = Modifier,
    size: IconButtonSize,
    name: String,
    subtitle: String?,
    cta: String?,
    button: FollowButtonState?,
    onClick: () -> Unit,
) {
    val cardStyle = when (size) {
        IconButtonSize.SMALL -> SolarListItem.SmallCardStyle()
        // Only the medium style takes an argument here, passed as 2.
        IconButtonSize.MEDIUM -> SolarListItem.MediumCardStyle(2)
        IconButtonSize.LARGE -> SolarListItem.LargeCardStyle(ImageStyle.SquareFade)
    }
    // cta is passed as the content description, so it is read by accessibility services and not
    // drawn.
    ListItem(
        modifier = modifier,
        icon = 2131231235,
        headline = name,
        subtitle = subtitle,
        accessory = {
            when (button) {
                is FollowButtonState.FollowButton -> FollowVenueButton(venueId = button.venueId)
                // With no button state, the accessory slot stays empty.
                null -> Unit
            }
        },
        cardStyle = cardStyle,
        contentDescription = cta,
        onClick = onClick,
    )
}
