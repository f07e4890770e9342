/*
 * Draws the add-to-interested button over the card image in the ImageOverlay style. It draws only
 * for Medium cards and only while visibility.featureFlags.value is true, which is the opposite
 * size case to BannerContent.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import app.followtag.AddEventToInterestedButton
import app.followtag.ButtonStyle

@Composable
internal fun ImageBannerOverlay(
  size: CardSize,
  visibility: TallaLorViewModel,
  banner: InterestedAction?,
) {
  if (size != CardSize.Medium || !visibility.featureFlags.value) return
  when (banner) {
    null -> Unit
    is InterestedAction.AddEventToInterested -> {
      AddEventToInterestedButton(
        eventId = banner.eventId,
        style = ButtonStyle.ImageOverlay,
        onInterestedStateChanged = banner.onInterestedStateChanged,
      )
    }
  }
}
