/*
 * Runs the ticket upload step of a sell flow. It lists files already uploaded to the draft and
 * offers a Compose button that opens a bottom sheet with three picker choices. A choice travels as
 * an ImageType through the view model's pickFunctionCall, comes back to this fragment and opens
 * the hosting activity's file picker. The picked URI returns on the activity-scoped photoUriEvents
 * and is passed to uploadFile. Upload progress is mirrored into the shared isLoading, and a
 * confirm event for the Tickets step moves the navigation graph on.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.upload_files

import ui.button.BigButtonWithOptions as ActionButton
import ui.button.BigButtonWithOptions as Button
import ui.button.ButtonVariant
import app.sell.callbacks.ImageType
import app.sell.integrity.ComponentFragmentBase
import app.sell.integrity.DismissEventObserver
import app.sell.integrity.ErrorAlertObserver
import app.sell.integrity.TicketUploadFragmentArgs
import app.sell.steps.DorsaVelStep
import app.support.EventLiveData
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.showDefaultErrorDialog
import view.decor.FieldGroup
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentUploadTicketsBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import theme.SolarTheme
import theme.SolarCompositionLocals

/**
 * Built on ComponentFragmentBase with the fragment_upload_tickets layout; the base's viewModel is
 * pointed at the fragment-scoped upload view model.
 */
class TicketUploadFragment : ComponentFragmentBase(R.layout.fragment_upload_tickets) {

    /**
     * Scoped to the hosting activity, so its events and isLoading are shared with that activity
     * and any other fragment it hosts.
     */
    internal val flowViewModel: DorsaVelActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it outlives view recreation but not removal of the fragment.
     */
    private val uploadViewModel: TicketUploadViewModel by viewModels()
    /**
     * BIND attaches to the view the base class already inflated from the layout; it does not
     * inflate a new one.
     */
    private val viewBinding: FragmentUploadTicketsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Every handler below goes through this property, so viewModel and uploadViewModel are always
     * the same instance.
     */
    override val viewModel: TicketUploadViewModel
        get() = uploadViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()

