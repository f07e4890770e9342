/*
 * Holds composable lambdas as vals of a singleton object, so each one is created once when the
 * object initialises and the same instance can be passed as lazy-list item or card content. Most
 * take a LazyItemScope receiver and are either a centred progress spinner filling the parent or a
 * titled section built from a string resource. cardLambda is the only one with a ColumnScope
 * receiver. subtleTextLambda passes cardLambda into StyledText, so any change to cardLambda also
 * changes that item.
 */
package account.following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.ui.status.EmptyStateView
import app.ui.status.Visual
import app.ui.style.StyledText
import app.ui.style.TextStyleKind

/**
 * Shared @Composable lambda instances used as lazy list items and card content.
 */
internal object ComposableLambdas {
    /**
     * Content slot that emits nothing, for places that need a composable but should show no
     * content.
     */
    val emptyContentLambda = @Composable {}

    /** Centred progress indicator filling the parent. */
    val progressItemLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
    }

    /**
     * subtitleItemLambda reads the same string resource, so these two rows look identical.
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.following_my_artists_title)) }

    /**
     * Renders exactly what titleItemLambda renders.
     */
    val subtitleItemLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.following_my_artists_title)) }

    /**
     * Section titled with the global placeholder string.
     */
    val bodyItemLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.global_placeholder)) }

    /** Centred progress indicator filling the parent. */
    val loadingRowLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
    }

    /**
     * buttonLabelLambda shows the same empty-title resource.
     */
    val captionItemLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.following_my_artists_empty_title)) }

    val buttonLabelLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.following_my_artists_empty_title)) }

    /** Centred progress indicator filling the parent. */
    val spinnerBoxLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.Center,
        ) { CircularProgressIndicator() }
    }

    /**
     * dividerLambda uses the same account-menu resource and draws the same section.
     */
    val headerItemLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.account_menu_artists)) }

    /** Empty state shown inside the card. */
    val cardLambda: @Composable ColumnScope.() -> Unit = {
        EmptyStateView(
            visual = Visual.Drawable(R.drawable.ic_genre_filled),
            title = stringResource(R.string.following_my_artists_empty_state_title),
            description = stringResource(R.string.following_my_artists_empty_state_description),
        )
    }

    /** Subtle card with horizontal padding wrapping [cardLambda]. */
    val subtleTextLambda: @Composable LazyItemScope.() -> Unit = { StyledText(Modifier.padding(horizontal = 16.dp), TextStyleKind.SUBTLE, cardLambda) }

    /**
     * Section titled with the pagination error string.
     */
    val helperTextLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.tickets_list_pagination_error)) }

    /**
     * Same output as headerItemLambda.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = { titledSection(title = stringResource(R.string.account_menu_artists)) }
}
