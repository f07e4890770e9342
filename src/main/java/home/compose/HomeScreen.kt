@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home.compose

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.net.url.LocaleUrlProvider
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.dallaza.android.core.model.id.ID

/**
 * The Discover tab's shared helpers, which its callbacks (ConfirmAction, CloseAction, SwitchAction,
 * DispatchAction, NavigateAction, NavigateWithLinkAction) and ContentAction call as HomeScreenKt's.
 * HomeScreen and HomeScaffold are in HomeScaffold.kt, the other part of the same class.
 */
fun setFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Calls [onItemViewed] each time the item with [key] comes into the list's visible items.
 */
@Composable
fun ItemImpression(
    key: ID,
    lazyListState: LazyListState,
    onItemViewed: () -> Unit,
) {
    val isVisible by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == key }
        }
    }
    if (isVisible) {
        LaunchedEffect(Unit) {
            onItemViewed()
        }
    }
}

/**
 * The browse URL a feed link or "see all" opens. Absolute links (any scheme or host) come back
 * unchanged. Relative ones are rebuilt on the localized domain, and their fragment is dropped: a link
 * with no query keeps only its path; a browse link with a collection query also gets the page title
 * as browseEventsPageTitle; other relative links keep their query but get no page title.
 */
fun LocaleUrlProvider.buildBrowseUrl(url: String, title: String): String {
    val uri = Uri.parse(url)
    return when {
        uri == null || uri.scheme != null || uri.host != null -> url
        uri.query.isNullOrEmpty() -> localizedUrl(uri.path)
        uri.path?.contains("browse", true) == true && uri.query?.contains("collection", true) == true ->
            with(DefaultHttpRequestComposer) {
                localizedUrl("${uri.path}?${uri.query}").appendQueryParameters(mapOf("browseEventsPageTitle" to title))
            }
        else -> localizedUrl("${uri.path}?${uri.query}")
    }
}
