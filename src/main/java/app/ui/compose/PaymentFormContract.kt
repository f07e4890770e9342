/*
 * Describes a card-edit form: callers read its State and report user edits to dispatch as
 * CardFormEvent values, while Factory builds one from an EditCardPayload, edit flags and two
 * callbacks.
 */
package app.ui.compose

internal interface PaymentFormContract {

    val state: Kw.h0_2<State>

    fun dispatch(event: CardFormEvent)

    interface Factory {
        fun create(
            hostActivityScope: Mw.c_2,
            isEditable: Boolean,
            isInEditMode: Boolean,
            mode: ke.a_2,
            payload: EditCardPayload,
            usBankAccountFormArguments: com.stripe.android.paymentsheet.l.d_2.a_2,
            onChange: Function1<Any?, Any?>,
            onClick: Function1<Any?, Any?>,
        ): ProviderSource
    }

    /**
     * Pairs the payload with the selected brand, network choices, expiry input and optional
     * billing form.
     */
    data class State(
        val payload: EditCardPayload,
        val selectedCardBrand: ButtonWidth,
        val paymentMethodIcon: Int,
        val shouldShowCardBrandDropdown: Boolean,
        val availableNetworks: List<ButtonWidth>,
        val expiryDateState: ReplayIdValue,
        val billingDetailsForm: ReflectionUtils?,
    )

    /**
     * Each event carries one edit: expiry text, brand choice or billing state.
     */
    sealed interface CardFormEvent {
        data class DateChanged(val text: String) : CardFormEvent

        data class BrandChoiceChanged(val cardBrandChoice: ButtonWidth) : CardFormEvent

        data class BillingDetailsChanged(val billingDetailsFormState: ButtonSize) : CardFormEvent
    }
}
