/*
 * Backs the viewer for an active event's tickets, holding the selected ticket and exposing its
 * state and one-shot UI events as LiveData. Each page swipe calls onPageSelected, which marks the
 * ticket opened, stores it with its position, works out whether it can be sold, and publishes a
 * CurrentTicketInfo. Menu choices and downloads read that stored ticket, so they do nothing until
 * a page has been selected. Selling builds a draft through a chain of Rx steps with progress and
 * error tracking. Deleting and downloading are also Rx subscriptions tied to the view model
 * through disposeOnClear.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.active

import analytics.AnalyticsComponent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import closedloop.ClosedLoopUiProvider

import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.tickets.OwnedTicket

import common.Event
import common.IntercomManager
import common.SingleLiveEvent

import dates.DateFormatter

import dialogs.DialogEventBus

import dispatchers.CoroutineDispatchers

import drafts.ChangeDraftTicketForSale
import drafts.PollActiveDraftForTickets

import draftsimpl.ChangeDraftTicketForSaleImpl
import draftsimpl.PollActiveDraftForTicketsImpl

import events.GetEvent

import eventsimpl.GetEventImpl

import intercom.IntercomManagerImpl

import java.time.OffsetDateTime

import kg0.p_2

import kotlinx.coroutines.launch

import progress.ProgressViewModel

import text.TextValue

import ticketactions.DeleteTicketTask
import ticketactions.SellTicketTask

import tickets.DeleteImportedCategorisedTicket
import tickets.DownloadExternallyTicketGroup
import tickets.DownloadTicketGroup
import tickets.GenerateTicketBarcode
import tickets.GetDraftFromTickets
import tickets.GetTicketsForEvent
import tickets.MarkTicketAsOpened
import tickets.ShareTicket
import tickets.StopSharingTicket
import tickets.SyncTicketsInBackground

import ticketsimpl.DeleteImportedCategorisedTicketImpl
import ticketsimpl.DownloadExternallyTicketGroupImpl
import ticketsimpl.DownloadTicketGroupImpl
import ticketsimpl.GenerateTicketBarcodeImpl
import ticketsimpl.GetDraftFromTicketsImpl
import ticketsimpl.GetTicketsForEventImpl
import ticketsimpl.MarkTicketAsOpenedImpl
import ticketsimpl.ShareTicketImpl
import ticketsimpl.StopSharingTicketImpl
import ticketsimpl.SyncTicketsInBackgroundImpl

import urls.TicketswapUrlProvider

import viewmodels.BaseViewModel

import wrappers.OptionalValue

/**
 * The constructor takes concrete implementations but stores each one as a property typed by its
 * interface.
 */
