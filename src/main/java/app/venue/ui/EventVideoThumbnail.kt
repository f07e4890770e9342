/*
 * Draws a video thumbnail item from the video's thumbnail URL alone.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.event.EventVideo

@Composable
internal fun EventVideoThumbnail(video: EventVideo) {
    EventInfoComposables.videoThumbnailItem(video.thumbnailUrl)
}
