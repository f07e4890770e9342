/*
 * Backs a ticket viewer screen: it exposes the event's tickets as LiveData, records which ticket
 * the user has opened, and turns toolbar menu choices into one-shot UI events or use-case calls on
 * that ticket. openTicket sets selectedTicket and publishes a CurrentTicketInfo snapshot. Until
 * openTicket has run, the Download, Sell, ShareFile and Details menu items do nothing.
 * AddToCalendar acts only once eventInfo is non-null.
 */
package com.dallaza.android.feature.tickets

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.core.analytics.Analytics
import com.app.core.analytics.events.tickets.viewer.calendar.ViewCalendarClickEvent
import com.app.core.data.tickets.usecase.impl.GetTicketsForEvent
import com.app.core.data.tickets.usecase.impl.ShareFile
import com.app.core.data.tickets.usecase.impl.StopSharingTicket
import com.app.core.domain.model.ticket.sharing.SharingStatus
import com.app.core.domain.usecase.tickets.DownloadExternallyTicketGroup
import com.app.core.domain.usecase.tickets.DownloadTicketGroup
import com.app.core.domain.usecase.tickets.GenerateTicketBarcode
import com.app.core.domain.usecase.tickets.GetDraftFromTicket
import com.app.core.domain.usecase.tickets.MarkTicketAsOpened
import com.app.core.domain.usecase.tickets.ShareTicket
import com.app.core.domain.usecase.tickets.SyncTicketsInBackground
import com.app.core.livedata.Event
import com.app.core.livedata.EventLiveData
import com.app.core.ui.base.BaseViewModel
import com.app.core.ui.dialog.DialogEventBus
import com.app.core.ui.text.resource.TextResource
import com.app.core.ui.viewmodel.ViewModelCallbacks
import com.app.core.url.UrlProvider
import com.google.common.base.Optional
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.HashMap
import org.threeten.bp.OffsetDateTime

/**
 * Use cases are injected through the constructor. ViewModelCallbacks is satisfied by overriding
 * errors and isLoading below.
 */
