/*
 * Holds the state of one fan-experience submission and turns it into UI events. loadData stores
 * the event id and title, builds the explanation text and sets the starting rating. It must run
 * first because eventId and eventTitle are lateinit and are read by updateRating and submit, and
 * session must also be assigned before submit. submit sends the session, event id, rating and
 * comment to SubmitFanExperience and posts the result to experience.
 */
package com.dallaza.android.feature.fan_experiences.submit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.android.common.base.BaseViewModel
import app.core.android.common.viewmodel.ViewModelCallbacks
import app.core.android.domain.usecase.fanexperiences.SubmitFanExperience
import app.core.android.domain.usecase.login.LogIn
import app.core.android.feature.resources.R
import app.core.android.livedata.EventLiveData
import com.dallaza.android.core.model.fan_experiences.FanExperience

internal class SubmitFanExperienceViewModel(
    private val context: Context,
    private val submitFanExperience: SubmitFanExperience
) : BaseViewModel(), ViewModelCallbacks {

    lateinit var session: LogIn
    lateinit var eventId: String
    lateinit var eventTitle: String
    var rating: Int = 0
    var comment: String? = null

    /**
     * These expose errors and loading through the ViewModelCallbacks interface.
     */
    override val errorEvents: MutableLiveData<*>
        get() = errors
    override val isLoading: MutableLiveData<Boolean>
        get() = loading

    val errors = EventLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()
    val message = EventLiveData<String>()
    val experience = EventLiveData<FanExperience>()
    val explanation = EventLiveData<String>()
    val fallbackDialogEvents = EventLiveData<Unit>()
    val errorDialogEvents = EventLiveData<Unit>()

    /**
     * Only keys 1 to 5 exist, so updateRating treats any other rating as invalid.
     */
    private val ratingTexts = mapOf(
        1 to R.string.fan_reviews_rating_text_one,
        2 to R.string.fan_reviews_rating_text_two,
        3 to R.string.fan_reviews_rating_text_three,
        4 to R.string.fan_reviews_rating_text_four,
        5 to R.string.fan_reviews_rating_text_five
    )

    fun loadData(eventId: String, eventTitle: String, numberOfArtists: Int, rating: Int) {
        this.eventId = eventId
        this.eventTitle = eventTitle
        // Above three artists one fixed text is used. Otherwise the plural form is chosen by the
        // count, so 2 selects the quantity form for 2.
        val explanation = if (numberOfArtists > 3) {
            context.getString(
                R.string.fan_reviews_submit_explanation
            )
        } else {
            context.resources.getQuantityString(
                R.plurals.fan_reviews_submit_explanation_include_artist,
                numberOfArtists
            )
        }
        this.explanation.value = explanation
        updateRating(rating)
    }

    fun submit() {
        runAction {
            submitFanExperience
                .execute(session, eventId, rating, comment)
                .composeLoadingHandlers()
                .toObservable()
                .subscribeDefault(onNext = { experience.value = it })
        }
    }

    fun updateRating(rating: Int) {
        this.rating = rating
        // A rating of 0 or 6 finds no entry and throws IllegalArgumentException, although
        // this.rating has already been updated by then.
        val ratingTextResId = ratingTexts[rating]
            ?: throw IllegalArgumentException("Valid rating is in range [1-5]")
        // The message is formatted with eventTitle, which loadData must have set beforehand.
        message.value = context.getString(
            ratingTextResId,
            eventTitle
        )
    }
}
