/*
 * Shows the rating form for one event and forwards user input to SubmitFanExperienceViewModel.
 * Navigation args seed the star rating and the event data, while the rating bar and comment field
 * push their changes into the view model. View model streams drive the rating message, the
 * explanation text, the submit button state, the error snackbar, the two dialogs and the final
 * navigation to the submitted experience. The session must be handed over and every observer
 * attached before loadData runs at the end of view setup.
 */
package com.dallaza.android.feature.fan_experiences.submit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.android.common.ui.extensions.onClick
import app.core.android.domain.usecase.login.LogIn
import app.core.android.feature.fanexperiences.submit.BaseFragment
import app.core.android.feature.fanexperiences.submit.ShowFanExperienceDirection
import app.core.android.feature.fanexperiences.submit.SubmitFanExperienceFragmentArgs
import app.core.android.feature.fanexperiences.submit.dialogs.SubmitErrorDialog
import app.core.android.feature.fanexperiences.submit.dialogs.SubmitFallbackDialog
import app.core.android.feature.resources.R
import app.core.android.feature.ui.snackbar.showSnackbar
import com.dallaza.android.ui.components.view.ProgressButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_submit_fan_experience.*

class SubmitFanExperienceFragment : BaseFragment() {

    @Inject
    lateinit var logIn: LogIn

    private val args: SubmitFanExperienceFragmentArgs by navArgs()
    private val viewModel: SubmitFanExperienceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_submit_fan_experience, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.apply {
            setTitle(R.string.fan_reviews_rate_experience)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }

        // This is set before the listener is attached, so the initial value does not call
        // updateRating before loadData has set the event title.
        stars.progress = args.rating

        stars.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, _, _ ->
                if (stars.progress < 1) {
                    stars.progress = 1
                }
                viewModel.updateRating(stars.progress)
            }

        comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank input clears the comment to null and other text is trimmed: "  great  "
                // becomes "great", and "   " becomes null.
                viewModel.comment = comment.text?.toString()?.let {
                    if (it.isBlank() || it.isEmpty()) null else it.trim()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        submit.onClick { viewModel.submit() }

        // session is lateinit in the view model and submit reads it, so it is assigned here during
        // view setup, before the user can press submit.
        viewModel.session = logIn
        // The Throwable itself is ignored and every error shows the same generic snackbar.
        viewModel.errors.observe(viewLifecycleOwner, Observer { _ ->
            this@SubmitFanExperienceFragment.view?.let {
                showSnackbar(requireContext(), it, requireContext().getString(R.string.error_generic_text))
            }
        })

        viewModel.message.observeEvent(viewLifecycleOwner) {
            message.text = it
            content.progress = 1.0f
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            submit.state = ProgressButton.progressOrFullState(!loading)
        }

        // A successful submission replaces this screen with the detail view of the returned
        // experience.
        viewModel.experience.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(
                ShowFanExperienceDirection(
                    it,
                    null
                )
            )
        }

        viewModel.explanation.observeEvent(viewLifecycleOwner) {
            explanation.text = it
        }

        viewModel.fallbackDialogEvents.observeEvent(viewLifecycleOwner) {
            // Both dialogs share the "submitError" tag, so at most one of them is shown, and a new
            // event is dropped while one is still open.
            if (childFragmentManager.findFragmentByTag("submitError") == null) {
                SubmitFallbackDialog().show(childFragmentManager, "submitError")
            }
        }

        viewModel.errorDialogEvents.observeEvent(viewLifecycleOwner) {
            if (childFragmentManager.findFragmentByTag("submitError") == null) {
                SubmitErrorDialog()
                    .show(childFragmentManager, "submitError")
            }
        }

        // This runs last so the view model has eventTitle set and its explanation and message
        // values reach observers that are already attached.
        viewModel.loadData(args.eventId, args.eventTitle, args.numberOfArtists, stars.progress)
    }

}
