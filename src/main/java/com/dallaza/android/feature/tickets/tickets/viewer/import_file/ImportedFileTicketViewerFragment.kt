/*
 * Shows the tickets of one imported file in a pager and lets the user delete the file or send it
 * to the add details screen. onViewCreated wires the buttons and menu, observes the view model's
 * LiveData and then asks the view model to import the file's tickets. When the imported file
 * arrives, a PagerController is built, and each later view state swaps in a listener holding the
 * real ticket list, which posts page progress and sets the view model's current ticket. A
 * successful result from the add details screen imports the same file again, and confirmations on
 * the "addDetailsDialog" event bus launch that screen.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.import_file

import analytics.Orwell
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.R
import com.dallaza.android.feature.tickets.databinding.FragmentImportedTicketViewerBinding
import component.ComponentFactory
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogEvent
import dialog.DialogEventBus
import intent.CategorizeImportedTicketIntentFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import model.ImportedTicket
import pager.PagerController
import ui.setOnDebouncedClickListener
import ui.setupInsetsIgnoringSafeArea

/**
 * Fragment used to display the tickets of an imported file.
 */
@AndroidEntryPoint
class ImportedFileTicketViewerFragment : Fragment(), MenuProvider {

    companion object

    private val viewModel: ImportedFileTicketViewerViewModel by viewModels()
    /**
     * Id of the imported file, used for deletion, import, analytics and the categorize intent.
     */
    private val fileId by fragmentArgs<ID>()
    private val viewBinding: FragmentImportedTicketViewerBinding by viewBinding(
        FragmentImportedTicketViewerBinding::class.java,
        B5.b_2.a_6,
    )

    /**
     * Created when importedFile emits and released in onDestroyView; while null, view states only
     * update ticketCount.
     */
    private var pagerCallbacks: PagerController? = null

    /**
     * Null until the first view state; while null, launchCategorize skips the analytics event but
     * still launches the screen.
     */
    private var ticketCount: Int? = null

    @Inject
    lateinit var componentFactory: ComponentFactory

    @Inject
    lateinit var categorizeImportedTicketIntentFactory: CategorizeImportedTicketIntentFactory

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    @Inject
    lateinit var orwell: Orwell

    /** Position handed to the add details screen together with the file id. */
    var selectedPosition: Int = 0

    /**
     * Holds the dialog bus subscription and outlives view recreation, since only the fragment's
     * own destruction disposes it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_imported_ticket, menu)
    }

    /**
     * Only the delete item is handled; returning false leaves other items to the activity or other
     * providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_delete -> {
            viewModel.deleteFile(fileId)
            true
        }

        else -> false
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK the file is imported again to refresh its
     * tickets; a cancelled result does nothing.
     */
    private val categorizeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.importTicketsBy(fileId)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view because the controller holds this binding's list view.
        pagerCallbacks?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setupInsetsIgnoringSafeArea()

        // Bound to viewLifecycleOwner and RESUMED, so the menu is removed when the fragment leaves
        // the resumed state or its view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewBinding.toolbar.title = ""

        // Sets the host window to full screen brightness.
        requireActivity().window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL

        viewBinding.primaryButton.setOnDebouncedClickListener { launchCategorize() }
        viewBinding.secondaryButton.setOnDebouncedClickListener { viewModel.deleteFile(fileId) }
        viewBinding.closeButton.setOnDebouncedClickListener { findNavController().navigateUp() }

