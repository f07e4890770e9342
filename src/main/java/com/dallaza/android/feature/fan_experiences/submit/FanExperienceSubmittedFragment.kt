/*
 * Shows the confirmation screen after a fan experience has been submitted. The toolbar uses a
 * close icon as its up button. A button leaves the submission flow by finishing the hosting
 * activity and opening a new one built from the submitted experience in the navigation arguments.
 */
package com.dallaza.android.feature.fan_experiences.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import kotlinx.android.synthetic.main.fragment_fan_experience_submitted.*
import shared.app.main.core.util.extensions.setClickAction
import shared.app.main.feature.experiences.submit.BaseFragment
import shared.app.main.feature.experiences.submit.FanExperienceSubmittedArgs
import shared.app.main.feature.experiences.view.intent.ViewFanExperiencesIntentFactory
import shared.app.main.feature.resources.R

class FanExperienceSubmittedFragment : BaseFragment() {
  /**
   * Must be assigned before the view button is tapped, because it is read only inside the click
   * action.
   */
  internal lateinit var viewFanExperiencesIntentFactory: ViewFanExperiencesIntentFactory
  private val args by navArgs<FanExperienceSubmittedArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_fan_experience_submitted, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as AppCompatActivity).setSupportActionBar(toolbar)

    (activity as AppCompatActivity).supportActionBar?.apply {
      setTitle(R.string.fan_reviews_submit_submitted_title)
      setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      setDisplayShowTitleEnabled(true)
    }

    setClickAction(viewButton) {
      requireActivity().apply {
        finish()
        // The experience view is started from the finishing activity, so pressing back from it
        // does not return to this submission flow.
        startActivity(viewFanExperiencesIntentFactory.create(args.fanExperience))
      }
    }
  }
}
