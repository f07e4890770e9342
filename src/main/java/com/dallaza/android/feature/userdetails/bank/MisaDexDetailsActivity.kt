/*
 * Hosts the bank-details navigation graph, styled by the flow type from the launching intent.
 * onCreate shows the progress bar and a white app bar only for SELL_FLOW, then binds the toolbar
 * as action bar to the nav controller, finishing the activity when Up has nowhere to go. Fragments
 * read flowType by casting their host to this class.
 */
package com.dallaza.android.feature.userdetails.bank

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.ActivityBankDetailsBinding
import app.kyc2.KycTopInsetListener as AppBarInsetsListener
import app.navigation.MisaDexDetailsParams
import app.sell.payout.HiltMisaDexDetailsActivity

class MisaDexDetailsActivity : HiltMisaDexDetailsActivity() {

  /**
   * Read on first use from the "source" extra (MisaDexDetailsParams.value); a missing or unknown value throws.
   */
  val flowType: MisaDexDetailsParams by lazy {
    MisaDexDetailsParams.values().first { it.value == intent.getStringExtra("source") }
  }

  val binding: ActivityBankDetailsBinding by lazy {
    ActivityBankDetailsBinding.inflate(layoutInflater)
  }

  override fun getRootBinding() = binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // First read of flowType, so a missing or unknown extra throws here during onCreate.
    if (flowType == MisaDexDetailsParams.SELL_FLOW) {
      binding.progressBar.visibility = View.VISIBLE
      binding.appBar.setBackgroundColor(getColor(R.color.white_rebrand))
    } else {
      binding.progressBar.visibility = View.GONE
    }
    setSupportActionBar(binding.toolbar)
    val navController = findNavController(R.id.nav_host_fragment)
    val fallbackOnNavigateUp = {
      finish()
      true
    }

    // The toolbar is set up without any top-level destinations
    val topLevelDestinations = HashSet<Int>()
    topLevelDestinations.addAll(emptySet())
    // With no top-level destinations, Up shows on every destination, so on the start one it falls
    // through to the listener above and closes the activity.
    binding.toolbar.setupWithNavController(navController, AppBarConfiguration(topLevelDestinations, null, AppBarConfiguration.OnNavigateUpListener(fallbackOnNavigateUp)))

    ViewCompat.setOnApplyWindowInsetsListener(binding.appBar, AppBarInsetsListener())
  }

  companion object {
    const val UNSET = 0
  }
}
