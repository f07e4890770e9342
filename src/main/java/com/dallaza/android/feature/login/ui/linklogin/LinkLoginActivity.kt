/*
 * An activity whose createFragment returns a new LinkLoginFragment each time it is called.
 */
package com.dallaza.android.feature.login.ui.linklogin

import androidx.fragment.app.Fragment

class LinkLoginActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return LinkLoginFragment()
    }

    companion object
}
