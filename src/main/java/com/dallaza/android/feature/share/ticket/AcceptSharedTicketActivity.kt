package com.dallaza.android.feature.share.ticket

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.preview.HiltBaseFragment

@AndroidEntryPoint
class AcceptSharedTicketActivity : HiltBaseFragment<Fragment>() {

    /**
     * Throws IllegalArgumentException if the launching intent has no data URI.
     */
    val sharingLink: String by lazy { requireNotNull(intent.dataString) }

    override fun createFragment(): Fragment {
        return AcceptSharedTicketFragment.newInstance(sharingLink)
    }
}
