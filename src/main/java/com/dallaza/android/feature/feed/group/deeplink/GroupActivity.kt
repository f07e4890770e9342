/*
 * Hosts a GroupFragment and gives it a "groupId" argument taken from the launching intent's "id"
 * extra.
 */
package com.dallaza.android.feature.feed.group.deeplink

import android.os.Bundle
import androidx.fragment.app.Fragment
import presentation.FragmentHostActivity
import presentation.GroupFragmentArgs

class GroupActivity : FragmentHostActivity<Fragment>() {

    /**
     * This is lazy, so it is first read in createFragment; if the "id" extra is missing, the cast
     * throws at that point.
     */
    private val groupId by lazy { intent.getStringExtra("id") as String }

    override fun createFragment(): Fragment {
        val args = GroupFragmentArgs.Builder(groupId)
            .build()
        val bundle = Bundle()
        if (args.arguments.containsKey("groupId")) {
            bundle.putString("groupId", args.groupId)
        }
        return GroupFragment().apply { arguments = bundle }
    }
}
