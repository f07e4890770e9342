/*
 * Shows the add-to-interested button under a card for every size except Medium. It appears only
 * while visibility.featureFlags.value is true.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import app.followtag.AddEventToInterestedButton

@Composable
internal fun BannerContent(
  size: CardSize,
  banner: InterestedAction?,
  visibility: TallaLorViewModel,
) {
  // Medium cards show this button over the image instead, through ImageBannerOverlay.
  if (size == CardSize.Medium) return

  when (banner) {
    null -> Unit

    is InterestedAction.AddEventToInterested -> {
      if (visibility.featureFlags.value) {
        AddEventToInterestedButton(
          eventId = banner.eventId,
          onInterestedStateChanged = banner.onInterestedStateChanged,
        )
      }
    }
  }
}
