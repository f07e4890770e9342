/*
 * Shows a screen for personalizing one ticket. It reads a ticket id from the fragment arguments,
 * passes it to the view model, and renders the view model's item list in the recycler view. The
 * view model drives the screen through events that the fragment turns into a country picker, a
 * birthday date picker, validation alert dialogs, or finishing the host activity with a success
 * result. A picked birthday goes back to the view model as a zero-padded year-month-day string.
 * The injected adapter must be set before onViewCreated runs, because the recycler setup uses it
 * straight away.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.personalize

import adapter.PersonalizeTicketAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.tickets.databinding.FragmentPersonalizeTicketBinding
import com.dallaza.android.feature.tickets.tickets.viewer.personalize.PersonalizeTicketViewModel.FieldKind
import com.dallaza.dallaza.R
import country.CountryPickerFactory
import dialog.showAlertDialog
import fragment.BaseFragment
import java.time.LocalDate
import java.util.Date
import javax.inject.Inject
import presenter.PersonalizeTicketPresenterFactory
import recycler.setup

internal class PersonalizeTicketFragment : BaseFragment() {
    private val viewModel by viewModels<PersonalizeTicketViewModel>()

    // Reads the ticket arguments stored under "args".
    private val argsDelegate = lazy {
        val bundle = requireArguments()
        // API 33 adds the typed getParcelable. Older versions use the untyped call with a safe
        // cast, so a value of the wrong type becomes null here.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("args", Args::class.java)
        } else {
            bundle.getParcelable<Parcelable>("args") as? Args
        }
        // Missing or wrong-typed arguments throw a NullPointerException on first access, which
        // happens at the end of onViewCreated.
        parcelable!!
    }

    @Inject
    lateinit var countryPickerFactory: CountryPickerFactory

    @Inject
    lateinit var presenterFactory: PersonalizeTicketPresenterFactory

    @Inject
    lateinit var adapter: PersonalizeTicketAdapter

    private val viewBinding: FragmentPersonalizeTicketBinding by viewBinding(FragmentPersonalizeTicketBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar.
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        // Setup adapter.
        viewBinding.recyclerView.setup(adapter)

        // Observe for items.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // Observe for country picker.
        viewModel.openCountryPickerEvent.observe(viewLifecycleOwner) { selectedCountry ->
            val countryPicker = countryPickerFactory.create()
            countryPicker.show(parentFragmentManager, selectedCountry)
        }

        // Observe for birthday picker.
        viewModel.openBirthdayPickerEvent.observe(viewLifecycleOwner) {
            openBirthdayPicker()
        }

        // Observe for validation errors.
        viewModel.validationErrorEvent.observe(viewLifecycleOwner) { field ->
            val context = context
            // Each field kind maps to a title and message pair, and AGE and GENERIC share the
            // generic error title. If the fragment is detached, context is null and no dialog is
            // shown.
            when (field) {
                FieldKind.EMAIL -> context?.showAlertDialog(
                    title = R.string.personalize_validation_email_title,
                    message = R.string.personalize_validation_email_message
                )
                FieldKind.AGE -> context?.showAlertDialog(
                    title = R.string.error_generic_text,
                    message = R.string.personalize_validation_birthday_message
                )
                FieldKind.PHONE -> context?.showAlertDialog(
                    title = R.string.personalize_validation_phone_title,
                    message = R.string.personalize_validation_phone_message
                )
                FieldKind.GENERIC -> context?.showAlertDialog(
                    title = R.string.error_generic_text,
                    message = R.string.personalize_validation_generic_message
                )
            }
        }

        // Observe for done event.
        viewModel.doneEvent.observe(viewLifecycleOwner) {
            // The result is set before finish so the launching screen receives RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        // Initialize view data.
        viewModel.initialize(argsDelegate.value.ticketId)
    }

    /**
     * Hides the keyboard, then opens a date picker whose selection is reported through
     * getDateSetListener.
     */
    private fun openBirthdayPicker() {
        // Hide the keyboard before the picker opens.
        val currentContext = context
        val currentView = view
        // If the fragment is detached, the keyboard step is skipped without error.
        if (currentContext != null && currentView != null) {
            val inputMethodManager =
                currentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentView.windowToken, 0)
        }

        val currentDate = LocalDate.now()
        val initialYear = currentDate.year
        // month.value runs from 1 to 12, while DatePickerDialog expects months from 0 to 11, so
        // March gives 3 and is passed below as 2.
        val initialMonth = currentDate.month.value
        val initialDay = currentDate.dayOfMonth

        // When detached, the method returns without showing a dialog.
        val context = context ?: return
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.DateOfBirthPickerDialogTheme,
            getDateSetListener(),
            initialYear,
            initialMonth - 1,
            initialDay
        )
        // Capping the picker at the current time blocks future birth dates.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * Turns the picker's 0-based month back into a 1-based one and zero-pads every part, so year
     * 1990, month 2, day 5 becomes "1990-03-05".
     */
    private fun getDateSetListener() = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        viewModel.onDateOfBirthSelected("%04d-%02d-%02d".format(year, month + 1, day))
    }

    @Keep
    internal data class Args(
        val ticketId: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ticketId)
        }

        /**
         * Naming the companion CREATOR provides the static CREATOR field that Parcelable requires.
         * createFromParcel throws if the stored string is null.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel) = Args(
                ticketId = parcel.readString()!!
            )

            /**
             * Returns an array of the requested size filled with nulls.
             */
            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object
}
