package app.organizer.shop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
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
 * Preview-only values. Both bounds carry an explicit +01:00 offset, so parsing does not depend on
 * the device zone.
 */
private val sampleStart = OffsetDateTime.parse("2026-04-03T00:00:00+01:00")
private val sampleEnd = OffsetDateTime.parse("2026-04-05T23:59:59+01:00")

private val sampleDateInfo = Event.EventDateInfo(
  sampleStart,
  sampleEnd,
  false,
)

private val sampleCategory = EventCategory.CONCERTS
private val sampleStatus = TeltaRia.Status.Active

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
        1,
        null,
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
 * Despite its name, this renders a centered error state whose only action is a secondary retry
 * button.
 */
@Composable
fun ShopActionButton(onClick: () -> Unit) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    ErrorState(
      primaryAction = ButtonActions.Secondary(
        ButtonProps(
          variant = ButtonVariant.Secondary,
          text = stringResource(R.string.button_retry),
          onClick = onClick,
        )
      ),
    )
  }
}

/**
 * Fills the available space and centers an indeterminate progress spinner.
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
  // Fetched on every recomposition of ShopScreen and passed down as the shared formatter.
  val sharedTimeFormatter = RelativeDateFormatter.dateFormatter()
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  // Reading .value here subscribes ShopScreen, so it recomposes whenever either flow emits.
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

@Composable
fun ShopContent(
  tabState: TabsRowState,
  uiState: ScreenState,
  state: TicketShopState,
  onTabSelected: (Int) -> Unit,
  sharedTimeFormatter: Locatable,
  onOpenOrganiserBrandEvent: (ID) -> Unit,
  onEventTapped: (ID) -> Unit,
  onFilterChanged: (TicketTypes, FilterOption) -> Unit,
  onRetry: () -> Unit,
  onBackToFilters: () -> Unit,
  onProductRowTapped: (ID, TicketTypes?) -> Unit,
  onOpenGroupedProducts: (GroupedTicketTypes, ID?) -> Unit,
  onLoadMore: () -> Unit,
) {
  val entrance = uiState.event.entranceTypes
  val groupedEntrance = uiState.event.entranceGroupedProducts
  // A tab is shown when its flat type list is non-empty or any of its groups has products. A null
  // list counts as empty.
  val showEntranceTab = entrance?.isEmpty() == false || groupedEntrance?.any { it.products.isNotEmpty() } == true
  val nonEntrance = uiState.event.nonEntranceTypes
  val groupedNonEntrance = uiState.event.nonEntranceGroupedProducts
  // Index 0 maps to the entrance tab. Any other index, e.g. 1, is checked against
  // showNonEntranceTab.
  val showNonEntranceTab = nonEntrance?.isEmpty() == false || groupedNonEntrance?.any { it.products.isNotEmpty() } == true

  // Whether the currently selected tab has any products to show
  val hasProductsInSelectedTab = if (state.selectedTabIndex == 0) showEntranceTab else showNonEntranceTab

  // Every value the lambda captures is a key. The LazyColumn content is rebuilt whenever any of
  // them changes. A missing key would keep a stale capture.
  val content = remember(
    onTabSelected,
    sharedTimeFormatter,
    uiState,
    state,
    hasProductsInSelectedTab,
    onProductRowTapped,
    onOpenGroupedProducts,
    onLoadMore,
    onOpenOrganiserBrandEvent,
    tabState,
    onEventTapped,
    onFilterChanged,
    onRetry,
    onBackToFilters,
  ) {
    // Builds the list content from the selected tab's product check, the state and all callbacks.
    ShopContentLambda(
      hasProductsInSelectedTab,
      state,
      uiState,
      sharedTimeFormatter,
      onProductRowTapped,
      onOpenGroupedProducts,
      tabState,
      onEventTapped,
      onFilterChanged,
      onRetry,
      onBackToFilters,
      onTabSelected,
      onLoadMore,
      onOpenOrganiserBrandEvent,
    )
  }

  LazyColumn(
    content = content,
  )
}