class ActiveEventTicketViewerViewModel(
    getTicketsForEvent: GetTicketsForEventImpl,
    markTicketAsOpened: MarkTicketAsOpenedImpl,
    downloadExternallyTicketGroup: DownloadExternallyTicketGroupImpl,
    getDraftFromTickets: GetDraftFromTicketsImpl,
    downloadTicketGroup: DownloadTicketGroupImpl,
    generateTicketBarcode: GenerateTicketBarcodeImpl,
    shareTicket: ShareTicketImpl,
    syncTicketsInBackground: SyncTicketsInBackgroundImpl,
    stopSharingTicket: StopSharingTicketImpl,
    pollActiveDraftForTickets: PollActiveDraftForTicketsImpl,
    deleteImportedCategorisedTicket: DeleteImportedCategorisedTicketImpl,
    changeDraftTicketForSale: ChangeDraftTicketForSaleImpl,
    getEvent: GetEventImpl,
    dialogEventBus: DialogEventBus,
    orwell: AnalyticsComponent,
    dallazaUrlProvider: TicketswapUrlProvider,
    closedLoopUiProvider: ClosedLoopUiProvider,
    coroutineDispatchers: CoroutineDispatchers,
    dateFormatter: DateFormatter,
    intercomManager: IntercomManagerImpl
) : BaseViewModel(), ProgressViewModel {
  val getTicketsForEvent: GetTicketsForEvent = getTicketsForEvent

  val markTicketAsOpened: MarkTicketAsOpened = markTicketAsOpened

  val downloadExternallyTicketGroup: DownloadExternallyTicketGroup = downloadExternallyTicketGroup

  val getDraftFromTickets: GetDraftFromTickets = getDraftFromTickets

  val downloadTicketGroup: DownloadTicketGroup = downloadTicketGroup

  val generateTicketBarcode: GenerateTicketBarcode = generateTicketBarcode

  val shareTicket: ShareTicket = shareTicket

  val syncTicketsInBackground: SyncTicketsInBackground = syncTicketsInBackground

  val stopSharingTicket: StopSharingTicket = stopSharingTicket

  val pollActiveDraftForTickets: PollActiveDraftForTickets = pollActiveDraftForTickets

  val deleteImportedCategorisedTicket: DeleteImportedCategorisedTicket =
      deleteImportedCategorisedTicket

  val changeDraftTicketForSale: ChangeDraftTicketForSale = changeDraftTicketForSale

  val getEvent: GetEvent = getEvent

  val dialogEventBus: DialogEventBus = dialogEventBus

  val orwell: AnalyticsComponent = orwell

  val dallazaUrlProvider: TicketswapUrlProvider = dallazaUrlProvider

  val closedLoopUiProvider: ClosedLoopUiProvider = closedLoopUiProvider

  val coroutineDispatchers: CoroutineDispatchers = coroutineDispatchers

  val dateFormatter: DateFormatter = dateFormatter

  val intercomManager: IntercomManager = intercomManager

  /**
   * paginationLiveData below is this same object, so a value posted through either name reaches
   * observers of both.
   */
  val paginationState = MutableLiveData<PaginationState>()

  val paginationLiveData: MutableLiveData<PaginationState> = paginationState

  /**
   * SingleLiveEvent fields carry one-shot UI signals, while the plain MutableLiveData fields hold
   * state.
   */
  val currentTicketInfo = SingleLiveEvent<CurrentTicketInfo>()

  val allViewerTickets = MutableLiveData<List<ViewerTicket>>()

  /**
   * This is an alias of allViewerTickets, not a copy.
   */
  val allViewerTicketsLiveData: MutableLiveData<List<ViewerTicket>> = allViewerTickets

  val showFeedbackDialog = SingleLiveEvent<ViewerTicket>()

  val showError = SingleLiveEvent<String>()

  val showIndexedTicketInfo = SingleLiveEvent<IndexedTicket>()

  val showSellDialog = SingleLiveEvent<Unit>()

  val ticketSaved = SingleLiveEvent<Boolean>()

  val goToEventPage = SingleLiveEvent<String>()

  val openUrl = SingleLiveEvent<String>()

  val shareTicketLiveData = SingleLiveEvent<Pair<String, String>>()

  val stopSharingLiveData = SingleLiveEvent<OptionalValue<String>>()

  val deleteImportedCategorisedTicketDialogLiveData =
      SingleLiveEvent<DeleteImportedCategorisedTicketDialog>()

  val eventInfoLiveData = SingleLiveEvent<EventInfo>()

  val ignoreNextSwipeLiveData = SingleLiveEvent<Unit>()

  val showUserProfileLiveData = SingleLiveEvent<Unit>()

  val dismissProfilePopupLiveData = SingleLiveEvent<Pair<ViewerTicket, List<String>>>()

  val advertiseSecurityProductError = SingleLiveEvent<OptionalValue<String>>()

  val ticketviewerAnnouncementTappedLiveData = SingleLiveEvent<String>()

  val scrollToPositionLiveData = SingleLiveEvent<Unit>()

  val showSaveBottomSheetLiveData = SingleLiveEvent<String>()

  val closeViewerLiveData = SingleLiveEvent<Unit>()

  /**
   * These two fields satisfy ProgressViewModel and are the outputs for progress and error
   * reporting.
   */
  override val error: MutableLiveData<Event<Throwable>> = MutableLiveData()

  override val sharedProgressRunning: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * Set only by onPageSelected, and null until the first page is shown; every menu branch that
   * reads it is skipped while it is null.
   */
  var viewerTicket: ViewerTicket? = null

  /**
   * Always assigned together with viewerTicket, so a non-null viewerTicket here comes with a
   * non-null position.
   */
  var position: Int? = null

  var externalEventId: String = ""

  var eventId: String = ""

  var openedAt: Long? = null

  val timesShownAdvertiseSecurityProduct = HashMap<String, OffsetDateTime>()

  var eventInfo: EventInfo? = null

  /**
   * Recomputed on every page selection, using stricter rules than ticket.isSellable alone.
   */
  var isSellable: Boolean = false

  /**
   * The selected ticket id is appended after any given ids, for example ["a","b"] with selected
   * "c" gives ["a","b","c"], and null gives ["c"]. Duplicates are not removed. The original
   * ticketIds, which may be null, are passed separately so the result mapper still sees only the
   * extra ids.
   */
  fun sellTicket(selectedTicket: ViewerTicket, ticketIds: List<String>?) {
    val allTicketIds = (ticketIds ?: emptyList()) + listOf(selectedTicket.ticketId)
    disposeOnClear {
      subscribeWithResult(
          trackProgressAndErrors(createSellDraft(allTicketIds, ticketIds), null, null),
          SellDraftConsumer(this, selectedTicket))
    }
  }

  /**
   * The draft fetch runs first, then SellDraftMapper, then SellDraftResultMapper, each a flatMap
   * that only starts once the previous stage emits. Any error along the chain goes to
   * trackProgressAndErrors in sellTicket.
   */
  private fun createSellDraft(allTicketIds: List<String>, ticketIds: List<String>?) =
      p_2.b(FetchSellDraftTask(this, allTicketIds, null))
          .flatMap(SellDraftMapper(this))
          .flatMap(SellDraftResultMapper(ticketIds, this))

  /**
   * If the stored ticket is none of these three types, or no page is selected yet, no download
   * starts.
   */
  fun downloadTicket() {
    // Only file based tickets carry a file name that can be downloaded
    val fileName =
        (viewerTicket as? ViewerTicket.DownloadableTicket)?.fileName
            ?: (viewerTicket as? ViewerTicket.ExternalTicket)?.fileName
            ?: (viewerTicket as? ViewerTicket.SharedTicket)?.fileName
    if (fileName != null) {
      disposeOnClear { downloadCurrentTicket(fileName) }
    }
  }

  /**
   * Success and failure go to separate consumers. The error consumer is a single shared instance
   * rather than one bound to this view model.
   */
  private fun downloadCurrentTicket(fileName: String) =
      downloadExternallyTicketGroup
          .downloadFile(fileName)
          .subscribe(TicketDownloadedConsumer(this), TicketDownloadErrorConsumer.INSTANCE)

  /**
   * The when covers every MenuItem, so adding an enum value requires a branch here.
   */
  fun onMenuItemSelected(menuItem: MenuItem) {
    when (menuItem) {
      MenuItem.Help -> viewerTicket?.let { showFeedbackDialog.emit(it) }
      // This branch emits only the swipe-suppression signal and starts no download itself.
      MenuItem.Download -> ignoreNextSwipeLiveData.emit(Unit)
      MenuItem.Details -> viewerTicket?.let { showIndexedTicketInfo.emit(IndexedTicket(it, position)) }
      MenuItem.Sell ->
          viewerTicket?.let {
            // The sell task runs on the io dispatcher inside viewModelScope, so it is cancelled
            // when the view model is cleared.
            viewModelScope.launch(coroutineDispatchers.io, block = SellTicketTask(this, it, null))
          }
      MenuItem.AddToCalendar -> eventInfo?.let { eventInfoLiveData.emit(it) }
      MenuItem.GoToEventPage -> goToEventPage.emit(eventId)
      MenuItem.Delete -> viewerTicket?.let { disposeOnClear(DeleteTicketTask(this, it)) }
    }
  }

  /**
   * Marking the ticket opened is fire-and-forget, so its failure does not stop the state updates
   * that follow.
   */
  fun onPageSelected(ticket: ViewerTicket, position: Int) {
    // This local shadows the openedAt field, which this method leaves unchanged.
    val openedAt = OffsetDateTime.now()
    val markOpened =
        markTicketAsOpened.markAsOpened(ticket.ticketId, openedAt).toObservable<Unit>()
    subscribeSilently(markOpened)

    viewerTicket = ticket
    this.position = position
    // Only unshared imported tickets with an id can be offered for sale
    isSellable =
        ticket.ticketId.isNotEmpty() &&
            ticket.isSellable &&
            ticket.sharingStatus == OwnedTicket.SharingStatus.Unshared &&
            ticket.ticketType == OwnedTicket.TicketType.Imported

    updateTicketInfo(ticket)
  }

  /**
   * Runs the background sync silently, so callers get no result or error signal from this method.
   */
  fun syncTickets() {
    val sync = syncTicketsInBackground.sync().toObservable<Unit>()
    subscribeSilently(sync)
  }

  /**
   * isFile is true for downloadable and shared tickets but not for ExternalTicket. isSellable here
   * copies ticket.isSellable, not the stricter field computed in onPageSelected.
   */
  private fun updateTicketInfo(ticket: ViewerTicket) {
    val sharedTicket = ticket as? ViewerTicket.SharedTicket

    val currentInfo =
        CurrentTicketInfo(
            sharingStatus = ticket.sharingStatus,
            ticketType = ticket.ticketType,
            eventType = ticket.eventType,
            sharedByName = sharedTicket?.sharedByName,
            sharedByAvatar = sharedTicket?.sharedByAvatar,
            isOwned = ticket.isOwned,
            isShareable = ticket.isShareable,
            isSellable = ticket.isSellable,
            isFile =
                ticket is ViewerTicket.DownloadableTicket || ticket is ViewerTicket.SharedTicket)
    currentTicketInfo.emit(currentInfo)
  }

  data class CurrentTicketInfo(
      val isOwned: Boolean,
      val isShareable: Boolean,
      val isSellable: Boolean,
      val isFile: Boolean,
      val sharingStatus: OwnedTicket.SharingStatus,
      val ticketType: OwnedTicket.TicketType?,
      val eventType: String,
      val sharedByName: String?,
      val sharedByAvatar: String?
  )

  /**
   * The title and explanation are TextValue, so the view resolves them into text.
   */
  data class DeleteImportedCategorisedTicketDialog(
      val title: TextValue,
      val explanation: TextValue
  )

  /**
   * endDate, location and the closed-loop fields are optional, so consumers such as the
   * add-to-calendar action must handle null.
   */
  data class EventInfo(
      val eventName: String,
      val startDate: OffsetDateTime,
      val endDate: OffsetDateTime?,
      val location: String?,
      val ticketViewerUrl: String?,
      val closedLoopTicketProvider: ClosedLoopTicketProvider?,
      val closedLoopAuthUrl: String?
  )

  /**
   * ticketIndex carries the pager position stored with the ticket.
   */
  data class IndexedTicket(val ticket: ViewerTicket?, val ticketIndex: Int?)

  enum class MenuItem {
    Help,
    Download,
    Details,
    Sell,
    AddToCalendar,
    GoToEventPage,
    Delete
  }

  /**
   * Page numbers as posted through paginationState. This code does not check them against each
   * other.
   */
  data class PaginationState(val currentPage: Int, val totalPages: Int)
}
