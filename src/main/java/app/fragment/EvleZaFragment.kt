/*
 * Shows the viewer's alerts in a list with swipe-to-refresh. When the view is created it sets up
 * the toolbar, adapter and refresh listener, then observes the view model's state, navigation,
 * loading and error streams. These observers are tied to the view lifecycle, so they stop when the
 * view is destroyed. Each resume reloads the alerts with the current system notification setting,
 * which decides whether the disabled-notifications banner appears.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dallaza.android.feature.account.databinding.FragmentAccountBinding
import view.decor.ComponentAdapter
import app.navigation2.EventIntentFactory
import recycler.setUp
import snackbar.showErrorSnackbar
import app.tracking2.TrackingSinks
import ui.insets.WindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.dallaza.R
import javax.inject.Inject

@AndroidEntryPoint
class EvleZaFragment : HiltFragment() {

  val viewBinding: FragmentAccountBinding by viewBinding(FragmentAccountBinding::class.java, CreateMethod.BIND)

  @Inject
  lateinit var adapter: ComponentAdapter

  @Inject
  lateinit var orwell: TrackingSinks

  @Inject
  lateinit var eventIntentFactory: EventIntentFactory

  val viewModel by viewModels<EvleZaViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    WindowInsetsHelper.applyTo(view = view)

    (activity as AppCompatActivity).run {
      // Assumes the host is an AppCompatActivity; the cast throws otherwise.
      setSupportActionBar(viewBinding.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(/* showHomeAsUp = */ true)
      supportActionBar?.setDisplayShowHomeEnabled(/* showHome = */ true)
    }

    viewBinding.toolbar.title = getString(R.string.account_notification_title)

    viewBinding.recyclerView.setUp(
      adapter = adapter,
    )

    viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

    viewModel.uiState.observe(viewLifecycleOwner, AlertsStateObserver(fragment = this))

    viewModel.navigateToEvent.observe(viewLifecycleOwner) { event ->
      // Each event is handled only once
      event.consume { content ->
        EventNavigationHandler(fragment = this).invoke(content)
      }
    }

    // Any value on the refresh trigger reloads with notifications treated as enabled, so this path
    // never adds the banner.
    viewModel.refreshTrigger.observe(viewLifecycleOwner, Observer { viewModel.init(areNotificationsEnabled = true) })

    // Keeps the refresh spinner in step with the view model's loading flag, which is set around
    // each load.
    viewModel.loading.observe(viewLifecycleOwner) {
      viewBinding.swipeRefresh.isRefreshing = it
    }

    viewModel.errors.observe(viewLifecycleOwner) { event ->
      // Each event is handled only once
      event.consume { content ->
        requireActivity().showErrorSnackbar(content)
      }
    }

    // Records one tracking entry each time the view is created, not on each resume.
    orwell.settings.tracker(listOf("rudder_screen"), "Ticket Alert Overview", emptyMap())
  }

  override fun onResume() {
    super.onResume()
    // A detached fragment has no context; notifications then count as enabled and no banner is
    // shown.
    val context = context
    viewModel.init(
      areNotificationsEnabled = if (context == null) true else NotificationManagerCompat.from(context).areNotificationsEnabled()
    )
  }
}
