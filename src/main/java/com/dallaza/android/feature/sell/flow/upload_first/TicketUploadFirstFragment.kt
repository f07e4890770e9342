/*
 * Shows a prompt for a file shared into the app and carries out the Action the view model emits
 * for it: importing the file, starting a new draft, or adding to an existing draft. The view model
 * sends list items through listEvents and actions through actions. The fragment checks the
 * read-storage permission before running an action. When the permission has to be requested, the
 * grant callback reads the pending action back from actions. The home item closes the whole
 * activity.
 */
package com.dallaza.android.feature.sell.flow.upload_first

import analytics.Orwell
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentUploadTicketFirstBinding
import com.dallaza.android.tracking.source.ListingCreation
import dagger.hilt.android.AndroidEntryPoint
import intents.TicketsIntentFactory
import javax.inject.Inject
import viewmodel.BaseViewModel

@AndroidEntryPoint
internal class TicketUploadFirstFragment : BaseListFragment(R.layout.fragment_upload_ticket_first) {

    private val viewBinding by viewBinding(FragmentUploadTicketFirstBinding::class.java)

    /**
     * ownerProducer = { this } scopes the view model to this fragment, so its init, which takes
     * the shared file, runs once per fragment instance.
     */
    private val viewModel: TicketUploadFirstViewModel by viewModels(ownerProducer = { this })

    // Handles the pending action once the storage permission has been granted
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The launcher callback only gets the grant result, so the action to run is read from
            // the last value held by actions instead.
            val action = viewModel.actions.value?.peek
            if (action != null) {
                handleAction(action)
            }
        }
    }

    @Inject
    lateinit var ticketsIntentFactory: TicketsIntentFactory

    /**
     * Hands this fragment's view model to the base class.
     */
    override val getViewModel: BaseViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Items sent through viewModel.listEvents are shown in this recycler view.
        setupRecyclerView(recyclerView = viewBinding.recyclerView)

        (activity as AppCompatActivity).supportActionBar?.s(false)

        viewModel.listEvents.observeEvent(viewLifecycleOwner, ::onListEvent)
        viewModel.actions.observeEvent(viewLifecycleOwner) { action ->
            val context = context
            if (context != null) {
                // With the permission already held, the action runs at once and the return skips
                // the request and the version check below.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    handleAction(action)
                    return@observeEvent
                }
                // The result comes back in permissionLauncher, which runs the stored action only
                // if access is granted.
                permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            // On Android 13 and up the file is handled without the storage permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                handleAction(action)
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // Each event is handled by an UploadFirstEventHandler that wraps this fragment.
            it.handle(UploadFirstEventHandler(this))
        }

        val tracker = orwell().tracker
        tracker.trackScreen("Share Splash Screen")
    }

    private fun handleAction(action: TicketUploadFirstViewModel.Action) {
        when (action) {
            is TicketUploadFirstViewModel.Action.AddToExistingDraft -> {
                // The draft may be null and is passed on together with selectedFile to the
                // existing-draft destination.
                findNavController()
                    .navigate(TicketUploadFirstFragmentDirections.actionToTicketUploadExistingDraft(action.draft, viewModel.selectedFile))
            }
            is TicketUploadFirstViewModel.Action.CreateDraft -> {
                val tracker = orwell().tracker
                // Only the CreateDraft path records a sell-started event, with the share-sheet
                // source, before it navigates.
                ListingCreation.trackSellStarted(tracker, source = ListingCreation.SellStartedSource.ShareSheet)

                findNavController()
                    .navigate(TicketUploadFirstFragmentDirections.actionToTicketUpload(action.uri))
            }
            is TicketUploadFirstViewModel.Action.Import -> {
                // action.uri is not read here; the import intent is built from selectedFile, and
                // nothing starts if that is null.
                viewModel.selectedFile?.let {
                    startActivity(
                        ticketsIntentFactory.createImportIntent(it)
                    )
                }
            }
        }
    }

    /**
     * Up/home finishes the activity instead of popping the back stack; every other item returns
     * false so it is handled elsewhere.
     */
    override fun handleMenuItem(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        android.R.id.home -> {
            requireActivity().finish()
            true
        }
        else -> false
    }
}
