/*
 * City screen that passes the city id from its navigation arguments to its presenter when it is
 * created.
 */
package com.dallaza.android.ui.events.city

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dallaza.android.screens.city.BaseFragment
import com.dallaza.android.screens.city.CityFragmentArgs
import com.dallaza.android.screens.city.CityPresenter
import com.dallaza.android.screens.city.CityView

class CityFragment : BaseFragment(), CityView {

    override val presenter: CityPresenter
        get() = cityPresenter

    val args: CityFragmentArgs by navArgs()

    /**
     * Must be assigned before onCreate, because onCreate reads it through presenter.
     */
    lateinit var cityPresenter: CityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.cityId = args.cityId
    }
}
