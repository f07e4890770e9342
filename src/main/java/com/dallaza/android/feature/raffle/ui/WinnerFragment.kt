/*
 * Shows the outcome of a finished raffle. Every stage update refreshes the stats, and an expired
 * stage that has details is dispatched back to the view model. A winner stage with details and a
 * score renders once per view, in one of two ways. If the current user won, it shows their avatar
 * and a checkout button. Otherwise it shows the winner beside the user, bumps the user's score
 * after a delay and, for participants, later opens an explanation screen. A main-thread handler
 * runs those delayed steps, and onDestroyView cancels them and clears the handled flag.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dallaza.android.analytics.events.raffle.RaffleResultEvent
import com.dallaza.android.feature.checkout.CheckoutIntentFactory
import com.dallaza.android.feature.raffle.LayoutIds
import com.dallaza.android.feature.raffle.MenuIds
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.ShowStageAction
import com.dallaza.android.feature.raffle.StringIds
import com.dallaza.android.feature.raffle.ViewIds
import com.dallaza.android.feature.raffle.databinding.FragmentWinnerBinding
import com.dallaza.android.util.viewBinding
import javax.inject.Inject

class WinnerFragment : BaseRaffleResultFragment() {

  @Inject
  lateinit var checkoutIntentFactory: CheckoutIntentFactory

  private val binding by viewBinding(FragmentWinnerBinding::bind)
  /**
   * Stops a repeated winner stage from rebinding the views and posting the delayed callbacks
   * again; it is reset when the view is destroyed.
   */
  private var hasHandledResult = false
  /**
   * Not reset in onDestroyView, so once the delayed explanation has opened it stays suppressed for
   * later views of this fragment instance.
   */
  private var hasShownExplanation = false
  private val handler = Handler(Looper.getMainLooper())

  override val layoutId: Int = LayoutIds.fragment_winner

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(MenuIds.raffle, menu)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.aboutRafflesButton.setOnClickListener { onContinueClicked() }
  }

  override fun onDestroyView() {
    // A null token removes every pending callback, so no delayed block touches the binding after
    // its view is gone.
    handler.removeCallbacksAndMessages(null)
    hasHandledResult = false
    super.onDestroyView()
  }

  override fun showRaffleStage(raffle: RaffleStage) {
    val details = raffle.details
    val stats = details?.stats
    if (stats != null) {
      showRaffleStats(stats)
    }
    val score = details?.score
    // Winner rendering needs all three: a winner stage, details and a score; anything else leaves
    // after the expired check below.
    if (raffle !is RaffleStage.WinnerState || details == null || score == null) {
      if (raffle is RaffleStage.ExpiredState && details != null) {
        viewModel.dispatch(ShowStageAction(viewModel, raffle))
      }
      return
    }
    if (hasHandledResult) {
      return
    }
    val participants = raffle.participants
    val isParticipating = details.isParticipating
    val currentUserWinner =
        participants.find { participant -> participant.isWinner && participant.isCurrentUser }
    if (currentUserWinner != null) {
      Glide.with(this)
          .load(currentUserWinner.avatarUrl)
          .transform(CircleCrop())
          .into(binding.winnerUserAvatar)
      binding.userWinnerLayout.isVisible = true

      binding.cartButton.setOnClickListener { onResultConfirmed() }
    } else {
      val winner = participants.find { participant -> participant.isWinner }
      val user = participants.find { participant -> participant.isCurrentUser }
      // If either participant is missing, nothing is shown, yet hasHandledResult is still set
      // below, so this stage is not rendered again.
      if (winner != null && user != null) {
        binding.winnerLabel.text = getString(StringIds.raffle_winner_announcement, winner.name)
        binding.userLabel.text = getString(StringIds.raffle_loser_message, user.name)
        binding.userScore.text = score.value.toString()
        binding.deltaScore.text = "+" + score.delta
        Glide.with(this)
            .load(winner.avatarUrl)
            .transform(CircleCrop())
            .into(binding.winnerAvatar)
        Glide.with(this)
            .load(user.avatarUrl)
            .transform(CircleCrop())
            .into(binding.userAvatar)

        binding.winnerLayout.isVisible = true

        handler
            .postDelayed({
              // With a score value of 120 and a delta of 15, the label shows 120 and "+15", then
              // 135 after 300 ms; the participants button only becomes active at this point.
              binding.userScore.text = (score.value + score.delta).toString() // add the gained points
              binding.viewParticipantsButton.setOnClickListener { navigateToParticipants() }
            }, 300)

        if (isParticipating && !hasShownExplanation) {
          handler
              .postDelayed({
                hasShownExplanation = true
                navigateToCharmExplanation()
              }, 5000)
          // The view model is marked right away, while the local flag is only set when the 5000 ms
          // navigation actually runs.
          viewModel.markParticipationAsExplained()
        }
      }
    }
    hasHandledResult = true
  }

  private fun onResultConfirmed() {
    with(viewModel) {
      // Reads the latest stage from the view model; the result event is skipped when it has no
      // details.
      val raffleDetails = raffle.value?.details
      if (raffleDetails != null) {
        val raffleStats = raffleDetails.stats
        analytics.track(
            RaffleResultEvent(
                raffleDetails.id,
                raffleStats.ticketCount,
                raffleStats.participantCount,
                raffleDetails.score?.value,
                raffleStats.startTime,
                raffleStats.endTime
            )
        )
      }
    }
    // The host activity is finished, and checkout is then started from this fragment.
    activity?.finish()
    startActivity(checkoutIntentFactory.create())
  }

  private fun navigateToCharmExplanation() {
    findNavController().navigate(ViewIds.goToCharmExplanationAction)
  }

  private fun navigateToParticipants() {
    findNavController().navigate(ViewIds.goToParticipantsAction)
  }
}
