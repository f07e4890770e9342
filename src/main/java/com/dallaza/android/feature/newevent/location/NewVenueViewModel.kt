/*
 * Drives a screen for creating a venue from a name and a city, exposing everything the view needs
 * as LiveData. A single draft Venue holds the user's input. setState rebuilds the component list,
 * title, progress flag and button state for one of three states, and updateButtonState enables the
 * action only when the draft is complete. createVenue sends the draft's name and city Google id to
 * CreateVenueUseCase and moves to SUCCESS or ERROR depending on the result. The editor's input
 * callbacks, the success button and the retry button all call back into this class.
 */
package com.dallaza.android.feature.newevent.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.shared.lib.core.Command
import app.shared.lib.core.Event
import app.shared.lib.core.LazyLiveData
import app.shared.lib.features.newevent.R
import app.shared.lib.features.newevent.domain.venue.CreateVenueUseCase
import app.shared.lib.ui.base.BaseViewModel
import app.shared.lib.ui.components.ButtonComponent
import app.shared.lib.ui.components.Component
import app.shared.lib.ui.components.ImageComponent
import app.shared.lib.ui.components.InputComponent
import app.shared.lib.ui.components.SpaceComponent
import app.shared.lib.ui.components.TextComponent
import app.shared.lib.ui.components.text.PlainText
import app.shared.lib.ui.components.text.ResourceText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewVenueViewModel(private val createNewVenue: CreateVenueUseCase) : BaseViewModel() {

    enum class VenueViewState {
        EDITOR, SUCCESS, ERROR
    }

    /**
     * Controls the main action button: INVISIBLE on both result screens, and DISABLED or ENABLED
     * in the editor as chosen by updateButtonState.
     */
    enum class ButtonState {
        INVISIBLE, DISABLED, ENABLED
    }

    /**
     * The initializer given to LazyLiveData calls setState(EDITOR), which writes the editor form
     * into this same itemsData.
     */
    private val itemsData = LazyLiveData<List<Component>> { setState(VenueViewState.EDITOR) }
    val items: LiveData<List<Component>> = itemsData

    private val stateEvent = MutableLiveData<Event<VenueViewState>>()
    val stateEventLive: LiveData<Event<VenueViewState>> = stateEvent

    private val buttonStateEvent = MutableLiveData<ButtonState>()
    val buttonState: LiveData<ButtonState> = buttonStateEvent

    private val titleResEvent = MutableLiveData<Int>()
    val titleRes: LiveData<Int> = titleResEvent

    private val progressVisibleEvent = MutableLiveData<Event<Boolean>>()
    val progressVisible: LiveData<Event<Boolean>> = progressVisibleEvent

    private val headerEvent = MutableLiveData<Event<Pair<String, String>>>()
    val headerText: LiveData<Event<Pair<String, String>>> = headerEvent

    private val navigationEvent = MutableLiveData<Event<Unit>>()
    val navigation: LiveData<Event<Unit>> = navigationEvent

    private val messageEvent = MutableLiveData<Command<Any>>()
    val message: LiveData<Command<Any>> = messageEvent

    /**
     * Holds the user's input across all three states; it is public and mutable, so cityGoogleId
     * and cityName can be written from outside this class, while the editor's city field only
     * displays cityName.
     */
    val venueDraft = MutableLiveData<Venue>(Venue())

    /**
     * Returns without doing anything when the draft's cityGoogleId or name is null; empty strings
     * are not rejected here, only by updateButtonState's check on the button.
     */
    fun createVenue() {
        val cityId = venueDraft.value?.cityGoogleId?.let { it } ?: return
        val venueName = venueDraft.value?.name?.let { it } ?: return
        launchLoading {
            // The use case runs on the IO scheduler and its result is delivered on the main
            // thread, where assigning LiveData.value is allowed.
            createNewVenue
                .create(venueName, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ id ->
                    venueDraft.value = venueDraft.value?.copy(id = id)
                    // The returned id is copied into the draft before SUCCESS is built, so the
                    // success button can pass it on through headerText.
                    setState(VenueViewState.SUCCESS)
                }, {
                    // Any failure shows the ERROR screen, whose retry button calls createVenue
                    // again with the same draft.
                    setState(VenueViewState.ERROR)
                })
        }
    }

    fun setState(state: VenueViewState) {
        // The state event is set before the content changes, so its observers are notified ahead
        // of the matching items.
        stateEvent.value = Event(state)
        when (state) {
            VenueViewState.EDITOR -> {
                // The name field writes each edit into the draft and rechecks the button; the city
                // field is read-only, shows the draft's cityName, and on click emits
                // navigationEvent instead of accepting text.
                itemsData.value = mutableListOf(
                    SpaceComponent("SPACE_1", 32),
                    InputComponent(
                        id = "VENUE_NAME",
                        label = ResourceText(R.string.new_event_new_venue_name),
                        hint = ResourceText(R.string.new_event_new_venue_name),
                        onTextChanged = { name ->
                            venueDraft.value = venueDraft.value?.copy(name = name)
                            updateButtonState()
                        },
                        stateHelperText = ResourceText(R.string.new_event_new_venue_name_helper),
                        inputText = PlainText(venueDraft.value?.name.orEmpty())),
                    SpaceComponent("SPACE_2", 16),
                    InputComponent(
                        id = "VENUE_CITY",
                        label = ResourceText(R.string.new_event_new_venue_city),
                        hint = ResourceText(R.string.new_event_new_venue_city),
                        onTextChanged = {},
                        inputText = PlainText(venueDraft.value?.cityName.orEmpty()),
                        endIcon = R.drawable.ic_search_bold_endicon,
                        onClick = { navigationEvent.value = Event(Unit) },
                        editable = false)
                )
                progressVisibleEvent.value = Event(false)
                titleResEvent.value = R.string.new_event_new_venue_title
                // Called last so the button leaves INVISIBLE and reflects the draft's current
                // fields.
                updateButtonState()
            }
            VenueViewState.SUCCESS -> {
                itemsData.value = listOf(
                    ImageComponent(
                        id = "SUCCESS_ICON",
                        resId = R.drawable.checkmark_circle_56,
                        bottomMargin = true),
                    TextComponent(
                        id = "SUCCESS_TITLE",
                        text = ResourceText(R.string.new_event_venue_created_title),
                        centerHorizontally = true,
                        textAppearance = R.style.TextAppearance_MaterialHeadline5),
                    TextComponent(
                        id = "SUCCESS_MESSAGE",
                        text = ResourceText(R.string.new_event_venue_created_body),
                        centerHorizontally = true,
                        textAppearance = R.style.TextAppearance_MaterialBody1),
                    ButtonComponent.primary(
                        id = "BUTTON_CREATED",
                        labelRes = R.string.new_event_event_created_button,
                        onClick = {
                            venueDraft.value?.let {
                                // Emits the created venue's id and name as a pair, with a missing
                                // value becoming an empty string; for example, id null and name
                                // "Hall" gives ("", "Hall").
                                headerEvent.value = Event(Pair(it.id.orEmpty(), it.name.orEmpty()))
                            }
                        }))
                progressVisibleEvent.value = Event(true)
                titleResEvent.value = R.string.new_event_venue_created_title
                // Both result screens set the main button to INVISIBLE; their actions are the
                // ButtonComponents in the list instead.
                buttonStateEvent.value = ButtonState.INVISIBLE
            }
            VenueViewState.ERROR -> {
                itemsData.value = listOf(
                    ImageComponent(
                        id = "ERROR_ICON",
                        resId = R.drawable.ic_error_octagon,
                        bottomMargin = true),
                    TextComponent(
                        id = "ERROR_TITLE",
                        text = ResourceText(R.string.new_event_new_venue_error_title),
                        centerHorizontally = true,
                        textAppearance = R.style.TextAppearance_MaterialHeadline5),
                    TextComponent(
                        id = "ERROR_MESSAGE",
                        text = ResourceText(R.string.new_event_new_venue_error_body),
                        centerHorizontally = true,
                        textAppearance = R.style.TextAppearance_MaterialBody1),
                    ButtonComponent.primary(
                        id = "BUTTON_TRY_AGAIN",
                        labelRes = R.string.new_event_error_try_again,
                        onClick = { createVenue() }),
                    ButtonComponent.secondary(
                        id = "BUTTON_CONTACT_SUPPORT",
                        labelRes = R.string.btn_contact_support,
                        onClick = { messageEvent.value = Command<Any>(Unit) }))
                progressVisibleEvent.value = Event(true)
                titleResEvent.value = R.string.new_event_header_error
                buttonStateEvent.value = ButtonState.INVISIBLE
            }
        }
    }

    /**
     * A null field counts as false, so ENABLED needs name, cityName and cityGoogleId all non-null
     * and non-empty. For example, name "Hall", cityName "Oslo" and cityGoogleId null give googleId
     * false, so the button is DISABLED.
     */
    fun updateButtonState() {
        val name = venueDraft.value?.name?.isNotEmpty() ?: false
        val city = venueDraft.value?.cityName?.isNotEmpty() ?: false
        val googleId = venueDraft.value?.cityGoogleId?.isNotEmpty() ?: false
        if (name && city && googleId) {
            buttonStateEvent.value = ButtonState.ENABLED
        } else {
            buttonStateEvent.value = ButtonState.DISABLED
        }
    }

    /**
     * The draft venue. id stays null until createVenue succeeds, and every field defaults to null,
     * so a fresh Venue() leaves the button DISABLED.
     */
    data class Venue(
        val id: String? = null,
        val name: String? = null,
        val cityGoogleId: String? = null,
        val cityName: String? = null
    )
}
