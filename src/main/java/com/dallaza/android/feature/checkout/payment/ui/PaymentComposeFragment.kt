/*
 * Hosts the checkout payment step as a Compose screen inside a Hilt-injected fragment. When the
 * view is created, it puts the injected payment callbacks into the activity-scoped step view model
 * and then returns a ComposeView. That ComposeView renders the payment content inside the theme
 * wrapper.
 */
package com.dallaza.android.feature.checkout.payment.ui

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import callback.Callbacks
import checkout.BaseComposeFragment
import checkout.CheckoutStepViewModel
import dagger.hilt.android.AndroidEntryPoint
import factory.ViewModelFactory
import javax.inject.Inject
import navigation.Navigation
import payment.PaymentCallbacks
import theme.ThemeWrapper

@AndroidEntryPoint
class PaymentComposeFragment : BaseComposeFragment() {

  @Inject
  lateinit var eventSink: ViewModelFactory

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var navigation: Navigation

  @Inject
  lateinit var callbacks: Callbacks<PaymentCallbacks>

  /**
   * Scoped to the activity, so every fragment of the same activity gets this one instance and its
   * callback holder.
   */
  private val viewModel: CheckoutStepViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Runs on every view creation and before setContent, so the holder holds this fragment's
    // injected callbacks.
    viewModel.callbackHolder.callbacks = callbacks

    return ComposeView(requireContext()).apply {
      setContent {
        ThemeWrapper {
          // Inside apply, plain `this` is the ComposeView, so the qualified form is needed to hand
          // over the fragment itself.
          PaymentComposeContent(paymentComposeFragment = this@PaymentComposeFragment)
        }
      }
    }
  }
}
