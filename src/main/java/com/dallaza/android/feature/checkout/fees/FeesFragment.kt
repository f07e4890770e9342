/*
 * Fees screen that only supplies its presenter, typed as FeesViewState. Unlike the other checkout
 * screens here, it provides no navigation controller.
 */
package com.dallaza.android.feature.checkout.fees

import app.mobile.android.core.state.FeesViewState
import app.mobile.android.features.checkout.fees.BaseFeesFragment
import app.mobile.android.features.checkout.fees.FeesPresenter

class FeesFragment : BaseFeesFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var feesPresenter: FeesPresenter

    override fun getPresenter(): FeesViewState = feesPresenter

    override fun resetPresenter() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
