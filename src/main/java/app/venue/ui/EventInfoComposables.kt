/*
 * Reusable item bodies for the event info lazy list: two section titles, three fixed 16 dp spacers
 * and a video thumbnail wrapper. Each is stored as a composable lambda value, so callers can pass
 * it straight to item(content = ...). Each one carries a test tag that UI tests can use to find
 * it.
 */
package app.venue.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.event.alerts.Thumbnail
import app.ui.SpacerComposable

object EventInfoComposables {
    val artistsTitleItem: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            modifier = Modifier.testTag("ARTISTS_TITLE"),
            title = stringResource(R.string.panel_artists_title),
        )
    }

    val mediaTitleItem: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            modifier = Modifier.testTag("MEDIA_TITLE"),
            title = stringResource(R.string.panel_media_title),
        )
    }

    val spaceAfterVideoItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.size(16.dp).testTag("SPACE_AFTER_VIDEO"))
    }

    val spaceAfterVenueItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.size(16.dp).testTag("SPACE_AFTER_VENUE"))
    }

    val spaceAfterFalItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.size(16.dp).testTag("SPACE_AFTER_FAL"))
    }

    /**
     * This one takes the video source string instead of a LazyItemScope receiver, so it cannot be
     * passed to item(content = ...) directly.
     */
    val videoThumbnailItem: @Composable (String) -> Unit = {
        Box(modifier = Modifier.testTag("VIDEO_THUMBNAIL")) {
            Thumbnail(
                videoSource = it,
                remember { {} },
            )
        }
    }
}
