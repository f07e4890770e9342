/*
 * Fills a LazyListScope in a fixed order: a header item, then one FeedBlockItem per block, then
 * either the loading footer or the onFilterChange slot, then a bottom spacer. Most fields are only
 * forwarded to FeedBlockItem for every block.
 */
package home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import app.config.FeedItemConfig
import app.deeplink.FeatureToggles
import app.listing2.FeedBlock
import app.tracking2.TrackingSinks

/**
 * Content of the home feed LazyColumn.
 */
class LazyFeedContent(
	val items: List<FeedBlock>,
	val showFooter: Boolean,
	val headerAction: @Composable () -> Unit,
	val listState: L0.n0_2<*>,
	val actions: FeatureToggles,
	val listenAction: l0.K_2,
	val onItemBind: Function1<*, *>,
	val itemKeyProvider: Function3<*, *, *, *>,
	val onItemLongPress: Function2<*, *, *>,
	val onItemAction: Function2<*, *, *>,
	val onItemOpen: Function1<*, *>,
	val onSectionClick: Function1<*, *>,
	val analytics: TrackingSinks,
	val onEmptyClick: Function2<*, *, *>,
	val onRetryClick: Function2<*, *, *>,
	val onBannerClick: Function1<*, *>,
	val onCardClick: Function1<*, *>,
	val onMoreClick: Function1<*, *>,
	val onExpandClick: Function2<*, *, *>,
	val onBadgeClick: Function1<*, *>,
	val theme: FeedItemConfig,
	val onPageClick: Function1<*, *>,
	val onFooterClick: Function1<*, *>,
	val onLoadMoreClick: Function2<*, *, *>,
	val onFilterChange: @Composable () -> Unit,
) : Function1<LazyListScope, Unit> {

	override fun invoke(scope: LazyListScope) {
		scope.item(key = "HeaderContent") {
			headerAction()
		}
		// Keys come from each block's key, so they must be unique among the blocks and must not
		// equal "HeaderContent". Compose rejects duplicate keys within one lazy list, and stable
		// keys keep per-item state when blocks move.
		scope.itemsIndexed(items, key = ItemKeyFunction()) { index, item ->
			FeedBlockItem(
				index,
				item,
				items,
				showFooter,
				listState,
				actions,
				listenAction,
				onItemBind,
				itemKeyProvider,
				onItemLongPress,
				onItemAction,
				onItemOpen,
				onSectionClick,
				analytics,
				onEmptyClick,
				onRetryClick,
				onBannerClick,
				onCardClick,
				onMoreClick,
				onExpandClick,
				onBadgeClick,
				theme,
				onPageClick,
				onFooterClick,
				onLoadMoreClick,
			)
		}
		// Exactly one of the two is added. With showFooter set to true, the loading footer
		// appears; with false, the onFilterChange content takes its place.
		if (showFooter) {
			scope.item(content = HomeScreenItems.loadingFooter)
		} else {
			scope.item {
				onFilterChange()
			}
		}
		// The spacer is added in both cases and always comes last.
		scope.item(content = HomeScreenItems.bottomSpacer)
	}
}
