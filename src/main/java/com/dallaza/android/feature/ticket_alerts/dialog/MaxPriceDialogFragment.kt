/*
 * Dialog for setting or clearing the maximum price of the alert passed in its navigation
 * arguments. It loads supported currencies through a dialog-scoped view model, then fills the
 * currency dropdown and price field, hiding the content behind a spinner while loading. On OK the
 * typed text is parsed, converted to minor units and paired with the code of the chosen symbol.
 * The result, or null, goes to the activity-scoped options view model, and the dialog closes.
 */
package com.dallaza.android.feature.ticket_alerts.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.modules.core.extensions.ui.formatMoney
import app.shared.modules.core.extensions.ui.showError
import app.shared.modules.features.evleza.R
import app.shared.modules.features.evleza.dialog.BaseDialogFragment
import app.shared.modules.features.evleza.dialog.CurrencyLoadErrorHandler
import app.shared.modules.features.evleza.dialog.CurrencyLoadSuccessHandler
import app.shared.modules.features.evleza.dialog.LoadSupportedCurrenciesAction
import app.shared.modules.features.evleza.dialog.MaxPriceDialogArgs
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.feature.ticket_alerts.EltaRioOptionsViewModel
import java.text.NumberFormat
import java.util.Locale

class MaxPriceDialogFragment : BaseDialogFragment() {

    private val args: MaxPriceDialogArgs by navArgs()
    /**
     * Activity-scoped, so the price update reaches a view model shared with the rest of the
     * activity rather than one that dies with this dialog.
     */
    private val eltaRioOptionsViewModel: EltaRioOptionsViewModel by activityViewModels()
    /**
     * Fragment-scoped: currencies kept here survive recreation of the view, which the null check
     * before loading relies on.
     */
    private val maxPriceViewModel: MaxPriceDialogViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // requestFeature only works before the dialog's content is set, which happens after
            // this method returns.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_max_price, container, false).apply {
            findViewById<TextView>(R.id.cancelButton).setOnClickListener { dismiss() }
            findViewById<TextView>(R.id.okButton).setOnClickListener {
                submitMaxPrice()
            }
            // The remove option is only offered when the alert already has a max price; otherwise
            // it is hidden.
            if (args.alert.options.maxPrice != null) {
                findViewById<TextView>(R.id.removePriceLimit).setOnClickListener {
                    val eltaRio = args.alert
                    // Null as the new price clears the limit.
                    eltaRioOptionsViewModel.updateMaxPrice(eltaRio, null)
                    this@MaxPriceDialogFragment.dismiss()
                }
            } else {
                findViewById<TextView>(R.id.removePriceLimit).visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maxPriceViewModel.currencies.observe(viewLifecycleOwner) {
            // Matches the alert's current price currency by code; with no price, or a code missing
            // from the list, Currency.default() is shown.
            val selectedCurrency = it.firstOrNull { currency -> currency.code == args.alert.options.maxPrice?.currency } ?: Currency.default()

            // The dropdown lists symbols only, so submitMaxPrice has to map the chosen symbol back
            // to a code.
            view.findViewById<MaterialAutoCompleteTextView>(R.id.currencyDropdown).setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.currency_dropdown_item,
                    it.map { currency -> currency.symbol }
                )
            )
            // Passing false sets the text without filtering the dropdown's suggestions.
            view.findViewById<MaterialAutoCompleteTextView>(R.id.currencyDropdown).setText(selectedCurrency.symbol, false)

            args.alert.options.maxPrice?.let { maxPrice ->
                view.findViewById<TextInputEditText>(R.id.maxPrice).setText(maxPrice.formatMoney())
            }
        }
        maxPriceViewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
        maxPriceViewModel.isLoading.observe(viewLifecycleOwner) {
            // While loading, the dialog cannot be cancelled, and the content stays INVISIBLE so it
            // keeps its layout space.
            if (it) {
                isCancelable = false
                view.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.content).visibility = View.INVISIBLE
            } else {
                isCancelable = true
                view.findViewById<ProgressBar>(R.id.progress).visibility = View.INVISIBLE
                view.findViewById<LinearLayout>(R.id.content).visibility = View.VISIBLE
            }
        }
        // Loads only when no currency list exists yet, so a recreated view reuses the retained
        // list.
        if (maxPriceViewModel.currencies.value == null) {
            maxPriceViewModel.isLoading.value = true
            maxPriceViewModel.load(
                action = LoadSupportedCurrenciesAction(
                    maxPriceViewModel = maxPriceViewModel,
                    currencyLoadSuccessHandler = CurrencyLoadSuccessHandler(maxPriceViewModel),
                    currencyLoadErrorHandler = CurrencyLoadErrorHandler(maxPriceViewModel)
                )
            )
        }
    }

    private fun submitMaxPrice() {
        // Default-locale parsing follows the user's separators, e.g. "12,50" in a comma-decimal
        // locale gives 12.5; empty or unparseable text ends up null.
        val numberFormat = NumberFormat.getInstance(Locale.getDefault())
        val parsedNumber =
            requireView().findViewById<TextInputEditText>(R.id.maxPrice).text?.toString()?.let {
                try {
                    numberFormat.parse(it)
                } catch (_: Exception) {
                    null
                }
            }
        eltaRioOptionsViewModel.updateMaxPrice(
            args.alert,
            parsedNumber?.let {
                // Amount in hundredths, rounded: 12.5 becomes 1250 and 19.999 becomes 2000.
                Money(
                    Math.round(it.toDouble().times(100)).toInt(),
                    maxPriceViewModel.currencies.value?.filter {
                        it.symbol == this@MaxPriceDialogFragment.requireView()
                            .findViewById<MaterialAutoCompleteTextView>(R.id.currencyDropdown).text.toString()
                    }?.map { it.code }?.firstOrNull()
                        ?: return@let null
                )
            }
        )
        // Dismisses whether the update set a price or cleared it.
        this@MaxPriceDialogFragment.dismiss()
    }
}
