/*
 * Shows the KYC form as a RecyclerView of components and hands the continue button to
 * KycViewModel.submitKyc. The fragment reacts to that view model's streams: it submits item lists,
 * opens the date and option pickers, and updates the button progress, spinner and errors. A
 * navigation event either closes the activity and moves the activity-scoped flow view model to
 * bank details, or navigates up. Every observer is tied to viewLifecycleOwner, so it stops when
 * the view is destroyed.
 */
package com.dallaza.android.feature.userdetails.verification.kyc

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.domain.flow.model.UserDetailsFlow
import app.shared.core.feature.options.picker.dialog.OptionsPickerFactory
import app.shared.core.feature.userdetails.R
import app.shared.core.feature.userdetails.verification.kyc.BaseFragment
import app.shared.core.feature.userdetails.verification.kyc.DatePickerListener
import app.shared.core.ui.ComponentsAdapter
import app.shared.core.ui.ComponentsSpec
import app.shared.core.ui.DividerDecoration
import app.shared.core.ui.SpacingDecoration
import app.shared.core.ui.dialog.DialogEventBus
import app.shared.core.ui.helper.keyboard.hideKeyboard
import app.shared.core.ui.util.ext.setOnClick
import app.shared.core.ui.util.ext.showError
import com.dallaza.android.feature.userdetails.flow.UserDetailsFlowViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_kyc.*
import org.threeten.bp.LocalDate

class KycFragment : BaseFragment() {

    @Inject
    lateinit var adapter: ComponentsAdapter
    @Inject
    lateinit var optionsPickerFragmentFactory: OptionsPickerFactory
    @Inject
    lateinit var dialogEventBus: DialogEventBus

    /**
     * kycViewModel is scoped to this fragment, while flowViewModel is shared with the host
     * activity and the other screens that use it.
     */
    private val kycViewModel: KycViewModel by viewModels()
    private val flowViewModel: UserDetailsFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_kyc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spec is assigned before the adapter is attached to the list below.
        adapter.componentsSpec = ComponentsSpec

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@KycFragment.context)
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@KycFragment.adapter
            addItemDecoration(DividerDecoration(this@KycFragment.context, RecyclerView.VERTICAL))
            // The dimension comes back in pixels as a Float and is truncated to Int, so 12.7
            // becomes 12.
            addItemDecoration(SpacingDecoration(this@KycFragment.resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))
        }

        continueButton.setOnClick {
            // The keyboard is closed before submitting.
            context.hideKeyboard(view)
            kycViewModel.submitKyc()
        }

        kycViewModel.apply {
            itemsEvents.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }

            datePickerEvents.observe(viewLifecycleOwner) {
                showDatePicker()
            }

            optionsPickerEvents.observe(viewLifecycleOwner) {
                // The same "options_picker" string is passed to the factory and used as the
                // fragment tag.
                optionsPickerFragmentFactory.create(it, "options_picker").show(parentFragmentManager, "options_picker")
            }

            progressStateEvents.observe(viewLifecycleOwner) {
                continueButton.setState(it)
            }

            loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
                progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            })

            errorEvents.observe(viewLifecycleOwner) {
                showError(it)
            }

            navigationEvents.observe(viewLifecycleOwner) {
                // The host must be a KycActivity, because the cast throws otherwise. Inside the
                // KYC flow the activity is finished and the flow advances to the bank details
                // step. Outside it, the fragment pops back in the navigation graph.
                if ((requireActivity() as KycActivity).isInKycFlow()) {
                    requireActivity().finish()
                    // go to bank details page
                    flowViewModel.navigateTo(UserDetailsFlow.Step.BANK_DETAILS)
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /////////////////////////////////////////////////
    /// private
    /////////////////////////////////////////////////

    private fun showDatePicker() {
        context.hideKeyboard(view)

        val today = LocalDate.now()
        context?.let {
            // DatePickerDialog counts months from zero, while monthValue runs from 1 to 12. For
            // example, March has monthValue 3 and is passed as 2. The dialog starts on today's
            // date and is shown only while a context exists.
            DatePickerDialog(it, DatePickerListener(this, "date_picker", today), today.year, today.monthValue - 1, today.dayOfMonth).show()
        }
    }

}
