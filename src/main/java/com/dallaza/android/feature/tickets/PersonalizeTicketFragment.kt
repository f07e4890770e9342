/*
 * Shows a form for entering personal details on one ticket, with the fields and events supplied by
 * PersonalizeTicketViewModel. The ticket id comes from the "args" bundle entry. The RecyclerView
 * is wired to the injected FieldItemAdapter, and observers are attached for field lists, picker
 * requests, validation errors and the finish event. Only then is the view model initialized. All
 * observers are bound to the view lifecycle, so they stop when the view is destroyed. This class
 * only opens the country and birthday pickers and handles no picked value itself.
 */
package com.dallaza.android.feature.tickets

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.modules.core.DividerDecoration
import app.base.modules.core.FieldItemAdapter
import app.base.modules.core.SpacingDecoration
import app.base.modules.core.dialog.DialogEventBus
import app.base.modules.core.util.extensions.showDismissiveDialog
import app.base.modules.core.view.keyboard.hideKeyboard
import app.base.modules.feature.common.country.picker.CountryPickerFactory
import app.base.modules.feature.tickets.BaseFragment
import app.base.modules.feature.tickets.BirthdayPickerListener
import app.base.modules.feature.tickets.R
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_personalize_ticket.*
import org.threeten.bp.LocalDate
import java.util.Date

class PersonalizeTicketFragment : BaseFragment() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. requireArguments
     * throws if no bundle was set, and the cast fails if "args" is missing or holds another type.
     */
    private val argsDelegate by lazy { this.requireArguments().get("args") as Args }
    private val viewModel by viewModels<PersonalizeTicketViewModel>()
    /**
     * These lateinit fields must be injected before onViewCreated runs, or the first access
     * throws.
     */
    @Inject lateinit var adapter: FieldItemAdapter
    @Inject lateinit var countryPickerFactory: CountryPickerFactory
    @Inject lateinit var fragmentHelper: DialogEventBus

    @Keep
    @Parcelize
    data class Args(val ticketId: String) : Parcelable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_personalize_ticket, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        // Item events are not handled on this screen
        adapter.itemListener = FieldItemAdapter.ItemListener { _, _, _ -> }

        // This may be null if the fragment is detached. It is passed unchecked to the layout
        // manager and divider decoration.
        val context = this.context

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerDecoration(context, 1))
        recyclerView.addItemDecoration(
            SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))

        // Each new list emitted by the view model replaces the adapter's contents through
        // submitList.
        viewModel.fieldItems.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        // The event's tag is used both to build the dialog and as its fragment-manager tag, so the
        // two stay matched.
        viewModel.showCountryPickerEvents.observe(viewLifecycleOwner) { tag ->
            val countries = countryPickerFactory.buildCountryPickerDialog(tag)
            countries.show(parentFragmentManager, tag)
        }
        viewModel.showBirthdayPickerEvents.observe(viewLifecycleOwner) {
            showBirthdayPicker()
        }

        // Each validation kind maps to its own title and message, with a shared OK button. No
        // dialog appears when the fragment has no context.
        viewModel.validationErrors.observe(viewLifecycleOwner) { error ->
            val context = this.context
            when (error) {
                PersonalizeTicketViewModel.InputValidationKind.EMAIL -> context?.let {
                    showDismissiveDialog(
                        it,
                        R.string.personalize_validation_email_title,
                        R.string.personalize_validation_email_message,
                        R.string.personalize_validation_ok_button
                    )
                }
                PersonalizeTicketViewModel.InputValidationKind.AGE -> context?.let {
                    showDismissiveDialog(
                        it,
                        R.string.personalize_validation_birthday_title,
                        R.string.personalize_validation_birthday_message,
                        R.string.personalize_validation_ok_button
                    )
                }
                PersonalizeTicketViewModel.InputValidationKind.PHONE -> context?.let {
                    showDismissiveDialog(
                        it,
                        R.string.personalize_validation_phone_title,
                        R.string.personalize_validation_phone_message,
                        R.string.personalize_validation_ok_button
                    )
                }
                PersonalizeTicketViewModel.InputValidationKind.GENERIC -> context?.let {
                    showDismissiveDialog(
                        it,
                        R.string.personalize_validation_generic_title,
                        R.string.personalize_validation_generic_message,
                        R.string.personalize_validation_ok_button
                    )
                }
            }
        }

        // Reports RESULT_OK to the caller and closes the whole activity, not just this fragment.
        viewModel.finishEvents.observe(viewLifecycleOwner) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        // Called last, so every observer above is already attached when loading for this ticket
        // starts.
        viewModel.initialize(argsDelegate.ticketId)
    }

    private fun showBirthdayPicker() {
        // Hides the soft keyboard so it does not stay open over the date dialog.
        hideKeyboard(context, view)
        val today = LocalDate.now()

        val context = this.context
        val datePickerDialog = context?.let {
            val listener = BirthdayPickerListener(this, "birthday_picker", today)
            // DatePickerDialog counts months from zero while monthValue starts at one, so March
            // (3) is passed as 2. The picker opens on today's date.
            DatePickerDialog(it, listener, today.year, today.monthValue - 1, today.dayOfMonth)
        }
        if (datePickerDialog != null) {
            // Caps the selectable date at the current moment, which rules out birthdays in the
            // future.
            datePickerDialog.datePicker.maxDate = Date().time
            datePickerDialog.show()
        }
    }
}
