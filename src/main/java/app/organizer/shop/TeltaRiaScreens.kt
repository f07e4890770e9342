/*
 * Builds the ticket shop screen. ShopScreen gets its view model from Hilt, collects two of its
 * flows as Compose state, remembers one relative date formatter per context, and hands these with
 * the navigation callbacks to ShopScreenContent. ShopContent lays out the body as one LazyColumn
 * whose last row follows the paging state of the brand's active events: a spinner while loading, a
 * retry error on failure, or a trigger for the next page. Sample event, product and brand values
 * at the top serve previews.
 */
package app.organizer.shop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import app.eventlist.ActiveEventsFilterLogic
import coil.compose.AsyncImage
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Text
import androidx.compose.material3.TabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.ListItem
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.dateformat.RelativeDateFormatter
import app.eventtickets.EventCategory
import app.money.util.Locatable
import app.entitypage.EntityPageIntentFactory
import com.dallaza.android.core.model.event.TallaLorInfo
import app.organizer.shop.TicketShopViewModel.TicketShopState
import app.organizer.shop.TicketShopViewModel.TicketShopUiState.ScreenState
import app.tracking2.TrackingSinks
import ui.button.ButtonProps
import ui.button.ButtonVariant
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

// Sample data for previews
private val sampleEventId = ID("event_123")
/**
 * Fixed offsets make these parsed values the same on every device, whatever its time zone.
 */
private val sampleStart = OffsetDateTime.parse("2026-04-03T00:00:00+01:00")
private val sampleEnd = OffsetDateTime.parse("2026-04-05T23:59:59+01:00")

private val sampleDateInfo = Event.EventDateInfo(
  sampleStart,
  sampleEnd,
  false,
)

private val sampleCategory = EventCategory.CONCERTS
private val sampleStatus = TeltaRia.TeltaRiaState.Active

/**
 * The sample products differ only in type id, title and the euro Money built from price; the event
 * type name and time window are fixed.
 */
private fun sampleProduct(id: String, title: String, price: Int) = TeltaRia.Product(
        null,
        title,
        Money(price, Currency.euro()),
        TeltaRia.Product.EventTypeInfo(
          ID(id),
          "Weekend Pass",
          OffsetDateTime.parse("2026-04-03T12:00:00+01:00"),
          OffsetDateTime.parse("2026-04-05T23:59:59+01:00"),
        ),
      )

private val sampleProducts = listOf(
  sampleProduct("prod_1", "Weekend Ticket", 12),
  sampleProduct("prod_1", "Day Ticket - Friday", 12),
  sampleProduct("prod_1", "Camping Pass", 12),
)

private val sampleBrand = OrganizerBrand(
  ID("vdjcvdcyudvcyv"),
  "Organizer Brand",
  "",
  null,
  false,
  "",
)

/**
 * Centres an error state in all available space whose only action is a secondary retry button;
 * ShopContent shows it as the last row when brand events fail to load, with onClick bound to the
 * refresh callback.
 */
@Composable
fun ShopActionButton(onClick: () -> Unit) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    ErrorState(
      actions = ButtonActions.Secondary(
        ButtonProps(
          weight = ButtonVariant.Secondary,
          text = stringResource(R.string.button_retry),
          onClick = onClick,
        )
      ),
    )
  }
}

/**
 * ShopContent shows this centred spinner as the list's last row while the first or the next page
 * of brand events loads.
 */
@Composable
fun LoadingIndicatorPreview() {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator()
  }
}

/**
 * Reading .value from both collectAsState calls makes any new emission from either flow recompose
 * ShopScreen and pass fresh values down; the callbacks and the factory are forwarded untouched.
 */
@Composable
fun ShopScreen(
  orwell: TrackingSinks,
  shopId: ID,
  onBack: (ID?) -> Unit,
  entityPagesIntentFactory: EntityPageIntentFactory,
  onOpenOrganiserBrandEvent: (TallaLorInfo) -> Unit,
  onShare: (String) -> Unit,
  onProductRowTapped: (ID, com.dallaza.android.core.model.id.ID?) -> Unit,
  onOpenGroupedProducts: (TeltaRia.GroupedProduct, String?) -> Unit,
  viewModel: TicketShopViewModel = hiltViewModel(),
) {
  // remember keyed on the context builds the formatter once and rebuilds it only when the context
  // changes, so all rows share one instance.
  val sharedTimeFormatter = LocalContext.current.let { remember(it) { RelativeDateFormatter(app.dateformat.DateFormatter(it)) } }
  val context = LocalContext.current
  // The scope belongs to this composition, so coroutines launched from it are cancelled when
  // ShopScreen leaves the composition.
  val scope = rememberCoroutineScope()
  val tabState = viewModel.preferences.events.collectAsState().value
  val state = viewModel.tabStateFlow.collectAsState().value

  run {
    ShopScreenContent(
      shopId,
      viewModel,
      orwell,
      onBack,
      onShare,
      tabState,
      state,
      sharedTimeFormatter,
      context,
      entityPagesIntentFactory,
      onOpenOrganiserBrandEvent,
      scope,
      onProductRowTapped,
      onOpenGroupedProducts,
    )
  }
}

/**
 * The shop's body (the 13 slots TalriTroContentInvoker records): the event header (tap opens the
 * event), the entrance / non-entrance tabs when both have products, the selected tab's single
 * products (tap -> checkout of its event type) and groups (tap -> the group's product screen with
 * the shop image), then the organiser brand's other events, paged by [onLoadMore].
 */
