/*
 * Builds the seller detail screen as a list of rows taken from the seller passed in the navigation
 * arguments, and shows them in a RecyclerView. The rows go through the view model: the fragment
 * pushes a TicketsState.Loaded into infoState, and its own observer, set up earlier in the same
 * method, gives state.list to the adapter. An emission on soldCountEvent navigates to the
 * big-seller screen with that count.
 */
package com.dallaza.android.feature.listing.seller

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import binding.viewBinding
import com.dallaza.android.feature.listing.databinding.FragmentSellerInfoBinding
import com.dallaza.dallaza.R
import javax.inject.Inject
import listitems.SellerListItem
import recycler.initAdapter
import sellerinfo.BaseFragment
import sellerinfo.OnTicketsSoldClick
import sellerinfo.SellerInfoFragmentArgs
import sellerinfo.SellerInfoFragmentDirections
import selleritems.InfoItem
import selleritems.ProfileItem
import text.toText
import text.toTextPlain
import tickets.TicketsAdapter
import tickets.TicketsState

internal class SellerInfoFragment : BaseFragment(R.layout.fragment_seller_info) {

    private val viewModel: SellerInfoViewModel by viewModels()
    private val args by navArgs<SellerInfoFragmentArgs>()
    private val viewBinding: FragmentSellerInfoBinding by viewBinding()

    /**
     * Set by injection before onViewCreated runs; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var adapter: TicketsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The adapter must be attached before infoState can deliver a list to it.
        viewBinding.recyclerView.initAdapter(adapter)
        viewModel.infoState.observe(viewLifecycleOwner) { state -> adapter.submitData(state.list) }
        viewModel.soldCountEvent.observe(viewLifecycleOwner) { soldCount ->
            findNavController().navigate(
                SellerInfoFragmentDirections.actionToBigSellerInfo(soldCount)
            )
        }

        with(args.seller) {
            val profileItem = ProfileItem(firstname, city, avatarUrl)

            // The plural form is chosen by soldCount and the count is also put into the text, so 3
            // gives the "other" form with 3. Zero or negative counts use the fixed no-tickets
            // string.
            val soldText = if (soldCount > 0) {
                viewModel.context.resources.getQuantityString(
                    R.plurals.listing_info_tickets_sold,
                    soldCount,
                    soldCount
                ).toTextPlain()
            } else {
                R.string.listing_info_no_tickets_sold.toText()
            }
            // Only big sellers get the explanatory link text on the sold row.
            val soldInfoText = if (bigSeller) {
                R.string.user_info_why_so_many.toText()
            } else {
                null
            }
            val onSoldCountClick = OnTicketsSoldClick(this, viewModel)

            // The profile row and the tickets-sold row always come first, in that order; the
            // optional rows follow.
            val listItems = mutableListOf<SellerListItem>(
                profileItem,
                InfoItem(
                    type = "TICKETS_SOLD",
                    icon = R.drawable.ic_sellerinfo_tickets,
                    info = soldText,
                    linkText = soldInfoText,
                    onClick = onSoldCountClick
                )
            )

            if (phoneVerified) {
                listItems += InfoItem(
                    type = "PHONE",
                    icon = R.drawable.ic_sellerinfo_phone,
                    info = R.string.phone_verified.toText()
                )
            }
            // A null or zero friend count adds no Facebook row; otherwise the count, for example
            // 250, is shown as the extra text "250".
            friendsCount?.toInt()?.takeIf { it != 0 }?.let { count ->
                listItems += InfoItem(
                    type = "FACEBOOK",
                    icon = R.drawable.ic_sellerinfo_facebook,
                    info = R.string.user_info_facebook_verified.toText(),
                    extraInfo = count.toString().toTextPlain()
                )
            }

            // Publishing this state is what fills the list through the observer above.
            viewModel.infoState(TicketsState.Loaded(listItems))
        }
    }
}
