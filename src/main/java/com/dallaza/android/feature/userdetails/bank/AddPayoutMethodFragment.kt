package com.dallaza.android.feature.userdetails.bank

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import view.decor.ComponentAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentEditBankDetailsBinding
import core.BaseViewModel
import dialog.DialogEventBus
import app.dialog2.AppFiles
import javax.inject.Inject
import app.optionspicker.OptionsPickerFactory
import app.sell.payout.HiltAddPayoutMethodFragment
import app.sell.payout.PayoutDetailsViewModel
import recycler.setup

class AddPayoutMethodFragment : HiltAddPayoutMethodFragment(R.layout.fragment_edit_bank_details) {

  @Inject lateinit var adapter: ComponentAdapter
  @Inject lateinit var navigator: AppFiles
  @Inject lateinit var mapper: OptionsPickerFactory
  @Inject lateinit var formatter: DialogEventBus

  val viewModel: PayoutDetailsViewModel by viewModels()
  private val _flowViewModel: BaseViewModel by activityViewModels()

  private val viewBinding: FragmentEditBankDetailsBinding by viewBinding<FragmentEditBankDetailsBinding>()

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

    viewBinding.recyclerView.setup(adapter)

    // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not the
    // fragment.
    viewModel.closeAction.observe(viewLifecycleOwner) { navigator.goBack(this) }
    viewModel.openFlow.observe(viewLifecycleOwner) { navigator.openFlow(this, it, null, forResult = true) }
    viewModel.popupData.observe(viewLifecycleOwner) { formatter.set(it) }
    viewModel.eventLiveData.observe(viewLifecycleOwner) { navigator.navigate(this, it) }
    viewModel.showOptionPicker.observe(viewLifecycleOwner) { mapper.showForCreatedPickerData(this, it) }
    // The pair's first value is the result key and its second is the Bundle.
    viewModel.fragmentResult.observe(viewLifecycleOwner) { setFragmentResult(it.first, it.second) }
    viewModel.eventStore.observe(viewLifecycleOwner) { navigator.navigate(this, it) }
    // Analytics info coming out of the view model is passed back into it.
    viewModel.analyticsInfoLiveData.observe(viewLifecycleOwner) { viewModel.withAnalyticsInfo(it) }

    // Works only when hosted by MisaDexDetailsActivity; under any other host this cast throws.
    // It runs after every observer is attached.
    viewModel.initData((this.activity as MisaDexDetailsActivity).flowType)
  }
}
