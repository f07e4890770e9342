/*
 * Shows the raffle waiting screen and reacts to each raffle stage passed to showRaffleStage. A
 * revealing stage swaps two waiting texts with a timed cross-fade. A joined, winner or expired
 * stage navigates to the countdown, winner or expired destination. Creating the view records a
 * screen analytics event.
 */
package com.dallaza.android.feature.raffle.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dallaza.android.analytics.events.screen.ScreenEvents
import com.dallaza.android.feature.raffle.LayoutIds
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.ViewIds
import com.dallaza.android.feature.raffle.databinding.FragmentWaitingBinding
import com.dallaza.android.util.viewBinding

class WaitingFragment : BaseRaffleFragment() {
  override val layoutId: Int = LayoutIds.fragment_waiting
  private val binding by viewBinding(FragmentWaitingBinding::bind)

  override fun showRaffleStage(raffle: RaffleStage) {
    when (raffle) {
      is RaffleStage.RevealingState -> {
        // Cross-fade from the first waiting text to the second one
        val fadeOut = ObjectAnimator.ofFloat(binding.waitingText1, View.ALPHA, 1f, 0f).setDuration(1000)
        val fadeIn = ObjectAnimator.ofFloat(binding.waitingText2, View.ALPHA, 0f, 1f).setDuration(1000)
        val animatorSet = AnimatorSet()
        // Played in sequence, the second text only starts fading in once the first is fully
        // transparent.
        animatorSet.playSequentially(fadeOut, fadeIn)
        // The delay applies once to the whole set: 1000 ms pause, 1000 ms fade-out, then 1000 ms
        // fade-in, so the swap ends about 3000 ms after start.
        animatorSet.startDelay = 1000
        animatorSet.start()
      }
      is RaffleStage.JoinedState -> {
        findNavController().navigate(ViewIds.goToCountdownAction)
      }
      is RaffleStage.WinnerState -> {
        findNavController().navigate(ViewIds.goToWinnerAction)
      }
      is RaffleStage.ExpiredState -> {
        findNavController().navigate(ViewIds.goToExpiredAction)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.track(ScreenEvents.raffleWaiting)
  }
}
