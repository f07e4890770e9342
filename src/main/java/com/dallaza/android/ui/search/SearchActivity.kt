/*
 * Hosts the search screen, creating a new SearchFragment each time one is requested.
 */
package com.dallaza.android.ui.search

import androidx.fragment.app.Fragment
import com.dallaza.android.app.search.SearchFragment
import com.dallaza.android.app.search.SingleFragmentActivity

class SearchActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = SearchFragment()
}
