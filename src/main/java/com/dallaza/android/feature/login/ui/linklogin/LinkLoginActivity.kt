package com.dallaza.android.feature.login.ui.linklogin

import androidx.fragment.app.Fragment
import singlefragment.SingleFragmentActivity

class LinkLoginActivity : SingleFragmentActivity<Fragment>() {
    /**
     * Returns a new LinkLoginFragment on every call.
     */
    override fun createFragment(): Fragment {
        return LinkLoginFragment()
    }

    companion object
}
