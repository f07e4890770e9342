package com.dallaza.android.feature.userdetails.bank

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import view.decor.ComponentAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentEditBankDetailsBinding
import viewmodel.BaseViewModel
import app.dialog.DialogEventBus
import javax.inject.Inject
import app.sell.payout.HiltAddPayoutMethodFragment
import app.sell.payout.PayoutDetailsViewModel
import app.sell.payout.PayoutMethodsObserver
import app.sell.payout.PayoutMethodsUpdater
import app.recycler.setup

class AddPayoutMethodFragment : HiltAddPayoutMethodFragment(R.layout.fragment_edit_bank_details) {

  @Inject lateinit var adapter: ComponentAdapter
  @Inject lateinit var formatter: DialogEventBus

  val viewModel: PayoutDetailsViewModel by viewModels()
  private val _flowViewModel: BaseViewModel by activityViewModels()

  private val viewBinding: FragmentEditBankDetailsBinding by viewBinding()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws if the host is not an AppCompatActivity. With no support action bar, the title setup
    // below is skipped.
    val activity = activity as AppCompatActivity

    activity.supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
      title = activity.getString(R.string.edit_bank_details_title)
    }

    viewBinding.rvItems.setup(adapter)

    // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not the
    // fragment.
    viewModel.itemsState.observe(viewLifecycleOwner, PayoutMethodsObserver(this))
    // Only the rows sent are replaced (the save button's state).
    viewModel.errorItemsState.observe(viewLifecycleOwner, PayoutMethodsUpdater(this))
    viewModel.submitState.observe(viewLifecycleOwner) { viewModel.submit() }
    // Saved: back to the bank details page (which loads again), or out of the page when the form is its only step.
    viewModel.navigationState.observe(viewLifecycleOwner) { requireActivity().onBackPressedDispatcher.onBackPressed() }

    // Works only when hosted by MisaDexDetailsActivity; under any other host this cast throws.
    // It runs after every observer is attached.
    viewModel.initData((this.activity as MisaDexDetailsActivity).flowType)
  }
}
