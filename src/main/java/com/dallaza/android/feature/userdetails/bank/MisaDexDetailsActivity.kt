package com.dallaza.android.feature.userdetails.bank

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.ActivityBankDetailsBinding
import insets.AppBarInsetsListener
import app.navigation.MisaDexDetailsParams
import app.sell.payout.HiltMisaDexDetailsActivity

class MisaDexDetailsActivity : HiltMisaDexDetailsActivity() {

  /**
   * Read on first use. If the extra keyed by the class name is missing, the null cast throws.
   */
  val flowType: MisaDexDetailsParams by lazy {
    intent.getSerializableExtra(MisaDexDetailsParams::class.java.name) as MisaDexDetailsParams
  }

  override val binding: ActivityBankDetailsBinding by lazy {
    ActivityBankDetailsBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only SELL_FLOW shows the progress bar and switches the app bar to white.
    if (flowType == MisaDexDetailsParams.SELL_FLOW) {
      binding.toolbarSellProgressBar.visibility = View.VISIBLE
      binding.appBarLayout.setBackgroundColor(getColor(R.color.white_rebrand))
    } else {
      binding.toolbarSellProgressBar.visibility = View.GONE
    }
    // The fragments set their titles through supportActionBar, so it must be this toolbar.
    setSupportActionBar(binding.toolbar)
    val navController = n4.b_2.a(this)
    // Closes the activity and reports the up press as handled.
    val fallbackOnNavigateUp = {
      finish()
      true
    }

    // The toolbar is set up without any top-level destinations
    val topLevelDestinations = HashSet<Int>()
    topLevelDestinations.addAll(emptySet())
    Eb.b_2.a(binding.toolbar, navController, t4.b_2(topLevelDestinations, fallbackOnNavigateUp))

    ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, AppBarInsetsListener())
  }

  companion object {
    const val UNSET = 0
  }
}
