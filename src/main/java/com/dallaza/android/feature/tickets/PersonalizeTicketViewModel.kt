/*
 * Holds the state for personalizing a ticket. Each input lives in its own BehaviorRelay seeded
 * with a default, and a field row pairs a personalization field with its UI component and the
 * relay that component writes to. Rendered rows go out through fieldItems, while loading, errors
 * and one-shot message, dismiss, validation and finish signals reach the view through separate
 * LiveData streams. A country row reads its relay once to show the resolved name and writes
 * selections back into that same relay, so areAllFieldsFilled can judge completeness from relay
 * values alone.
 */
package com.dallaza.android.feature.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.common.base.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dallaza.android.common.CountryNameResolver
import com.dallaza.android.common.Event
import com.dallaza.android.common.EventLiveData
import com.dallaza.android.core.base.BaseViewModel
import com.dallaza.android.core.components.Component
import com.dallaza.android.core.components.SelectorComponent
import com.dallaza.android.core.components.text.PlainText
import com.dallaza.android.core.components.text.ResourceText
import com.dallaza.android.core.dialogs.DialogEventBus
import com.dallaza.android.core.viewmodel.ViewModelCallbacks
import com.dallaza.android.domain.model.personalization.TicketPersonalizationFields
import com.dallaza.android.domain.usecase.tickets.GetTicketPersonalizationFields
import com.dallaza.android.domain.usecase.tickets.PersonalizeTicket
import com.dallaza.android.domain.usecase.tickets.SyncTicketsInBackground

import g.l.e.a.j

import org.threeten.bp.LocalDate

class PersonalizeTicketViewModel constructor(
    private val personalizeTicket: PersonalizeTicket,
    private val getTicketPersonalizationFields: GetTicketPersonalizationFields,
    private val dialogEventBus: DialogEventBus,
    private val syncTicketsInBackground: SyncTicketsInBackground
) : BaseViewModel(), ViewModelCallbacks {
    /**
     * Kept private and mutable so only this view model posts rows; observers get the read-only
     * LiveData view below.
     */
    private val fieldItemsRelay = MutableLiveData<List<Component>>()
    val fieldItems = fieldItemsRelay as LiveData<List<Component>>

    /**
     * Loading flag and error events required by ViewModelCallbacks.
     */
    override val isLoading = MutableLiveData<Boolean>()
    override val errors = MutableLiveData<Event<Throwable>>()

    val messageEvents = EventLiveData<String>()
    val dismissEvents = EventLiveData<Unit>()
    val validationErrors = EventLiveData<InputValidationKind>()
    val finishEvents = EventLiveData<Unit>()

    /**
     * Every relay starts with a default so its value is never null: text inputs start as empty
     * strings and birthday and phone start as absent optionals, which areAllFieldsFilled treats as
     * unfilled.
     */
    private var fieldsRelay = BehaviorRelay.createDefault(emptyList<TicketPersonalizationFields>())
    private var firstNameRelay = BehaviorRelay.createDefault("")
    private var lastNameRelay = BehaviorRelay.createDefault("")
    private var emailRelay = BehaviorRelay.createDefault("")
    private var birthdayRelay = BehaviorRelay.createDefault(Optional.absent<LocalDate>())
    private var phoneNumberRelay = BehaviorRelay.createDefault(Optional.absent<j>())
    private var countryOfResidenceRelay = BehaviorRelay.createDefault("")

    private var countryOfBirthRelay = BehaviorRelay.createDefault("")
    private var cityRelay = BehaviorRelay.createDefault("")
    private var genderRelay = BehaviorRelay.createDefault("")
    private var boomerIdRelay = BehaviorRelay.createDefault("")

    // Falls back to an empty phone number when none was entered
    val currentPhoneNumber: j
        get() {
            val value: Optional<j> = phoneNumberRelay.value
            return if (value.isPresent) {
                phoneNumberRelay.value.get()
            }
            else {
                j()
            }
        }

    /**
     * The relay is star-typed because rows wrap relays of different value types (String,
     * Optional), which is why areAllFieldsFilled checks the value's runtime type.
     */
    data class ComponentFieldItem(
        val field: TicketPersonalizationFields,
        val component: Component,
        var relay: BehaviorRelay<*>
    )

    enum class InputValidationKind {
        EMAIL, AGE, PHONE, GENERIC
    }

    /**
     * Each constant carries a fixed string key; for example COUNTRY_OF_BIRTH_FIELD maps to
     * countryOfBirth.
     */
    enum class TicketPersonalizationField(val value: String) {
        FIRST_NAME_FIELD("firstname"),
        LAST_NAME_FIELD("lastname"),
        EMAIL_FIELD("email"),
        PHONE_FIELD("phone"),
        BIRTHDAY_FIELD("birthday"),
        CITY_FIELD("city"),
        COUNTRY_FIELD("country"),
        GENDER_FIELD("gender"),
        COUNTRY_OF_BIRTH_FIELD("countryOfBirth"),
        BOOMER_ID_FIELD("boomerId")
    }

    // A field counts as filled when its text is non-empty, its optional is present or its value is non-null
    private fun areAllFieldsFilled(componentsData: List<ComponentFieldItem>): Boolean =
        componentsData.all {
            // An empty list yields true because all is vacuously satisfied; a relay holding
            // neither a String nor an Optional only needs a non-null value.
            when (val value = it.relay.value) {
                is String -> value.isNotEmpty()
                is Optional<*> -> value.isPresent
                else -> value != null
            }
        }

    private fun buildCountryFieldItem(field: TicketPersonalizationFields,
                                      isResidence: Boolean = false,
                                      isBirth: Boolean = false
    ): ComponentFieldItem {

        // isBirth takes precedence over isResidence, and a plain country row (both flags false)
        // uses the residence relay, so a plain row and a residence row edit the same value.
        val relay = if (isBirth) countryOfBirthRelay else countryOfResidenceRelay
        val countryCode = relay.value
        val hint = "COUNTRY"
        // The relay stores a code; a code that cannot be resolved is shown as blank text instead
        // of failing.
        val countryValue = CountryNameResolver.resolveCountryName(countryCode) ?: ""
        val label = if (isBirth)
            ResourceText(R.string.personalize_country_birth)
        else if (isResidence)
            ResourceText(R.string.personalize_country_residence)
        else ResourceText(R.string.personalize_country)
        // The shown text is taken from the relay's value at build time; later selections go into
        // the relay through onEdit, but this PlainText keeps the value it was built with.
        val value = PlainText(countryValue)
        // Writes to the same relay chosen above, so what is edited is what areAllFieldsFilled
        // checks.
        val onEdit = { v: String ->
            if (isBirth) countryOfBirthRelay.accept(v)
            else countryOfResidenceRelay.accept(v)
        }

        return ComponentFieldItem(
            field,
            SelectorComponent(
                hint,
                label,
                value,
                null,
                false,
                onEdit
            ),
            relay
        )
    }
}