@Composable
fun ShopContent(
  filteredActiveEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
  uiState: ScreenState,
  state: TicketShopState,
  onTabSelected: (Int) -> Unit,
  sharedTimeFormatter: RelativeDateFormatter,
  onEventTapped: (ID) -> Unit,
  onOpenOrganiserBrandEvent: (TallaLorInfo) -> Unit,
  onTrackEvent: (TallaLorInfo, Boolean) -> Unit,
  onLoadMore: () -> Unit,
  onRefresh: () -> Unit,
  onProductRowTapped: (ID, ID?) -> Unit,
  onOpenGroupedProducts: (TeltaRia.GroupedProduct, String?) -> Unit,
  onBack: () -> Unit,
) {
  val event = uiState.event
  // A tab shows when its flat list is non-empty or any of its groups has products (null = empty).
  val showEntranceTab = event.entranceTypes?.isEmpty() == false ||
    event.entranceGroupedProducts?.any { it.products.isNotEmpty() } == true
  val showNonEntranceTab = event.nonEntranceTypes?.isEmpty() == false ||
    event.nonEntranceGroupedProducts?.any { it.products.isNotEmpty() } == true
  // Any index other than 0 counts as the non-entrance tab, so index 1 picks nonEntranceTypes and
  // nonEntranceGroupedProducts.
  val entranceSelected = state.selectedTabIndex == 0
  val singles = (if (entranceSelected) event.entranceTypes else event.nonEntranceTypes).orEmpty()
  // Groups with no products are dropped here too, matching the tab tests above, so no empty group
  // row is drawn.
  val groups = (if (entranceSelected) event.entranceGroupedProducts else event.nonEntranceGroupedProducts)
    .orEmpty().filter { it.products.isNotEmpty() }

  LazyColumn {
    item {
      // The header image takes precedence over the plain image; with neither, no banner is drawn
      // and only the text row remains.
      val image = event.headerImgUrl ?: event.imgUrl
      if (image != null) {
        AsyncImage(
          model = image,
          contentDescription = null,
          contentScale = ContentScale.Crop,
          modifier = Modifier.fillMaxWidth().height(180.dp),
        )
      }
      // listOfNotNull drops a null date text, and the place line joins location and city, e.g.
      // "Hall" and "Town" give "Hall, Town"; with both null the empty join becomes null, so no
      // blank line is added.
      ListItem(
        headlineContent = { Text(event.name) },
        supportingContent = {
          Text(
            listOfNotNull(
              sharedTimeFormatter.formatRelative(
                event.eventDateInfo.startDate,
                event.eventDateInfo.endDate,
                event.eventDateInfo.isStartTimeUnknown,
              ),
              listOfNotNull(event.location, event.city).joinToString(", ").ifEmpty { null },
            ).joinToString("\n")
          )
        },
        modifier = Modifier.clickable { onEventTapped(event.id) },
      )
    }
    // The tab row appears only when both tab tests hold; it draws one tab per entry in state.tabs,
    // and a tap reports that tab's index.
    if (showEntranceTab && showNonEntranceTab) {
      item {
        TabRow(selectedTabIndex = state.selectedTabIndex) {
          state.tabs.forEachIndexed { index, tab ->
            Tab(
              selected = index == state.selectedTabIndex,
              onClick = { onTabSelected(index) },
              text = { Text(stringResource(tab.labelResId)) },
            )
          }
        }
      }
    }
    // A price is shown at the end only when the product has a display price; a tap passes the row
    // id and the product id, which is null when there is no product.
    items(singles) { single ->
      ListItem(
        headlineContent = { Text(single.name) },
        supportingContent = { Text(sharedTimeFormatter.formatRelative(single.startDate, single.endDate)) },
        trailingContent = single.product?.displayPrice?.let { price -> { Text(price.format()) } },
        modifier = Modifier.clickable { onProductRowTapped(single.id, single.product?.id) },
      )
    }
    // A date line shows only when the group has a range, and a tap passes the group with the shop
    // image, which may be null.
    items(groups) { group ->
      ListItem(
        headlineContent = { Text(group.name) },
        supportingContent = group.dateRange?.let { range -> { Text(range.toString()) } },
        modifier = Modifier.clickable { onOpenGroupedProducts(group, uiState.shopImage) },
      )
    }
    val brand = uiState.organizerBrand
    // The brand block needs both a brand and at least one active event, and it opens with a row
    // holding the brand name.
    if (brand != null && filteredActiveEvents.events.isNotEmpty()) {
      item { ListItem(headlineContent = { Text(brand.name) }) }
      items(filteredActiveEvents.events) { info ->
        ListItem(
          headlineContent = { Text(info.name) },
          supportingContent = { Text(sharedTimeFormatter.formatRelative(info.startDate, info.endDate)) },
          modifier = Modifier.clickable {
            // The tap is tracked with true first, and only then is the event opened.
            onTrackEvent(info, true)
            onOpenOrganiserBrandEvent(info)
          },
        )
      }
    }
    when {
      // when takes the first matching branch, so loading wins over an error and an error wins over
      // paging, and at most one trailing row is added; the LaunchedEffect is keyed on the event
      // count, so it fires again only after a page grows the list, e.g. from 20 to 40 events.
      filteredActiveEvents.loadingAll || filteredActiveEvents.loadingNext -> item { LoadingIndicatorPreview() }
      filteredActiveEvents.error != null -> item { ShopActionButton(onClick = onRefresh) }
      // Reaching the list's end asks for the brand's next page (the view model ignores it when none is left).
      filteredActiveEvents.after != null -> item { LaunchedEffect(filteredActiveEvents.events.size) { onLoadMore() } }
    }
  }
}
