/*
 * Hosts the secure swap screen on top of SecureSwapBaseFragment, supplying the fragment's
 * NavController and the injected SecureSwapPresenter as its SecureSwapState. The presenter is
 * lateinit, so it must be injected before the base class calls secureSwapState().
 */
package com.dallaza.android.feature.checkout.secureswap.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.android.core.ui.SecureSwapState
import app.common.android.feature.checkout.common.navigation.DialogEventBus
import app.common.android.feature.checkout.secureswap.ui.SecureSwapBaseFragment
import app.common.android.feature.checkout.secureswap.ui.SecureSwapFragmentArgs
import app.common.android.feature.checkout.secureswap.ui.SecureSwapPresenter
import javax.inject.Inject

class SecureSwapFragment : SecureSwapBaseFragment(), DialogEventBus {

    override fun navController() = findNavController()

    /**
     * The presenter itself is returned as the state object, with no copy or wrapper.
     */
    override fun secureSwapState(): SecureSwapState = secureSwapPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetSecureSwap() {}

    private val viewModel by navArgs<SecureSwapFragmentArgs>()

    @Inject lateinit var secureSwapPresenter: SecureSwapPresenter
}
