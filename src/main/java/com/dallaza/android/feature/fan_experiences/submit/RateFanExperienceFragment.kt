/*
 * Lets a fan rate an event with stars and navigates on once the rating is submitted. The view
 * model loads the event and sends its title as a subtitle event. That event either submits a
 * preset rating from the navigation arguments or fades in the rating content. Touching the stars
 * drives the content's motion transition, and its listener submits the star count. The resulting
 * ratingSubmitted event carries the event id, title, artist count and rating to the next
 * destination.
 */
package com.dallaza.android.feature.fan_experiences.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.android.synthetic.main.fragment_rate_fan_experience.*
import shared.api.graphql.util.IdUtil
import shared.app.main.core.util.extensions.setClickAction
import shared.app.main.core.web.WebViewIntentFactory
import shared.app.main.feature.experiences.submit.BaseRateFragment
import shared.app.main.feature.experiences.submit.MotionTransitionListener
import shared.app.main.feature.experiences.submit.RateFanExperienceAction
import shared.app.main.feature.experiences.submit.RateFanExperienceArgs
import shared.app.main.feature.experiences.submit.RateFanExperienceRefreshListener
import shared.app.main.feature.resources.R
import shared.app.main.feature.ui.snackbar.showSnackbar
import shared.app.main.url.UrlProvider

class RateFanExperienceFragment : BaseRateFragment() {
  internal lateinit var urlProvider: UrlProvider
  internal lateinit var webViewIntentFactory: WebViewIntentFactory

  /**
   * The view model is scoped to this fragment's own ViewModelStore, so it is not shared with other
   * fragments of the activity.
   */
  private val viewModel by createViewModelLazy(RateFanExperienceViewModel::class, { viewModelStore })
  private val args by navArgs<RateFanExperienceArgs>()
  private val animationDuration = 500L

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_rate_fan_experience, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as AppCompatActivity).setSupportActionBar(toolbar)

    (activity as AppCompatActivity).supportActionBar?.apply {
      setTitle(R.string.fan_reviews_rate_experience)
      setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setDisplayShowTitleEnabled(true)
    }

    swipe.setOnRefreshListener(RateFanExperienceRefreshListener(this))

    stars.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
      override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // At least one star stays selected
        stars.apply {
          if (progress < 1) progress = 1
        }
        // Jumping the motion transition to its end state is what lets the transition listener
        // below submit the rating.
        content.progress = 1F
      }
    }

    content.setTransitionListener(MotionTransitionListener {
      // Reads the progress after the minimum-of-one rule above, so the submitted rating is at
      // least 1.
      viewModel.submitRating(stars.progress)
    })

    setClickAction(issuesButton) {
      viewModel.feedbackRequest()
    }

    // Hidden until the event title has been loaded
    content.alpha = 0F

    viewModel.errors.observe(viewLifecycleOwner) { showError() }
    viewModel.loading.observe(viewLifecycleOwner) { swipe.isRefreshing = it }
    viewModel.subtitle.observeEvent(viewLifecycleOwner) {
      // A preset rating above zero skips the screen: it is submitted at once and the content stays
      // invisible. With a rating of zero, the title is shown and the content fades in over 500 ms.
      if (args.rating > 0) {
        viewModel.submitRating(args.rating)
      } else {
        subtitle.text = getString(R.string.fan_reviews_rate_experience_message, it)
        content.animate()
            .alpha(1.0F)
            .setDuration(animationDuration)
            .start()
      }
    }
    viewModel.issuesVisible.observeEvent(viewLifecycleOwner) {
      issuesButton.visibility = if (it) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    viewModel.feedbackUrlRequest.observeEvent(viewLifecycleOwner) {
      // Example: with experience id X and key K, the path becomes
      // /feedback/<IdUtil.fromGlobalId(X)>/K. urlProvider expands that path before the web view
      // opens it.
      startActivity(webViewIntentFactory.create(urlProvider.buildUrl("/feedback/%s/%s".format(IdUtil.fromGlobalId(it.first), it.second))))
    }
    viewModel.ratingSubmitted.observeEvent(viewLifecycleOwner) {
      findNavController().navigate(
          RateFanExperienceAction(
              it.rating,
              it.eventId,
              it.eventTitle,
              it.numberOfArtists
          )
      )
    }

    // Called last, after every observer is registered, so the first subtitle and issuesVisible
    // events already have a listener.
    viewModel.load(args.eventId, args.experienceId, args.experienceKey)
  }

  private fun showError() {
    // view is null once the fragment's view is gone, so an error arriving then shows nothing.
    view?.let { view ->
      showSnackbar(requireContext(), view, requireContext().getString(R.string.error_generic_text))
    }
  }
}
