/*
 * Shows the browse-events screen through ScreenScaffold, using a localized default title whenever
 * the given title is null.
 */
package app.browseevents

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold
import com.dallaza.android.feature.browseevents.R

@Composable
internal fun BrowseEventsContent2(title: String?, content: () -> Unit) =
    ScreenScaffold.screen(title = title ?: stringResource(R.string.browse_events_title_default), onBack = content)