        with(activity as AppCompatActivity) {
            setSupportActionBar(viewBinding.toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner, ::onUiModelChanged)
        viewModel.navigation.observe(viewLifecycleOwner, ::navigate)
        viewModel.categorizeEvents.observe(viewLifecycleOwner) { launchCategorize() }
        viewModel.pageState.observe(viewLifecycleOwner, ::handleState)
        // This first listener only knows the ticket count; its empty list means its init posts no
        // page state until onUiModelChanged replaces it.
        viewModel.importedFile.observe(viewLifecycleOwner) { (_, importedTicketIds) ->
            pagerCallbacks = PagerController(
                listView = viewBinding.listView,
                pagerListener = ImportedTicketPagerListener(viewModel, importedTicketIds.size, emptyList()),
            )

            // Earlier dialog subscriptions are cleared first so only one stays active; disposables
            // are disposed in onDestroy.
            disposables.clear()
            subscribeToDialog()
        }

        // Runs after every observer is registered so the import results reach them.
        viewModel.importTicketsBy(fileId)
    }

    /**
     * Launches the add details screen for the imported file.
     */
    private fun launchCategorize() {
        // Example: with 3 tickets, the event gets the file's UUID in a one-element list and the
        // count 3.
        ticketCount?.let { tickets ->
            orwell.importedFiles
                .importedFileAddDetailsStarted(
                    listOf(fileId.extractUUID()),
                    tickets,
                )
        }

        categorizeLauncher.launch(
            categorizeImportedTicketIntentFactory.create(selectedPosition, fileId),
        )
    }

    /**
     * Subscribes to the events of the add details dialog.
     */
    private fun subscribeToDialog() {
        disposables.add(
            dialogEventBus
                .events("addDetailsDialog")
                .filter { isAdded }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event.type) {
                        DialogEvent.Type.CONFIRMED -> launchCategorize()
                        else -> Unit
                    }
                },
        )
    }

    private fun onUiModelChanged(viewState: ImportedFileTicketViewerViewModel.ImportedFileTicketViewerViewState) {
        ticketCount = viewState.tickets.size

        // A new listener per view state makes its init set the first ticket as current and post
        // page 1 of N when the list is not empty.
        pagerCallbacks?.pagerListener = ImportedTicketPagerListener(
            viewModel = viewModel,
            pageCount = viewState.tickets.size,
            tickets = viewState.tickets,
        )
    }

    private fun handleState(pageState: ImportedFileTicketViewerViewModel.PageState) {
        // Example: currentPage 2 and totalPages 5 fill the progress string's two arguments with 2
        // and 5.
        requireActivity().title = requireContext().getString(
            R.string.imported_ticket_toolbar_progress,
            pageState.currentPage,
            pageState.totalPages,
        )
    }

    private fun navigate(navigation: ImportedFileTicketViewerNavigation) {
        // Home finishes the whole activity, while Back pops only this destination.
        when (navigation) {
            is ImportedFileTicketViewerNavigation.Home -> requireActivity().finish()
            is ImportedFileTicketViewerNavigation.Back -> findNavController().navigateUp()
        }
    }

    /**
     * Reports pages 1-based for the toolbar, while positions stay 0-based for indexing tickets.
     */
    class ImportedTicketPagerListener(
        val viewModel: ImportedFileTicketViewerViewModel,
        val pageCount: Int,
        val tickets: List<ImportedTicket>,
    ) : PagerController.Listener() {
        init {
            if (tickets.isNotEmpty()) {
                viewModel.currentTicket = tickets.first()
                viewModel.pageState.post(
                    ImportedFileTicketViewerViewModel.PageState(
                        currentPage = 1,
                        totalPages = pageCount,
                    ),
                )
            }
        }

        override fun onPageSelected(position: Int) {
            // Position 0 posts currentPage 1 of pageCount.
            viewModel.pageState.post(
                ImportedFileTicketViewerViewModel.PageState(
                    currentPage = position + 1,
                    totalPages = pageCount,
                ),
            )
        }

        override fun onPageSettled(position: Int) {
            // The current ticket changes only once paging settles, not on every selection.
            viewModel.currentTicket = tickets[position]
        }
    }

    /**
     * Keep stops code shrinking from removing the class, and Parcelize generates its Parcelable
     * implementation.
     */
    @Keep
    @Parcelize
    data class Args(val fileId: ID) : Parcelable
}
