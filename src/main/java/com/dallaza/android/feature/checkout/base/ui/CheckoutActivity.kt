/*
 * Hosts the checkout navigation graph, starting at the cart, and restarts itself with an
 * expired-cart notice once the priced cart's timer runs out. In onCreate the dialog is shown
 * first, then the graph is set, and only then does collection of PriceViewModel.cart into
 * CartExpiredCollector begin. Payment results that arrive as new intents are passed on to
 * paymentCallbacks.
 */
package com.dallaza.android.feature.checkout.base.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import checkout.BaseCheckoutActivity
import com.dallaza.android.feature.checkout.R
import com.dallaza.android.feature.checkout.databinding.NavHostBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ConfirmDialog
import intents.CheckoutIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import nd.d_2
import payment.PaymentCallback
import pricing.PriceViewModel
import screens.Analytics

@AndroidEntryPoint
class CheckoutActivity : BaseCheckoutActivity(), Analytics.ScreenProvider {

    override val screen = Analytics.Screen.BUY

    @Inject
    lateinit var paymentCallbacks: d_2<PaymentCallback>

    @Inject
    lateinit var checkoutIntentFactory: CheckoutIntentFactory

    private val viewModel by viewModels<PriceViewModel>()

    override val binding by lazy { NavHostBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // CartExpiredCollector puts this extra on its relaunch intent; on any other launch the
        // default of false skips the dialog.
        val shouldShowCartExpired = intent.getBooleanExtra(ARG_SHOW_CART_EXPIRED, false)
        // After recreation the intent still carries the flag while the fragment manager already
        // holds the restored dialog, so the tag lookup keeps a second copy from being stacked.
        if (shouldShowCartExpired && supportFragmentManager.findFragmentByTag(TAG_CART_EXPIRED_DIALOG) == null) {
            val title = getString(R.string.item_not_available_title)
            val text = getString(R.string.item_not_available_text)
            val positiveButton = getString(R.string.ticket_not_available_button_label)
            ConfirmDialog().let {
                it.arguments = bundleOf(
                    "tag" to TAG_CART_EXPIRED_DIALOG,
                    "title" to title,
                    "text" to text,
                    "positiveButton" to positiveButton,
                    "negativeButton" to null,
                    "actionIsCritical" to false
                )
                it.show(supportFragmentManager, TAG_CART_EXPIRED_DIALOG)
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_checkout)
        // The start destination is set in code before setGraph, so checkout opens at the cart
        // graph whatever the inflated XML declares.
        navGraph.setStartDestination(R.id.nav_graph_cart)

        val navController = navHostFragment.navController
        navController.setGraph(navGraph, null)

        // The collection lives in lifecycleScope, so it is cancelled once the activity is
        // destroyed, including after CartExpiredCollector calls finish().
        lifecycleScope.launch {
            viewModel.cart.collect(CartExpiredCollector(this@CheckoutActivity))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only an intent carrying this hash produces a PaymentCallback; any other new intent gets
        // no handling here beyond super.
        val callbackPaymentHash = intent.getStringExtra("arg_callback_payment_hash")

        if (callbackPaymentHash != null) {
            paymentCallbacks.accept(PaymentCallback(paymentHash = callbackPaymentHash))
        }
    }
}

private const val TAG_CART_EXPIRED_DIALOG = "CART_EXPIRED_DIALOG"

/**
 * The one key shared by both sides: CartExpiredCollector writes true under it and onCreate reads
 * it back.
 */
const val ARG_SHOW_CART_EXPIRED = "arg_show_cart_expired"
