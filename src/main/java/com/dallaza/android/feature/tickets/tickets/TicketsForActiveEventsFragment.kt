/*
 * Shows the user's tickets for active events in a scrolling list, lets them import a PDF ticket
 * file, and turns view-model signals into screens, dialogs and toolbar changes. On view creation
 * it gives the view model the network state and any file passed in, wires the list, scroll paging,
 * swipe refresh and the import menu, observes the view model's LiveData, then dispatches the first
 * load. Import goes through a storage permission request on versions before TIRAMISU, then the
 * document picker. The size of the chosen file is read from the content resolver before the view
 * model imports it.
 */
package com.dallaza.android.feature.tickets.tickets

import activityresult.handleFailure
import activityresult.handleResult
import analytics.AnalyticsComponent
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import base.LoadActiveTicketsAction
import base.RefreshListener
import bindingdelegate.viewBinding
import com.dallaza.android.core.ui.navigation.AppRootIntentFactory
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.tickets.TicketsActivity
import com.dallaza.android.feature.tickets.databinding.FragmentTicketsRootBinding
import com.dallaza.android.ui.legacy.layoutmanager.VerticallyCenteredLinearLayoutManager
import com.dallaza.dallaza.R
import connectivity.ConnectivityAwareContext
import dialogs.MessageDialogFragment
import errors.ErrorReporter
import featureflags.FeatureFlags
import javax.inject.Inject
import menu.MenuItemClickListener
import recycler.setLoadingVisible
import recycler.setUp
import ticketlist.TicketsAdapter
import ticketlist.TicketsState
import tracking.EventTracker

/**
 * When importFileUri is non-null, onViewCreated reads its size and stores both on the view model
 * instead of opening the picker.
 */
class TicketsForActiveEventsFragment(private val importFileUri: Uri? = null) : BaseFragment(0) {
    private val viewModel by viewModels<TicketsForActiveEventsViewModel>()
    private val viewBinding by viewBinding(FragmentTicketsRootBinding::class.java)

