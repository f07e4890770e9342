/*
 * Country selection screen that hands its presenter and navigation controller to the base fragment
 * through the PresenterFragment contract.
 */
package com.dallaza.android.feature.checkout.country.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.mobile.android.core.presentation.ViewState
import app.mobile.android.features.checkout.common.navigation.PresenterFragment
import app.mobile.android.features.checkout.country.ui.BaseCountryFragment
import app.mobile.android.features.checkout.country.ui.CountryPresenter

class CountryFragment : BaseCountryFragment(), PresenterFragment {

    /**
     * Has to be set before the base fragment reads getPresenter; an unassigned lateinit throws on
     * access.
     */
    lateinit var countryPresenter: CountryPresenter

    /**
     * Throws IllegalStateException if the fragment is not inside a NavHost.
     */
    override fun getNavController(): NavController = findNavController()

    override fun getPresenter(): ViewState = countryPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
