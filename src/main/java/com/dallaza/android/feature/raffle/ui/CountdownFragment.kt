/*
 * Drives the countdown screen shown after the user joins a raffle. Stage updates from the base
 * class fill in the end time and participant count, or move to the choosing-winner or winner
 * screens. A countdown stream from the view model, observed only while the view exists, drives the
 * circular progress bar and the seconds label. The menu and the leave button offer ways out.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dallaza.android.common.extensions.fragment.viewBinding
import com.dallaza.android.feature.raffle.LayoutIds
import com.dallaza.android.feature.raffle.MenuIds
import com.dallaza.android.feature.raffle.PluralResources
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.ViewIds
import com.dallaza.android.feature.raffle.base.CountdownFragmentBase
import com.dallaza.android.feature.raffle.databinding.FragmentCountdownBinding

class CountdownFragment : CountdownFragmentBase() {

  override val layoutId: Int = LayoutIds.fragment_countdown

  private val binding: FragmentCountdownBinding by viewBinding(FragmentCountdownBinding::bind)

  /**
   * Only JoinedState updates this screen. ChoosingWinnerState and WinnerState navigate away, and
   * every other stage is ignored.
   */
  override fun onRaffleUpdated(raffle: RaffleStage) {
    when (raffle) {
      is RaffleStage.JoinedState -> {
        raffle.details?.let {
          showEndTime(it.endTime)
          // A null participant count leaves the label unchanged. The count is passed twice: once
          // to choose the plural form and once to fill in the number.
          it.participantCount?.toInt()?.let { participantCount ->
            binding.numberParticipants.text =
              resources.getQuantityString(PluralResources.raffle_joined_count, participantCount, participantCount)
          }
        }
      }
      is RaffleStage.ChoosingWinnerState -> {
        findNavController().navigate(ViewIds.goToChoosingWinnerAction)
      }
      is RaffleStage.WinnerState -> {
        findNavController().navigate(ViewIds.goToWinnerAction)
      }
      else -> {
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuIds.raffle, menu)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Because the observer is bound to viewLifecycleOwner, updates stop when the view is
    // destroyed, so the binding is never touched after that.
    viewModel.countdown.observe(viewLifecycleOwner) { countdown ->
      val (current, max) = countdown
      // The pair is turned into a whole percentage. For example, current 15 and max 60 give 15 /
      // 60 × 100 = 25.
      binding.circularProgressbar.progress = (current.toFloat() / max.toFloat() * 100).toInt()
      binding.countdownSeconds.text = "$current"
    }

    binding.leaveRaffleButton.setOnClickListener {
      navigateToLeaveRaffle()
    }
  }

  private fun navigateToLeaveRaffle() {
    findNavController().navigate(ViewIds.goToLeaveRaffleAction)
  }

  /**
   * Left empty because all setup for this screen happens in onViewCreated.
   */
  override fun onScreenReady() {
  }
}
