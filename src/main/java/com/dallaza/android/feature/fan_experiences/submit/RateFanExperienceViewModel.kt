/*
 * Holds the state of the rating screen. load stores the event and experience identifiers, fetches
 * the event and publishes its title. Later, submitRating and feedbackRequest combine that stored
 * state into one-shot events for the fragment. Loading and error state are exposed as public
 * LiveData and also through ViewModelCallbacks.
 */
package com.dallaza.android.feature.fan_experiences.submit

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.app.main.core.callbacks.ViewModelCallbacks
import shared.app.main.core.viewmodel.BaseViewModel
import shared.app.main.data.domain.usecase.GetEvent
import shared.app.main.livedata.Event
import shared.app.main.livedata.EventLiveData

class RateFanExperienceViewModel(
  private val getEvent: GetEvent
) : BaseViewModel(), ViewModelCallbacks {

  val errors = EventLiveData<Throwable>()
  val loading = MutableLiveData<Boolean>()
  val subtitle = EventLiveData<String>()
  val ratingSubmitted = EventLiveData<RatingParameters>()
  val issuesVisible = EventLiveData<Boolean>()

  val feedbackUrlRequest = EventLiveData<Pair<String, String>>()

  private var eventId: String? = null
  private var experienceId: String? = null
  private var experienceKey: String? = null
  /**
   * Stays 0 until the event has loaded, and it becomes RatingParameters.numberOfArtists.
   */
  private var artistCount = 0

  override fun errorEvents(): MutableLiveData<Event<Throwable>> = errors

  override fun isLoading(): MutableLiveData<Boolean> = loading

  fun load(eventId: String, experienceId: String?, experienceKey: String?) {
    this.eventId = eventId
    this.experienceId = experienceId
    this.experienceKey = experienceKey
    // The issues button is shown only when both the experience id and key are known, which is the
    // same condition feedbackRequest needs.
    issuesVisible.post(experienceId != null && experienceKey != null)
    addSubscription {
      getEvent.call(eventId)
          .composeLoadingHandlers()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            subtitle.post(it.title)
            artistCount = it.artists.size
          }, { errors.post(it) })
    }
  }

  fun submitRating(rating: Int) {
    // Emits nothing before load has run or before a title has been published, because the title is
    // read back from subtitle's last value.
    eventId?.also { eventId ->
      subtitle.value?.content?.apply {
        ratingSubmitted.post(RatingParameters(eventId, this, artistCount, rating))
      }
    }
  }

  fun feedbackRequest() {
    experienceId?.also { experienceId ->
      experienceKey?.also { experienceKey ->
        feedbackUrlRequest.post(Pair(experienceId, experienceKey))
      }
    }
  }

  data class RatingParameters(
    val eventId: String,
    val eventTitle: String,
    val numberOfArtists: Int,
    val rating: Int
  )
}