class TicketViewerViewModel(
        private val getTicketsForEvent: GetTicketsForEvent,
        private val markTicketAsOpened: MarkTicketAsOpened,
        private val downloadExternallyTicketGroup: DownloadExternallyTicketGroup,
        private val getDraftFromTicket: GetDraftFromTicket,
        private val downloadTicketGroup: DownloadTicketGroup,
        private val generateTicketBarcode: GenerateTicketBarcode,
        private val shareTicket: ShareTicket,
        private val syncTicketsInBackground: SyncTicketsInBackground,
        private val shareFile: ShareFile,
        private val stopSharingTicket: StopSharingTicket,
        val dialogEventBus: DialogEventBus,
        private val analytics: Analytics,
        private val dallazaUrlProvider: UrlProvider
) : BaseViewModel(),
    ViewModelCallbacks {

    /**
     * Every value has its own branch in the exhaustive when inside onMenuItemClicked, so adding a
     * value forces a new branch there.
     */
    enum class TicketMenuItem { Help, Download, Details, Sell, ShareFile, AddToCalendar }

    data class PaginationState(
            val currentPage: Int,
            val totalPages: Int
    )

    /**
     * Only this class can write it; observers read it through paginationState.
     */
    private val mutablePaginationState = MutableLiveData<PaginationState>()
    val paginationState: LiveData<PaginationState> = mutablePaginationState

    /**
     * Every variant carries the same six properties, so openTicket can read ownership, sharing and
     * selling flags without casting. Each subclass adds only its own display payload.
     */
    sealed class Ticket {
        abstract val id: String
        abstract val load: Boolean
        abstract val isShareable: Boolean
        abstract val isOwned: Boolean
        abstract val isSellable: Boolean
        abstract val sharingStatus: SharingStatus

        data class File(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val fileName: String
        ) : Ticket()

        data class Barcode(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val barcode: Drawable
        ) : Ticket()

        data class BarcodeAndPdf(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val fileName: String,
                val barcode: Drawable
        ) : Ticket()

        /**
         * The friend fields are nullable and are the only ones openTicket copies into sharedByName
         * and sharedByAvatar.
         */
        data class SharedFile(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val fileName: String,
                val friendsName: String?,
                val friendsAvatar: String?
        ) : Ticket()

        data class Error(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val errorTitle: TextResource,
                val errorMessage: TextResource
        ) : Ticket()

        /**
         * This variant also has friend fields, but openTicket does not copy them, so its snapshot
         * has null sharedBy values.
         */
        data class NeedsPersonalisation(
                override val id: String,
                override val load: Boolean,
                override val isShareable: Boolean,
                override val isOwned: Boolean,
                override val isSellable: Boolean,
                override val sharingStatus: SharingStatus,
                val title: TextResource,
                val message: TextResource,
                val friendsName: String?,
                val friendsAvatar: String?
        ) : Ticket()
    }

    /**
     * Derived in openTicket. isFile is true only for File and SharedFile, so it is false for
     * BarcodeAndPdf even though that variant has a fileName.
     */
    data class CurrentTicketInfo(
            val isOwned: Boolean,
            val isShareable: Boolean,
            val isSellable: Boolean,
            val isFile: Boolean,
            val sharingStatus: SharingStatus,
            val sharedByName: String?,
            val sharedByAvatar: String?
    )

    /**
     * Passed unchanged to navigationEvents when AddToCalendar is chosen.
     */
    data class EventInfo(
            val eventName: String,
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?,
            val location: String?,
            val ticketViewerUrl: String?
    )

    val currentTicketInfo = EventLiveData<CurrentTicketInfo>()

    private val mutableTickets = MutableLiveData<List<Ticket>>()
    val tickets: LiveData<List<Ticket>> = mutableTickets

    /**
     * Of these streams, onMenuItemClicked sets helpEvents, detailsTicketIds and navigationEvents
     * directly. The others are not written here.
     */
    val helpEvents = EventLiveData<Unit>()
    val downloadEvents = EventLiveData<String>()
    val detailsTicketIds = EventLiveData<String>()
    val sellEvents = EventLiveData<String>()
    val shareFileEvents = EventLiveData<String>()
    val dialogRequests = EventLiveData<Pair<String, String>>()
    val calendarEvents = EventLiveData<Optional<String>>()
    val navigationEvents = EventLiveData<EventInfo>()

    /**
     * These are the overrides required by ViewModelCallbacks.
     */
    override val errors = MutableLiveData<Event<Throwable>>()
    override val isLoading = MutableLiveData<Boolean>()

    var searchQuery: String = ""

    /**
     * This id is sent in the calendar analytics event. If it is never assigned, that event carries
     * an empty id.
     */
    var eventId: String = ""
    private var ticketCache: HashMap<String, OffsetDateTime> = hashMapOf()
    var lastSyncTime: Long? = null

    private var eventInfo: EventInfo? = null
    /**
     * openTicket assigns this, and every menu action except Help and AddToCalendar reads it. It is
     * public, so callers can also replace it directly.
     */
    var selectedTicket: Ticket? = null

    fun onMenuItemClicked(rxPermissions: RxPermissions, menuItem: TicketMenuItem) {
        when (menuItem) {
            TicketMenuItem.Help -> helpEvents.value = Unit
            // The safe cast succeeds only for Ticket.File, so SharedFile and BarcodeAndPdf
            // selections download nothing. The RxPermissions instance is handed to the use case
            // inside execute.
            TicketMenuItem.Download -> {
                (selectedTicket as? Ticket.File)?.let { fileTicket ->
                    execute { downloadTicketGroup(fileTicket, rxPermissions).subscribeDefault() }
                }
            }
            // Unlike Download, this works for any selected ticket variant. The whole ticket is
            // passed to getDraftFromTicket.
            TicketMenuItem.Sell -> selectedTicket?.let { ticket ->
                execute { getDraftFromTicket(ticket).subscribeDefault() }
            }
            // As with Download, only Ticket.File qualifies. shareFile is called directly with the
            // file name and id, not wrapped in execute.
            TicketMenuItem.ShareFile -> {
                (selectedTicket as? Ticket.File)?.let { fileTicket ->
                    shareFile(fileTicket.fileName, fileTicket.id)
                }
            }
            // The analytics event is logged before navigationEvents fires. If eventInfo is null,
            // neither happens.
            TicketMenuItem.AddToCalendar -> eventInfo?.let {
                analytics.logEvent(ViewCalendarClickEvent(eventId))
                navigationEvents.value = it
            }
            // Only the ticket's id is emitted, not the ticket itself.
            TicketMenuItem.Details -> selectedTicket?.let {
                detailsTicketIds.value = it.id
            }
        }
    }

    fun openTicket(ticket: Ticket) {
        // The opened mark is stamped with the current time and subscribed to without being
        // awaited. The selection and snapshot below update immediately, even if the mark fails.
        markTicketAsOpened.defer(ticket.id, OffsetDateTime.now())
                .toObservable<Unit>()
                .subscribeDefault()
        selectedTicket = ticket
        // A SharedFile ticket gives isFile true and copies both friend fields. A Barcode ticket
        // gives isFile false, and both sharedBy fields are null.
        currentTicketInfo.value = CurrentTicketInfo(
                isOwned = ticket.isOwned,
                isShareable = ticket.isShareable,
                isSellable = ticket.isSellable,
                isFile = ticket is Ticket.File || ticket is Ticket.SharedFile,
                sharingStatus = ticket.sharingStatus,
                sharedByName = (ticket as? Ticket.SharedFile)?.friendsName,
                sharedByAvatar = (ticket as? Ticket.SharedFile)?.friendsAvatar
        )
    }

}
