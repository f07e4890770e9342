/*
 * Shows notification settings as a list driven by NotificationSettingsViewModel. In onCreate it
 * sets up the toolbar with an up button and attaches the injected adapter to the recycler view. It
 * then observes four view model streams, with this activity as lifecycle owner. List states set
 * the recycler's visibility and contents, and the loading flag toggles the progress bar.
 * Dismissals open the account screen, and errors are shown through ErrorHandler.
 */
package com.dallaza.android.feature.userdetails.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.userdetails.databinding.ActivityNotificationSettingsBinding
import errors.ErrorHandler
import javax.inject.Inject
import listing.ListAdapter
import listing.ListState
import recycler.setUp
import recycler.showIf
import ui.BaseActivity

@Suppress("MagicNumber")
class NotificationSettingsActivity : BaseActivity() {

    /**
     * Inflated on first access with this activity's layout inflater.
     */
    override val viewBinding by lazy {
        ActivityNotificationSettingsBinding.inflate(LayoutInflater.from(this))
    }

    private val viewModel by viewModels<NotificationSettingsViewModel>()

    /**
     * Read in onCreate by setUp, so it must be injected by then or the lateinit access throws.
     */
    @Inject
    lateinit var adapter: ListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        with(viewBinding.recyclerView) {
            setUp(this@NotificationSettingsActivity.adapter)
        }

        // The recycler is visible only for Loaded, but items are submitted for every state.
        viewModel.events.observe(this) { state ->
            viewBinding.recyclerView.showIf(state is ListState.Loaded)
            adapter.submit(state.items)
        }
        // The progress bar shows exactly while loading is true.
        viewModel.loading.observe(this) { loading ->
            viewBinding.progressBar.isGone = !loading
        }
        // Each dismissal opens the account screen, passing EvleZa under "arg_start_screen"
        // as the screen to start on.
        viewModel.dismissals.observe(this) {
            startActivity(
                Intent(this, AccountActivity::class.java)
                    .putExtra(
                        "arg_start_screen",
                        AccountActivity.Screen.EvleZa
                    )
            )
        }
        // Only the wrapped content is handed to ErrorHandler, with this activity as context.
        viewModel.errors.observe(this) {
            ErrorHandler.show(this, it.content)
        }
    }
}