        // The refresh spinner is not cleared here; the view model turns it off through
        // startLoading and addLoading.
        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.onRefreshList() }
        // The Compose UI sits inside the XML layout's composeView, so hiding that view also hides
        // the button and any open sheet.
        viewBinding.composeView.setContent {
            // The camera and gallery-image choices both send ImageType.PHOTO; only the PDF choice
            // sends ImageType.PDF.
            UploadContent(
                onCameraSelectClick = { viewModel.pickFunctionCall.send(ImageType.PHOTO) },
                onGalleryImagesSelectClick = { viewModel.pickFunctionCall.send(ImageType.PHOTO) },
                onGalleryPdfFileSelectClick = { viewModel.pickFunctionCall.send(ImageType.PDF) },
            )
        }

        // Loading events from the activity view model are shown through an ErrorAlertObserver tied
        // to this fragment's view lifecycle.
        flowViewModel.loadingEvents.observe(
            viewLifecycleOwner,
            ErrorAlertObserver(this)::invoke,
        )
        // A document picked here is uploaded to the draft.
        flowViewModel.photoUriEvents observe { viewModel.uploadFile(it.toString()) }

        viewModel.adapterListModels observe ::updateList
        viewModel.adapterProgressModels observe ::updateProgress
        // The sheet's choice is sent into pickFunctionCall and comes back here to open the
        // activity's picker; the result arrives on photoUriEvents.
        viewModel.pickFunctionCall observe ::launchUploadOptionsDialog

        viewModel.addTicketButtonVisibility observe ::toggleAddTicketButtonVisibility

        viewModel.errorAlert observe ::showErrorAlert
        viewModel.startLoading observe ::addLoading

        viewModel.confirmEvents observe ::confirm

        // Runs only after all the observers above are registered.
        startUploading()
        flowViewModel.dismissEvents.observe(viewLifecycleOwner, DismissEventObserver(this))

        reportScreenView("Sell flow upload")
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UploadContent(
        onCameraSelectClick: () -> Unit,
        onGalleryImagesSelectClick: () -> Unit,
        onGalleryPdfFileSelectClick: () -> Unit,
    ) {
        SolarTheme {
            val sheetState = rememberModalBottomSheetState()
            // remember keeps the flag across recompositions but not across a configuration change,
            // so the sheet then starts closed.
            val openBottomSheet = remember { mutableStateOf(false) }

            // The sheet is composed only while the flag is true; onDismissRequest clears it when
            // the user dismisses the sheet.
            if (openBottomSheet.value) {
                val colors = SolarCompositionLocals.colors
                ModalBottomSheet(
                    onDismissRequest = { openBottomSheet.value = false },
                    sheetState = sheetState,
                    containerColor = colors.primary,
                    content = {
                        BottomSheetContent(
                            onCameraSelectClick = onCameraSelectClick,
                            onGalleryImagesSelectClick = onGalleryImagesSelectClick,
                            onGalleryPdfFileSelectClick = onGalleryPdfFileSelectClick,
                            sheetVisible = openBottomSheet,
                        )
                    },
                )
            }

            // Only sets the flag; the pick itself starts from the sheet's options.
            ActionButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.ticket_upload_fragment_text_3),
                onClick = {
                    openBottomSheet.value = true
                },
            )
        }
    }

    @Composable
    private fun BottomSheetContent(
        onCameraSelectClick: () -> Unit,
        onGalleryImagesSelectClick: () -> Unit,
        onGalleryPdfFileSelectClick: () -> Unit,
        sheetVisible: MutableState<Boolean>,
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 48.dp), verticalArrangement = spacedBy(8.dp)) {
            // Each option runs its callback first and then closes the sheet by clearing the shared
            // flag.
            Button(
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.ticket_upload_fragment_text),
                onClick = {
                    onCameraSelectClick()
                    sheetVisible.value = false
                },
            )
            Button(
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.ticket_upload_fragment_text_4),
                onClick = {
                    onGalleryImagesSelectClick()
                    sheetVisible.value = false
                },
            )
            Button(
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.ticket_upload_fragment_text_2),
                onClick = {
                    onGalleryPdfFileSelectClick()
                    sheetVisible.value = false
                },
            )
        }
    }

    fun startUploading() {
        // Arguments are read once and cleared so a recreated view doesn't upload the same file again
        val bundle = arguments
        // On the first pass the bundle holds the URI and is then cleared; when the view is
        // recreated the bundle is empty, so v is null and startUploading receives null.
        val v = if (bundle != null && !bundle.isEmpty) {
            val args = TicketUploadFragmentArgs.fromBundle(bundle)
            bundle.clear()
            args.uploadFileFromUri
        } else {
            null
        }

        viewModel.startUploading(v)
    }

    private fun setupAdapter() {
        setupRecyclerView(viewBinding.ticketList)
    }

    /** Observes a view model event for as long as this page's view lives. */
    private infix fun <T> EventLiveData<T>.observe(handler: (T) -> Unit) = observe(viewLifecycleOwner, handler)

    /**
     * The FieldGroup is drawn by the base's renderComponents into the list that setupAdapter
     * prepared.
     */
    private fun updateList(files: FieldGroup) = renderComponents(files)

    /** While a file uploads, the flow can't be left (the activity's Up and back follow isLoading). */
    private fun updateProgress(uploading: Boolean) {
        flowViewModel.isLoading.value = uploading
    }

    /**
     * Requires the host to be DorsaVelActivity, because the cast throws a ClassCastException for
     * any other activity.
     */
    private fun launchUploadOptionsDialog(type: ImageType) = (requireActivity() as DorsaVelActivity).launchFilePicker(type)

    private fun toggleAddTicketButtonVisibility(visible: Boolean) {
        // Hides or shows the whole Compose view, not just the button.
        viewBinding.composeView.isVisible = visible
    }

    private fun showErrorAlert(error: Throwable) = showDefaultErrorDialog(error)

    private fun addLoading(loading: Boolean) {
        // Drives the pull-to-refresh spinner from the view model's startLoading events.
        viewBinding.swipeRefresh.isRefreshing = loading
    }

    /** The uploaded files lead on to the flow's next step, when the graph has a way to it. */
    private fun confirm(step: DorsaVelStep) {
        // Steps other than Tickets are ignored.
        if (step == DorsaVelStep.Tickets) {
            reportScreenView("Sell flow ticket")
            val navController = NavHostFragment.findNavController(this)
            // NavController.navigate throws when the current destination has no such action, so
            // this check makes the call a no-op in that case.
            if (navController.currentDestination?.getAction(R.id.action_toTickets) != null) {
                navController.navigate(R.id.action_toTickets)
            }
        }
    }

    /**
     * Every view is logged with the same single tag and an empty property map.
     */
    private fun reportScreenView(name: String) = orwell.screenTracker.log(setOf("rudder_screen"), name, emptyMap())
}