    /**
     * Launchers are registered as property initializers because the Activity Result API needs them
     * registered before the fragment is created. Results from the active-event ticket viewer go to
     * OnImportResultHandler along with this fragment.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        result.handleResult(OnImportResultHandler(this))
    }

    /**
     * Used for the imported-file viewer; its results go to OnImportFailureHandler along with this
     * fragment.
     */
    private val fileViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        result.handleFailure(OnImportFailureHandler(this))
    }

    /**
     * Used only before TIRAMISU. If permission is denied, nothing happens and no picker opens.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
                // Launch the document picker
            try {
                documentPickerLauncher.launch(arrayOf("application/pdf"))
            } catch (e: ActivityNotFoundException) {
                // Thrown when no installed app handles the open-document request; it is reported
                // rather than crashing the fragment.
                ErrorReporter.report(this, e)
            }
        }
    }

    /**
     * This is declared after storagePermissionLauncher, which still uses it safely because that
     * callback only runs after both properties exist.
     */
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        if (uri != null) {
            // A null uri means the user cancelled the picker. A null cursor also skips the import,
            // and use closes the cursor afterwards.
            activity?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                // The size in bytes comes from the first row's OpenableColumns.SIZE column.
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                val size = cursor.getLong(sizeIndex)

                // The view model gets both the uri and the size, so it can act on the size before
                // importing.
                viewModel.importFile(uri, size)
            }
        }
    }

    /**
     * Injected fields are lateinit, so they must be set before onViewCreated, which reads adapter,
     * appRootIntentFactory and orwell.
     */
    @Inject
    lateinit var adapter: TicketsAdapter

    @Inject
    lateinit var orwell: AnalyticsComponent

    @Inject
    lateinit var appRootIntentFactory: AppRootIntentFactory

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Both branches clear the menu first, so calling this with true several times inflates
     * menu_import only once.
     */
    private fun updateToolbarMenu(showMenu: Boolean) {
        if (showMenu) {
            viewBinding.toolbar.menu.clear()
            viewBinding.toolbar.inflateMenu(R.menu.menu_import)
            viewBinding.toolbar.setOnMenuItemClickListener(MenuItemClickListener(this))
        } else {
            viewBinding.toolbar.menu.clear()
        }
    }

    companion object {
        /**
         * Returns true only when there is an active network that has Wi-Fi or cellular transport.
         * An Ethernet-only network, for example, returns false.
         */
        private fun isNetworkAvailable(context: ConnectivityAwareContext): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, the view model is told the network is available.
        viewModel.setHasNetwork(context?.let { isNetworkAvailable(it as ConnectivityAwareContext) } ?: true)
        // The size is read the same way as in the picker callback, but it is only stored on the
        // view model, not imported yet.
        importFileUri?.let {
            activity?.contentResolver?.query(importFileUri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                viewModel.importUri = importFileUri
                viewModel.importSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
            }
        }

        val recyclerView = viewBinding.recyclerView
        recyclerView.setUp(adapter)

        updateToolbarMenu(true)

        // Requests more tickets when the last item comes into view. For example, first visible 40
        // plus 10 visible is at least 50 total, so loadTickets(false) is called. This repeats on
        // every scroll event while the end stays in view, and does nothing if another layout
        // manager is used.
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as? VerticallyCenteredLinearLayoutManager
                layoutManager?.let {
                    val visibleItemCount = it.childCount
                    val totalItemCount = it.itemCount
                    val firstVisiblePosition = it.findFirstVisibleItemPosition()

                    if (firstVisiblePosition + visibleItemCount >= totalItemCount) {
                        viewModel.loadTickets(false)
                    }
                }
            }
        })

        // A null state submits a null list. The loading row shows only for TicketsState.Loading.
        viewModel.ticketsState.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state?.items)
            viewBinding.recyclerView.setLoadingVisible(state is TicketsState.Loading)
        }

        viewModel.eventSelected.observe(viewLifecycleOwner) { eventId ->
            activity?.let { activity ->
                val intent = Intent(activity, TicketsActivity::class.java).putExtra(
                    "arg_start_screen",
                    TicketsActivity.Screen.ActiveEventTicketViewer(eventId),
                )
                // It is launched for a result so OnImportResultHandler can react when the viewer
                // closes.
                activityLauncher.launch(intent)
            }
        }

        viewModel.inactiveTicketsClicked.observe(viewLifecycleOwner) {
            activity?.let { activity ->
                val intent = TicketsActivity.createIntent(activity, TicketsActivity.Screen.InactiveTickets, false)
                // This is started without a result callback, unlike the active-event viewer.
                startActivity(intent)
            }
        }

        viewModel.discoverClicked.observe(viewLifecycleOwner) {
            // Assigning flags replaces any flags the factory set, leaving only
            // FLAG_ACTIVITY_SINGLE_TOP.
            appRootIntentFactory.build(AppRootScreen.Discover).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.let { startActivity(it) }
        }

        viewModel.importFileClicked.observe(viewLifecycleOwner) {
            // Check and request storage permission if needed
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Launch the document picker
                try {
                    documentPickerLauncher.launch(arrayOf("application/pdf"))
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(this, e)
                }
            } else {
                // Before TIRAMISU, the picker opens only from the permission callback once access
                // is granted.
                storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // Shown when the view model rejects a file because of its size.
        viewModel.importSizeDialogShown.observe(viewLifecycleOwner) {
            MessageDialogFragment.create(
                tag = "importTicketMaxSize",
                title = getString(R.string.ticket_import_size_title),
                text = getString(R.string.ticket_import_size_description),
                positiveButton = getString(R.string.btn_ok),
                negativeButtonText = null,
            ).show(childFragmentManager, null)
        }

        // The viewer is launched through fileViewerLauncher so OnImportFailureHandler sees its
        // result.
        viewModel.importedFileSelected.observe(viewLifecycleOwner) { fileId ->
            activity?.let { activity ->
                val intent = Intent(activity, TicketsActivity::class.java).putExtra(
                    "arg_start_screen",
                    TicketsActivity.Screen.ImportedFileViewer(fileId),
                )
                fileViewerLauncher.launch(intent)
            }
        }

        viewModel.menuVisible.observe(viewLifecycleOwner) { visible ->
            updateToolbarMenu(visible)
        }

        // The pair's first value is the title and the second is the message.
        viewModel.errorDialog.observe(viewLifecycleOwner) {
            MessageDialogFragment.create(
                tag = "errorDialog",
                title = it.first,
                text = it.second,
                positiveButton = getString(R.string.btn_ok),
                negativeButtonText = null,
            ).show(childFragmentManager, null)
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            viewBinding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // One-off events are delegated to TicketsEventHandler, which gets this fragment.
        viewModel.ticketsEvents.observe(viewLifecycleOwner) { event ->
            event.handle(TicketsEventHandler(fragment = this))
        }
        // The first load is dispatched only after every observer above is attached.
        viewModel.dispatch(LoadActiveTicketsAction(viewModel))

        viewBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

        // This is tracked on every view creation, including when the view is rebuilt after being
        // destroyed.
        orwell.tracker.track(
            listOf("rudder_event"),
            "My Tickets Viewed",
            emptyMap(),
        )
    }
}
