/*
 * Shows the screen for an expired raffle. The end time is filled in only from ExpiredState updates
 * that carry details. The raffle menu is inflated, and tapping the explanation text calls the base
 * class's learn-more handler.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.dallaza.android.common.extensions.fragment.viewBinding
import com.dallaza.android.feature.raffle.LayoutIds
import com.dallaza.android.feature.raffle.MenuIds
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.base.ExpiredFragmentBase
import com.dallaza.android.feature.raffle.databinding.FragmentExpiredBinding

class ExpiredFragment : ExpiredFragmentBase() {

  override val layoutId: Int = LayoutIds.fragment_expired

  private val binding: FragmentExpiredBinding by viewBinding(FragmentExpiredBinding::bind)

  /**
   * Stages other than ExpiredState, and an ExpiredState whose details are null, leave the screen
   * unchanged.
   */
  override fun onRaffleUpdated(raffle: RaffleStage) {
    when (raffle) {
      is RaffleStage.ExpiredState -> {
        raffle.details?.let {
          showEndTime(it.endTime)
        }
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

    // The whole explanation text acts as the learn-more link.
    binding.expiredExplanation.setOnClickListener {
      onLearnMoreClicked()
    }
  }

  override fun onScreenReady() {
  }
}
