package com.dallaza.android.feature.sell.flow.additionalinfo

import feature.sell.additionalinfo.AdditionalInfoCallback
import feature.sell.additionalinfo.AdditionalInfoClickListener
import feature.sell.additionalinfo.AdditionalInfoTextBinder
import feature.sell.additionalinfo.AdditionalInfoViewModel
import feature.sell.additionalinfo.HiltAdditionalInfoFragment
import feature.sell.additionalinfo.NextStepSnackbarHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import binding.viewBinding
import bindingconfig.BindingOptions
import callbacks.DorsaVelViewModel
import app.checkout.FragmentCallback
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import datefield.DateFieldCallback
import app.datepicker2.DatePickerLauncher
import app.listing.compose.SwitchResultCallback

@AndroidEntryPoint
internal class AdditionalInfoFragment : HiltAdditionalInfoFragment(R.layout.fragment_draft_description) {

    private var tracker: DatePickerLauncher? = null
    private val viewModel by viewModels<AdditionalInfoViewModel>()
    /**
     * Hands the same fragment-scoped instance to the base class under its DorsaVelViewModel type.
     */
    override fun getViewModel(): DorsaVelViewModel = viewModel
    private val viewBinding: FragmentDraftDescriptionBinding by viewBinding(FragmentDraftDescriptionBinding::class.java, BindingOptions.DEFAULT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(viewBinding.recyclerView)
        viewBinding.button.setOnClickListener(AdditionalInfoClickListener(this))
        val viewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are attached afresh on each onViewCreated without piling up duplicates.
        viewModel.draftState.observe(viewLifecycleOwner, SwitchResultCallback(this, 2))
        viewModel.descriptionHint.observe(viewLifecycleOwner, AdditionalInfoTextBinder(this))
        viewModel.warningState.observe(viewLifecycleOwner, NextStepSnackbarHandler(this))
        viewModel.startDateVisibility.observe(viewLifecycleOwner, DateFieldCallback(this, 1))
        viewModel.startDateState.observe(viewLifecycleOwner, FragmentCallback(this, 1))
        viewModel.endDateState.observe(viewLifecycleOwner, AdditionalInfoCallback(this, 0))
        // Runs on every view creation, so coming back to this screen from the back stack reloads
        // the draft.
        viewModel.loadDraft()
    }
}
