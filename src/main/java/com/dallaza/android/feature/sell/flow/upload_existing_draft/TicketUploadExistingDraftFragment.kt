/*
 * Shows the upload screen for an existing draft as one Compose component inside the fragment's
 * recycler list. The draft and file URI come from the navigation arguments. The view model's
 * attributes holder is filled with a Loaded state and then observed, so submitComponents draws it.
 * Event selections and camera-state updates are passed on to onEventSelected and
 * onCameraStateUpdated.
 */
package com.dallaza.android.feature.sell.flow.upload_existing_draft

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.BinderFactories
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentUploadExistingDraftBinding
import app.ui.component.ComposableComponent
import dagger.hilt.android.AndroidEntryPoint
import sell.flow.draftupload.HiltInjectedFragment
import sell.flow.draftupload.TicketUploadExistingDraftViewModel
import sell.flow.draftupload.UploadDraftFragmentArgs
import sell.flow.draftupload.UploadDraftScreenContent
import support.ComponentsState
import viewbinding.viewBinding

@AndroidEntryPoint
class TicketUploadExistingDraftFragment :
    HiltInjectedFragment(R.layout.fragment_upload_existing_draft) {

    private val viewBinding by viewBinding(
        FragmentUploadExistingDraftBinding::class.java,
        BinderFactories.BIND
    )
    override val viewModel by viewModels<TicketUploadExistingDraftViewModel>()

    @Suppress("deprecation")
    val draft: Draft?
        get() = arguments?.takeUnless { it.isEmpty() }?.let {
            UploadDraftFragmentArgs.fromBundle(it)
        }?.draft

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.ticketList)

        val vm = viewModel
        // A missing draft, event or title gives an empty name.
        val eventName = draft?.event?.title.orEmpty()
        val fileUri = arguments?.takeUnless { it.isEmpty() }?.let {
            UploadDraftFragmentArgs.fromBundle(it).fileUri
        }
        // The value is set before the observer is added, so the observer gets this Loaded state
        // once the view lifecycle starts.
        vm.attributes.value = ComponentsState.Loaded(
            listOf(
                ComposableComponent("UPLOAD_EXISTING_DRAFT") {
                    UploadDraftScreenContent(
                        eventName = eventName,
                        viewModel = vm,
                        fileUri = fileUri
                    )
                }
            )
        )

        // Tying this to viewLifecycleOwner ends the subscription when the view is destroyed, and a
        // recreated view subscribes again.
        vm.attributes.observe(viewLifecycleOwner) {
            submitComponents(it)
        }

        vm.eventSelectionLiveEvent.observeX(viewLifecycleOwner) {
            onEventSelected(it.event, it.externalEventId)
        }

        vm.cameraState.observe(viewLifecycleOwner) {
            onCameraStateUpdated(it)
        }
    }
}
