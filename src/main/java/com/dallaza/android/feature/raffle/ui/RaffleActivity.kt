/*
 * Hosts the raffle navigation graph and starts loading the raffle whose id arrives in the
 * ARG_RAFFLE_ID intent extra. The toolbar home button acts as back on the details and participants
 * destinations. Anywhere else, it records a close through the view model and leaves handling to
 * the base class.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.dallaza.android.core.ui.extensions.lazyValue
import com.dallaza.android.feature.raffle.R
import com.dallaza.android.feature.raffle.RaffleViewModel

class RaffleActivity : BaseActivity() {
    private val viewModel: RaffleViewModel by viewModels()
    /**
     * Null when the extra is absent, and that null is passed to getRaffle unchanged.
     */
    private val raffleId: String? by lazyValue { intent.getStringExtra(ARG_RAFFLE_ID) }

    override val layoutId: Int = R.layout.nav_host_raffle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including when the activity is recreated.
        viewModel.getRaffle(raffleId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val navController = findNavController(R.id.navHostFragment)
            when (navController.currentDestination?.id) {
                R.id.detailsFragment -> {
                    onBackPressed()
                    return true
                }
                R.id.participantsFragment -> {
                    onBackPressed()
                    return true
                }
            }
            // Reached for any other destination, or when there is none; super then decides whether
            // the item is consumed.
            viewModel.trackClose()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ARG_RAFFLE_ID = "arg_raffle_id"
    }
}
