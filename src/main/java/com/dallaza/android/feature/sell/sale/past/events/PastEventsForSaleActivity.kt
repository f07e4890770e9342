/*
 * Hosts the past-events-for-sale screen: the base activity obtains its fragment from
 * createFragment, which returns a new instance on every call.
 */
package com.dallaza.android.feature.sell.sale.past.events

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sale.past.TicketsForSaleFragment2 as PastEventsForSaleFragment
import sale.past.SaleBaseActivity

@AndroidEntryPoint
class PastEventsForSaleActivity : SaleBaseActivity<Fragment>() {

    override fun createFragment(): Fragment {
        return PastEventsForSaleFragment()
    }
}
