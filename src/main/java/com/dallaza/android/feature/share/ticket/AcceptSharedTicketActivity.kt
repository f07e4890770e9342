package com.dallaza.android.feature.share.ticket

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.preview.HiltBaseFragment

@AndroidEntryPoint
class AcceptSharedTicketActivity : HiltBaseFragment<Fragment>() {

    /**
     * The share code the deep-link handler puts in "share_link"; throws IllegalArgumentException
     * if the launching intent has none.
     */
    val sharingLink: String by lazy { requireNotNull(intent.getStringExtra("share_link")) }

    override fun createFragment(): Fragment {
        return AcceptSharedTicketFragment.newInstance(sharingLink)
    }
}
