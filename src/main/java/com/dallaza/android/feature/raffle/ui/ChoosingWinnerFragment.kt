/*
 * Animates the winner draw: on ChoosingWinnerState a CountDownTimer cycles participant avatars
 * every 500 ms by alternating two image views, and on WinnerState it navigates to the winner
 * screen, sharing the currently visible avatar as a transition element. The timer is cancelled
 * whenever a new draw starts or the view is destroyed.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dallaza.android.core.util.extensions.viewBinding
import com.dallaza.android.domain.model.raffle.RaffleParticipant
import com.dallaza.android.feature.raffle.R
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.base.BaseRaffleFragment
import com.dallaza.android.feature.raffle.databinding.FragmentChoosingWinnerBinding

class ChoosingWinnerFragment : BaseRaffleFragment() {
    override val layoutResId: Int = R.layout.fragment_choosing_winner
    private val binding by viewBinding(FragmentChoosingWinnerBinding::bind)
    private var countDown: CountDownTimer? = null

    override fun onRaffleChanged(raffle: RaffleStage) {
        raffle.raffleItem?.details?.let { showDetails(it) }

        if (raffle is RaffleStage.ChoosingWinnerState) {
            val participants = raffle.participantList
            // One 500 ms slot per participant: 6 participants give 3000 ms.
            val duration = (participants.size * 500).toLong()
            var i = 0
            // Cancels any earlier timer first so two timers never flip the same views.
            countDown?.cancel()
            countDown = object : CountDownTimer(duration, 500L) {
                override fun onFinish() {}

                override fun onTick(millisUntilFinished: Long) {
                    // Keeps the index within the list however many ticks the timer delivers.
                    if (i < participants.size) {
                        updateAvatars(i, participants, i % 2 == 0)
                        i++
                    }
                }
            }
            countDown?.start()
        } else if (raffle is RaffleStage.WinnerState) {
            // The visible view is the last one the cycle showed; evenAvatar wins if both are
            // visible, and null means neither is.
            val winnerAvatar = if (binding.evenAvatar.isVisible) {
                binding.evenAvatar
            } else if (binding.oddAvatar.isVisible) {
                binding.oddAvatar
            } else {
                null
            }

            // Add transition name to avatar of the winner in the list
            if (winnerAvatar != null) {
                // Gives the view the name the extras map it to, so navigation can animate it as a
                // shared element.
                ViewCompat.setTransitionName(winnerAvatar, "winnerAvatar")

                // Navigate to winner with shared element transition
                val extras = FragmentNavigatorExtras(
                    winnerAvatar to "winnerAvatar"
                )
                NavHostFragment.findNavController(this)
                    .navigate(R.id.goToWinnerAction, null, null, extras)
            } else {
                // No avatar found in the list, just navigate to the winner
                NavHostFragment.findNavController(this)
                    .navigate(R.id.goToWinnerAction, null, null, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.raffle, menu)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so no pending tick calls updateAvatars on a
        // destroyed view.
        countDown?.cancel()
        countDown = null
        super.onDestroyView()
    }

    /**
     * Shows one view and preloads participant i+1 into the hidden one. Example: tick 0 shows
     * evenAvatar and loads participant 1 into oddAvatar; tick 1 shows oddAvatar and loads
     * participant 2 into evenAvatar.
     */
    private fun updateAvatars(i: Int, avatarUrls: List<RaffleParticipant>, isParticipantAvatarEven: Boolean) {
        // Update visibility
        binding.evenAvatar.isVisible = isParticipantAvatarEven
        binding.oddAvatar.isVisible = !isParticipantAvatarEven

        // Update image on opposite ImageView
        if (i + 1 < avatarUrls.size) {
            val avatarRaffleDetails = avatarUrls[i + 1]
            val avatarImageView = if (isParticipantAvatarEven) {
                binding.oddAvatar
            } else {
                binding.evenAvatar
            }
            Glide.with(this)
                .load(avatarRaffleDetails.avatarUrl)
                .transform(CircleCrop())
                .into(avatarImageView)
        }
    }
}
