/*
 * Holds the state behind a form for personalizing a ticket. User inputs are kept in value relays
 * that all start empty (an empty string or `Optional.None`), and results go out through LiveData
 * and one-shot event relays. The companion builds country form fields bound to those relays, and
 * checks whether a set of bound fields has been filled.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.personalize

import androidx.lifecycle.MutableLiveData
import bo.FormOption
import com.dallaza.dallaza.R
import ct.TicketRepository
import e90.ErrorWrapper
import e90.EventRelay
import e90.toCountryName
import ib.Optional
import java.time.LocalDate
import m80.FormComponent
import m80.FormField
import n80.TextResource
import n80.TextValue
import o30.DefaultPersonalizeRepository
import o30.DefaultTicketFieldSource
import o30.DefaultTicketNavigator
import q80.DialogEventBus
import t80.LoadingAware
import u60.BaseViewModel
import vr.FormFieldModel
import yo.ValueRelay
import zs.PersonalizeRepository
import zs.TicketFieldSource
import zs.TicketNavigator

internal class PersonalizeTicketViewModel(
    private val ticketRepository: TicketRepository,
    ticketFieldSource: DefaultTicketFieldSource,
    personalizeRepository: DefaultPersonalizeRepository,
    private val dialogEventBus: DialogEventBus,
    ticketNavigator: DefaultTicketNavigator,
) : BaseViewModel(), LoadingAware {

    /**
     * The constructor takes the `Default*` implementations but keeps them under their interface
     * types, so the rest of the class only relies on the interfaces.
     */
    private val ticketFieldSource: TicketFieldSource = ticketFieldSource
    private val personalizeRepository: PersonalizeRepository = personalizeRepository
    private val ticketNavigator: TicketNavigator = ticketNavigator

    companion object {

        /**
         * Picks the birth or residence relay from `isBirthCountry` and shows the stored code as a
         * country name, or an empty text when `toCountryName` returns null. For the label, the
         * birth flag wins over `required`: with both set to true, the birth-country label is used.
         */
        private fun createCountryItem(
            model: PersonalizeTicketViewModel,
            field: FormFieldModel,
            required: Boolean = false,
            isBirthCountry: Boolean = false,
        ): ComponentFieldItem {
            val relay = if (isBirthCountry) model.countryOfBirthValue else model.countryOfResidenceValue
            val countryCode: String = relay.value
            val countryName = countryCode.toCountryName() ?: ""
            val component = FormField(
                "COUNTRY",
                when {
                    isBirthCountry -> {
                        TextResource(R.string.personalize_country_birth)
                    }
                    required -> {
                        TextResource(R.string.country_of_residence)
                    }
                    else -> {
                        TextResource(R.string.form_field_country)
                    }
                },
                TextValue(countryName),
                null,
                CountryClickAction(model, isBirthCountry),
                null,
            )
            // The returned item carries the same relay that the value was read from, so
            // `allFilled` later checks exactly the value this field shows.
            return ComponentFieldItem(field, component, relay)
        }

        /**
         * An item counts as filled when its String value is non-empty, its Optional holds a value,
         * or any other value is non-null. An empty list returns true.
         */
        private fun allFilled(components: List<ComponentFieldItem>): Boolean {
            return components.all { item ->
                when (val value = item.relay.value) {
                    is String -> value.isNotEmpty()
                    is Optional<*> -> value.toNullable() != null
                    else -> value != null
                }
            }
        }
    }

    // region Output

    val componentsSource = MutableLiveData<List<FormComponent>>()
    /**
     * This is the same object as `componentsSource`, not a copy, so a post to either one reaches
     * the same observers.
     */
    val components: MutableLiveData<List<FormComponent>> = componentsSource

    private val loadingState = MutableLiveData<Boolean>()
    override fun isLoading(): MutableLiveData<Boolean> = loadingState

    private val errorState = MutableLiveData<ErrorWrapper<Throwable>>()
    override val error: MutableLiveData<ErrorWrapper<Throwable>> get() = errorState

    val messageEvents = EventRelay<String>()
    val finishEvents = EventRelay<Unit>()
    val fieldKindEvents = EventRelay<FieldKind>()
    val navigateEvents = EventRelay<Unit>()

    // endregion

    // region Inputs

    val fields = ValueRelay.createDefault<List<FormFieldModel>>(emptyList())

    /**
     * These empty-string defaults count as unfilled in `allFilled` until the user enters text.
     */
    val emailValue = ValueRelay.createDefault("")
    val phoneValue = ValueRelay.createDefault("")
    val ageValue = ValueRelay.createDefault("")
    /**
     * `Optional.None` counts as unfilled in `allFilled`.
     */
    val birthDate = ValueRelay.createDefault<Optional<LocalDate>>(Optional.None)
    val selectedOption = ValueRelay.createDefault<Optional<FormOption>>(Optional.None)
    val countryOfResidenceValue = ValueRelay.createDefault("")
    val countryOfBirthValue = ValueRelay.createDefault("")
    val streetValue = ValueRelay.createDefault("")
    val cityValue = ValueRelay.createDefault("")
    val postalCodeValue = ValueRelay.createDefault("")

    // endregion

    enum class FieldKind {
        EMAIL, AGE, PHONE, GENERIC
    }

    /**
     * The star-typed relay lets String and Optional relays sit in one list, which is why
     * `allFilled` branches on the value's runtime type.
     */
    data class ComponentFieldItem(
        val field: FormFieldModel,
        val component: FormComponent,
        val relay: ValueRelay<*>,
    )

}
