/*
 * Shows the basic KYC form as a list rendered by the injected adapter, with one submit button.
 * BasicKycFieldsViewModel drives everything: onViewCreated subscribes to its states and only then
 * calls load(), so the first rows and states arrive after the observers exist. Submitted fields go
 * to the activity-scoped UserDetailsFlowViewModel, which lets the enclosing flow receive them.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.basic_fields

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycBinding
import view.decor.ComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogEventBus
import app.collections2.UserDetailsFlowViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.kycflow.BaseKycFieldsFragment
import app.ui.kycflow.BasicKycFieldsViewModel
import app.recycler.setup
import viewext.applyTopInsets
import viewext.onClick

@AndroidEntryPoint
internal class BasicKYCFieldsFragment : BaseKycFieldsFragment(
    R.layout.fragment_kyc
) {

    @Inject
    lateinit var adapter: ComponentAdapter

    @JvmField
    @Inject
    var coordinator: DialogEventBus? = null
    private val viewModel: BasicKycFieldsViewModel by viewModels()
    /**
     * This view model is shared with the hosting activity, so it outlives this fragment's place in
     * navigation.
     */
    private val activityViewModel: UserDetailsFlowViewModel by activityViewModels()
    private val viewBinding: FragmentKycBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyTopInsets()
        with(viewBinding) {
            rvItems.setup(adapter)
            button.onClick { viewModel.onSubmit(view) }
        }
        viewModel.apply {
            rowsState.observeEvent(viewLifecycleOwner) { adapter.submitList(it) }
            // A dismiss pops only this fragment, whereas finishState closes the whole activity.
            dismissState.observeEvent(viewLifecycleOwner) { findNavController().navigateUp() }
            fieldsState.observeEvent(viewLifecycleOwner) { activityViewModel.onFieldsSubmitted(it) }
            buttonState.observeEvent(viewLifecycleOwner) { viewBinding.button.isEnabled = it }
            // buttonState sets enabled and loadingState sets clickable separately, so while
            // loading, taps are ignored even when the button still looks enabled.
            loadingState.observe(viewLifecycleOwner) { viewBinding.button.isClickable = !it }
            errorState.observeEvent(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
            finishState.observeEvent(viewLifecycleOwner) { requireActivity().finish() }
            load()
        }
    }
}
