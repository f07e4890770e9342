/*
 * Lists raffle participants in a three-column grid once the raffle reaches its winner stage; every
 * other stage is ignored. Each winner state fills a pluralised participant header and an
 * organiser-tickets subtitle, then builds a fresh adapter from the top participants. The screen
 * view is tracked each time the view is created.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dallaza.android.analytics.model.events.screen.RaffleParticipantsScreen
import com.dallaza.android.core.ui.extensions.viewBinding
import com.dallaza.android.feature.raffle.R
import com.dallaza.android.feature.raffle.RaffleStage
import com.dallaza.android.feature.raffle.databinding.FragmentParticipantsBinding
import kotlinx.android.synthetic.main.fragment_participants.recyclerView

class ParticipantsFragment : BaseRaffleFragment() {
    override val titleResId: Int = R.string.raffle_participants_title
    override val layoutId: Int = R.layout.fragment_participants
    private val binding: FragmentParticipantsBinding by viewBinding(FragmentParticipantsBinding::bind)
    private lateinit var adapter: ParticipantsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager
        analytics.track(RaffleParticipantsScreen)
    }

    override fun showRaffle(raffle: RaffleStage) {
        when (raffle) {
            is RaffleStage.WinnerState -> {
                // Without details nothing is updated, so the header, subtitle and list keep
                // whatever they showed before.
                val details = raffle.details ?: return

                // The shown count is one less than the total, e.g. 10 participants gives a header
                // built from 9; a null total leaves the header untouched.
                val numberOfParticipants = details.numberOfParticipants?.toInt()?.minus(1)
                val numberOfOrganizersTickets = details.event.numberOfOrganizersTickets

                if (numberOfParticipants != null) {
                    // The same number picks the plural form and fills the placeholder.
                    val text = resources.getQuantityString(
                        R.plurals.raffle_participants_number_of_participants_title,
                        numberOfParticipants,
                        numberOfParticipants
                    )

                    binding.participantsHeader.text = text
                }

                // Set even when the participant count is null.
                binding.participantsSubtitle.text =
                    getString(
                        R.string.raffle_participants_number_of_participants_subtitle,
                        numberOfOrganizersTickets
                    )

                // The adapter gets the unreduced total, so with 10 participants it sees 10 while
                // the header reflects 9.
                adapter = ParticipantsAdapter(
                    participants = raffle.topParticipants,
                    totalCount = details.numberOfParticipants
                )
                // Replaces any earlier adapter, so each later winner state rebuilds the list from
                // scratch.
                recyclerView.adapter = adapter
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
