/*
 * Shows the list of past tickets for sale. The fragment sets up the recycler with the adapter and
 * the toolbar as its action bar, then observes the view model's loading flag, errors, tickets and
 * event names, all tied to the view lifecycle. Tickets fill the adapter, loading drives the swipe
 * refresh indicator, and errors appear once each as snackbars. Each id and name pair starts a
 * listing management activity.
 */
package sale.past

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.recycler.setup
import app.context.ContextHolder
import app.support.Event2
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTicketsForSaleBinding
import snackbar.showErrorSnackbar
import ui.insets.WindowInsetsHelper
import view.decor.ComponentAdapter

class TicketsForSaleFragment2 : TicketsForSaleFragment() {
  private val viewModel: PastEventsForSaleViewModel by viewModels()

  /**
   * adapter and viewModelFactory are lateinit and must be set before onViewCreated, or reading
   * them throws.
   */
  lateinit var adapter: ComponentAdapter

  /**
   * The binding is rebuilt on every access, so it must be read only while the view exists;
   * requireView throws otherwise.
   */
  val viewBinding: FragmentTicketsForSaleBinding get() = FragmentTicketsForSaleBinding.bind(requireView())

  lateinit var viewModelFactory: ContextHolder

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    WindowInsetsHelper.applyTo(view)
    viewBinding.recyclerView.setup(adapter)
    // The cast throws if the host activity is not an AppCompatActivity.
    val context = activity as AppCompatActivity
    context.setSupportActionBar(viewBinding.toolbar)
    val actionBar = context.supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setDisplayShowHomeEnabled(true)
      actionBar.title = context.getString(R.string.sale_section_tickets_sale_title)
    }
    viewModel.loading.observe(viewLifecycleOwner, FragmentObserver { viewBinding.swipeRefresh.isRefreshing = it as Boolean })
    viewModel.errors.observe(viewLifecycleOwner, FragmentObserver { (it as Event2<Throwable>).consume { e -> requireActivity().showErrorSnackbar(e) } })
    viewModel.tickets.observe(viewLifecycleOwner) { adapter.setItems(it) }
    viewModel.eventNames.observe(viewLifecycleOwner) { (id, hash) -> startActivity(with(viewModelFactory) { createListingManagementIntent(id, hash) }) }
  }
}
