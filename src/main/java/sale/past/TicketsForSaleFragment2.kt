package sale.past

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.binding.BinderFactories
import app.context.ContextHolder
import app.viewbinding.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTicketsForSaleBinding
import home.compose.FeedSwitchAction
import ui.insets.WindowInsetsHelper
import ui.recycler.RecyclerViewHelper
import view.decor.ComponentAdapter

class TicketsForSaleFragment2 : TicketsForSaleFragment() {
  private val viewModel: PastEventsForSaleViewModel by viewModels()

  /**
   * This must be assigned before onViewCreated, because the recycler setup reads it.
   */
  lateinit var adapter: ComponentAdapter

  val viewBinding: FragmentTicketsForSaleBinding by viewBinding(FragmentTicketsForSaleBinding::class.java, BinderFactories.binderFactory)

  lateinit var viewModelFactory: ContextHolder

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    WindowInsetsHelper.applyTo(view)
    RecyclerViewHelper.setup(viewBinding.recyclerView, adapter, 28)
    // This throws if there is no activity or if the host isn't an AppCompatActivity.
    val context = activity as AppCompatActivity
    // The toolbar is installed first so supportActionBar returns it. The null check covers the
    // case where no action bar is present.
    context.setSupportActionBar(viewBinding.toolbar)
    val actionBar = context.supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowHomeEnabled(true)
      actionBar.title = context.getString(R.string.sale_section_tickets_sale_title)
    }
    // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed and
    // attach again to each new view.
    viewModel.loading.observe(viewLifecycleOwner, FragmentObserver(RefreshingCallback(this, 0)))
    viewModel.errors.observe(viewLifecycleOwner, FragmentObserver(StateCallback(this, 0)))
    viewModel.tickets.observe(viewLifecycleOwner, ListCallback(this, 0))
    viewModel.eventNames.observe(viewLifecycleOwner, FeedSwitchAction(this, 1))
  }
}
