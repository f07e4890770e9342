/*
 * Hosts a CityFragment that receives the launching intent's city id.
 */
package com.dallaza.android.ui.events.city

import androidx.fragment.app.Fragment
import com.dallaza.android.screens.city.BaseActivity
import com.dallaza.android.screens.city.CityFragmentArgs

class CityActivity : BaseActivity() {
    /**
     * Read on first use; the "id" extra must be present, because a null value fails the cast.
     */
    private val cityId: String by lazy { intent.getStringExtra("id") as String }

    override fun createFragment(): Fragment {
        val arguments = CityFragmentArgs.Builder(cityId).build().toBundle()
        return CityFragment().apply { this.arguments = arguments }
    }
}
