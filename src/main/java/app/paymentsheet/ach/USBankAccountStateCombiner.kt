/*
 * Combines the US bank account form state and entered billing details with the PaymentEvent's
 * arguments and save-for-future-use flag into one PaymentSheetState. It returns null until the
 * form has a result; after that it picks the save request mode, builds a payment selection for
 * either a Link or a bank session result, and adds Link payment details or setup-future-usage
 * contact details depending on which kind of result is present. Mandate text, bank icon, current
 * screen state, billing fields and the optional set-as-default value are gathered into the same
 * state.
 */
package app.paymentsheet.ach

import model.BillingDetails
import model.ContactDetails
import model.ContactState
import model.PaymentMethodType
import model.PaymentSelection
import model.SetupFutureUsage
import ui.flow.LinkPaymentDetails
import ui.flow.PaymentDetailsState
import ui.flow.PaymentSheetState
import ui.flow.RequestMode

class USBankAccountStateCombiner(
    private val viewModel: app.paymentsheet.ach.PaymentEvent
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): PaymentSheetState? {
        val formState = p1 as UsBankAccountFormState
        val billingDetails = p2 as BillingDetails

        // Without a form result there is nothing to select, so the whole state is null.
        val formResultState = formState.result ?: return null
        val resultIdentifier = formResultState.resultIdentifier
        val bankName = formResultState.bankName
        val last4 = formResultState.last4
        val deps: PaymentEvent = viewModel
        val sheetData = deps.args
        val showCheckbox = sheetData.showCheckbox
        val formArgs = sheetData.formArgs
        val checkboxSelected: Boolean = deps.saveForFutureUse.value
        // The checkbox only counts when shown: shown and checked gives RequestReuse, shown and
        // unchecked gives RequestNoReuse, and hidden gives NoRequest whatever the stored value is.
        val saveForFuture = if (showCheckbox) {
            if (checkboxSelected) RequestMode.RequestReuse
            else RequestMode.RequestNoReuse
        } else RequestMode.NoRequest

        val paymentSelection = when (resultIdentifier) {
            is UsBankAccountFormState.ResultIdentifier.Link -> PaymentSelection(
                PaymentMethodType.Link.code,
                true,
                null,
                formArgs.metadata.allowRedisplay(formArgs.hasIntentToSetup, saveForFuture),
                setOf("PaymentSheet"),
                emptyMap()
            )
            is UsBankAccountFormState.ResultIdentifier.Session -> PaymentSelection(
                PaymentMethodType.USBankAccount,
                null,
                PaymentSelection.Details(resultIdentifier.id, null, null, null, null),
                null,
                billingDetails,
                formArgs.metadata.allowRedisplay(formArgs.hasIntentToSetup, saveForFuture),
                null
            )
        }

        // Link results carry the saved payment method, updated with the entered billing details
        val linkResult = resultIdentifier as? UsBankAccountFormState.ResultIdentifier.Link
        val linkPaymentDetails = if (linkResult != null) {
            LinkPaymentDetails(
                linkResult.paymentDetails.copy(billingDetails = billingDetails),
                sheetData.clientSecret
            )
        } else null

        // Only bank account sessions carry the setup-future-usage option
        val contactDetails = if (resultIdentifier is UsBankAccountFormState.ResultIdentifier.Session) {
            val hasIntentToSetup = formArgs.hasIntentToSetup
            val token = saveForFuture.setupFutureUsage
            // OffSession passes through unchanged; any other usage becomes null when the intent
            // already sets up, so hasIntentToSetup true with a non-OffSession token gives null.
            val usage = when (token) {
                SetupFutureUsage.OffSession -> token
                else -> if (hasIntentToSetup) null else token
            }
            ContactDetails(usage)
        } else null

        // With a last four the text comes from a string resource formatted with it; without one, a
        // fixed masked placeholder is used.
        val mandateText = if (last4 != null) {
            val ctx = deps.application
            val template = ctx.getString(2132019786, last4)
            template
        } else "••••"

        val bankIcon = BankIcons.iconFor(bankName)
        // The screen state value is cast to UsBankAccountFormState, so a value of another type
        // throws ClassCastException.
        val currentState =
            deps.screenState.valueProvider() as UsBankAccountFormState
        val name = billingDetails.name ?: ""
        val email = billingDetails.email
        val phone = billingDetails.phone
        val address = billingDetails.address
        val saveChecked = deps.saveForFutureUse.value
        val paymentDetailsState = PaymentDetailsState(name, email, phone, address, saveChecked)
        // Contact state exists only when a set-as-default element is present, and its checked
        // value may be null.
        val contactState = deps.setAsDefaultElement?.let { element ->
            val checked = element.controller.checked.valueProvider()
            val hVal = checked as Boolean?
            ContactState(hVal)
        }

        return PaymentSheetState(
            mandateText,
            bankIcon,
            paymentDetailsState,
            currentState,
            linkPaymentDetails,
            paymentSelection,
            saveForFuture,
            contactDetails,
            contactState
        )
    }
}
