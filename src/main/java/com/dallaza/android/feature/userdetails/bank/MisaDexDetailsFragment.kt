/*
 * Lists the user's bank details and sends the user to the payout form. Each view creation attaches
 * the observers and loads the details, and the activity-scoped FlagViewModel's valueEvent triggers
 * another load. An empty result replaces this page with the form, while the close event pushes the
 * form on top, so back returns here.
 */
package com.dallaza.android.feature.userdetails.bank

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import view.decor.ComponentAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentBankDetailsBinding
import javax.inject.Inject
import app.sell.payout.FlagViewModel
import app.sell.payout.HiltMisaDexDetailsFragment
import app.sell.payout.MisaDexDetailsViewModel
import app.recycler.setup

class MisaDexDetailsFragment : HiltMisaDexDetailsFragment(R.layout.fragment_bank_details) {
  @Inject
  lateinit var adapter: ComponentAdapter

  private val viewModel: MisaDexDetailsViewModel by viewModels()
  /**
   * Activity-scoped, so it is shared with the other fragments of the host activity.
   */
  private val flowViewModel: FlagViewModel by activityViewModels()

  private val viewBinding: FragmentBankDetailsBinding by viewBinding()

  /**
   * Set on each resume rather than once, so this title comes back after the form, which sets its
   * own, is popped.
   */
  override fun onResume() {
    super.onResume()
    val activity = activity as AppCompatActivity

    activity.supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = activity.getString(R.string.widget_my_bankdetails_title)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.recyclerView.setup(adapter)

    viewModel.itemsLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
    // No payout method yet: the form takes this page's place, so going back from it closes the page.
    viewModel.emptyStateEvent.observe(viewLifecycleOwner) {
      findNavController().navigate(R.id.nav_payout_bank_details, null, navOptions { popUpTo(R.id.misaDexDetailsFragment) { inclusive = true } })
    }
    // The add/update button opens the form above this page, which loads again when it is back.
    viewModel.closeEvent.observe(viewLifecycleOwner) { findNavController().navigate(R.id.nav_payout_bank_details, null, null) }
    // Any emission reloads, whatever its value.
    flowViewModel.valueEvent.observe(viewLifecycleOwner) { viewModel.loadBankDetails() }

    // Runs after the observers are attached, on each new view.
    viewModel.loadBankDetails()
  }
}
