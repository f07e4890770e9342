/*
 * Drives the tickets screen: for a logged-in user it fetches tickets and syncs them together on
 * the IO scheduler, reporting progress and failures through isLoading and errors, and for a
 * logged-out user it publishes a fixed list made of an icon, a log-in message and a get-started
 * button. The companion's showTickets is the entry point that picks between these paths by
 * checking user.isLoggedIn. The screen reads what it shows from the EventLiveData fields. Every
 * subscription is handed to addDisposable.
 */
package com.dallaza.android.feature.tickets

import androidx.lifecycle.MutableLiveData
import app.client.android.data.store.progress.InProgressStore
import app.client.android.domain.usecase.analytics.Analytics
import app.client.android.domain.usecase.tickets.DownloadExternallyTicketGroup
import app.client.android.domain.usecase.tickets.GetTickets
import app.client.android.domain.usecase.tickets.SyncTickets
import app.client.android.feature.tickets.GetStartedAction
import app.client.android.feature.tickets.LoadTicketsAction
import app.client.android.feature.tickets.R
import app.client.android.lifecycle.Event
import app.client.android.lifecycle.EventLiveData
import app.client.android.ui.base.BaseViewModel
import app.client.android.ui.items.ButtonItem
import app.client.android.ui.items.IconItem
import app.client.android.ui.items.ListItem
import app.client.android.ui.items.MessageItem
import app.client.android.ui.items.text.TextResource
import app.client.android.ui.viewmodel.ViewModelCallbacks
import app.client.android.user.User
import app.tools.permissions.PermissionHandler
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class TicketsViewModel(
    private val getTickets: GetTickets,
    private val syncTickets: SyncTickets,
    private val downloadExternallyTicketGroup: DownloadExternallyTicketGroup,
    private val user: User,
    private val inProgressStore: InProgressStore,
) : BaseViewModel(), ViewModelCallbacks {
    /**
     * Must be assigned from outside before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: Analytics

    internal val items: EventLiveData<List<ListItem>> = EventLiveData()
    internal val loggedOutVisible: EventLiveData<Boolean> = EventLiveData()
    internal val title: EventLiveData<String> = EventLiveData()
    internal val navigation: EventLiveData<Unit> = EventLiveData()
    internal val categories: EventLiveData<List<String>> = EventLiveData()

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val errors: MutableLiveData<Event<Throwable>> = MutableLiveData()

    /**
     * isUpcoming is the negation of args.isPastEvents, so past-events args request non-upcoming
     * tickets. merge subscribes to both completables at once and completes only after both finish,
     * or fails on the first error. toObservable emits no items, only completion or error, which
     * lets the observable-based handlers be attached.
     */
    fun loadTickets(args: TicketsArgs, refresh: Boolean) {
        if (user.isLoggedIn) {
            addDisposable {
                Completable.merge(
                    listOf(
                        getTickets(isUpcoming = !args.isPastEvents, refresh),
                        syncTickets()
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .toObservable<Unit>()
                    .composeLoadingHandlers()
                    .subscribeDefault()
            }
        } else {
            // With no user there is nothing to load, so loading is cleared so that an earlier true
            // value does not linger.
            isLoading.value = false
        }
    }

    /**
     * Top item of the logged-out list built in showTickets.
     */
    fun ticketsIcon() = IconItem(
        id = "TICKETS_ICON",
        icon = R.drawable.ic_tickets,
        isVisible = true
    )

    companion object {
        // Logged in: LoadTicketsAction is registered as a disposable before loading starts with
        // refresh set to true. Logged out: items gets the icon, message and button list and
        // loggedOutVisible is set to true. loadTickets checks isLoggedIn again on its own.
        fun showTickets(
            viewModel: TicketsViewModel,
            permissionHandler: PermissionHandler,
            args: TicketsArgs
        ) {
            if (viewModel.user.isLoggedIn) {
                viewModel.addDisposable(
                    LoadTicketsAction(viewModel, args, permissionHandler)
                )
                viewModel.loadTickets(args, true)
            } else {
                viewModel.items.value = listOf(
                    viewModel.ticketsIcon(),
                    MessageItem(
                        id = "LOG_IN_MESSAGE",
                        text = TextResource(R.string.tickets_user_logged_out),
                        isVisible = true,
                        textAppearance = R.style.TextAppearance_MaterialBody1
                    ),
                    ButtonItem.create(
                        id = "BUTTON_GET_STARTED",
                        onClick = GetStartedAction(viewModel, permissionHandler),
                        text = R.string.tickets_sign_up_log_in_button
                    )
                )
                viewModel.loggedOutVisible.value = true
            }
        }
    }
}
