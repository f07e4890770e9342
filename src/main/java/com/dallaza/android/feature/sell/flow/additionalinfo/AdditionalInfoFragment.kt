/*
 * Shows a draft-editing screen that renders the view model's component list in a RecyclerView and
 * forwards the button click, warnings and date states to helper handlers that receive this
 * fragment. All observers are registered before loadDraft is called, so the results of loading
 * reach a screen that is already listening.
 */
package com.dallaza.android.feature.sell.flow.additionalinfo

import feature.sell.additionalinfo.AdditionalInfoCallback
import feature.sell.additionalinfo.AdditionalInfoClickListener
import feature.sell.additionalinfo.AdditionalInfoViewModel
import feature.sell.additionalinfo.HiltAdditionalInfoFragment
import feature.sell.additionalinfo.NextStepSnackbarHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import feature.sell.additionalinfo.EndDateListener
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import app.datepicker2.DatePickerLauncher
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalInfoFragment : HiltAdditionalInfoFragment(R.layout.fragment_draft_description) {

    /**
     * Hilt sets this before onViewCreated runs. As a lateinit property it throws if read before
     * injection.
     */
    @Inject
    lateinit var ongoingEventDatePicker: DatePickerLauncher
    override val viewModel: AdditionalInfoViewModel by viewModels()
    private val viewBinding: FragmentDraftDescriptionBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before components is observed, so renderComponents has a RecyclerView
        // to fill.
        setupRecyclerView(viewBinding.recyclerView)
        viewBinding.button.setOnClickListener(AdditionalInfoClickListener(this))
        val viewModel = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate callbacks.
        viewModel.components.observe(viewLifecycleOwner, this::renderComponents)
        viewModel.warningState.observe(viewLifecycleOwner, NextStepSnackbarHandler(this))
        // Each startDateState value opens the picker in childFragmentManager with that value.
        // EndDateListener, built with this fragment, receives the picker's result.
        viewModel.startDateState.observe(viewLifecycleOwner) { ongoingEventDatePicker.show(childFragmentManager, it, EndDateListener(this)) }
        viewModel.endDateState.observe(viewLifecycleOwner, AdditionalInfoCallback(this, 0))
        viewModel.loadDraft()
    }
}
