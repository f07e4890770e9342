/*
 * Shows the charm explanation: after inflating its layout it fills the viewer's avatar and score
 * from the activity-shared RaffleViewModel whenever the raffle stage is the explanation state, and
 * closes through the activity's back handling.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dallaza.android.analytics.Analytics
import com.dallaza.android.core.config.FeatureFlags
import com.dallaza.android.core.util.extensions.viewBinding
import com.dallaza.android.feature.raffle.R
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.RaffleViewModel
import com.dallaza.android.feature.raffle.base.BaseCharmExplanationFragment
import com.dallaza.android.feature.raffle.databinding.FragmentCharmExplanationBinding
import com.dallaza.android.url.UrlProvider

class CharmExplanationFragment : BaseCharmExplanationFragment() {
    lateinit var analytics: Analytics
    lateinit var navigationHelper: UrlProvider
    lateinit var featureFlags: FeatureFlags

    /**
     * Scoped to the activity, so this fragment sees the same raffle LiveData as other fragments
     * there.
     */
    private val viewModel: RaffleViewModel by activityViewModels()
    /**
     * Binds to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentCharmExplanationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_charm_explanation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer is removed with the view and never
        // writes to a stale binding.
        viewModel.raffle.observe(viewLifecycleOwner, Observer { raffle ->
            if (raffle.state == RaffleStage.ExplanationState) {
                if (raffle.raffleInfo != null) {
                    // Glide.with(this) ties the load to this fragment's lifecycle; CircleCrop
                    // crops the avatar to a circle.
                    Glide.with(this)
                        .asBitmap()
                        .load(raffle.raffleInfo.user.avatarUrl)
                        .transform(CircleCrop())
                        .into(binding.userAvatar)

                    binding.userScore.text = raffle.raffleInfo.user.score.toString()
                }
            }
        })

        binding.closeButton.setOnClickListener {
            // Uses the activity's back handling to leave this screen.
            requireActivity().onBackPressed()
        }

        binding.learnMoreButton.setOnClickListener {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
