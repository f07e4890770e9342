/*
 * Shows a group through the injected GroupPresenter, which getPresenter hands to
 * PresenterFragment. In onCreate it gives the presenter the group id from the fragment's
 * navigation arguments.
 */
package com.dallaza.android.feature.feed.group.deeplink

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import presentation.GroupFragmentArgs
import presentation.GroupPresenter
import presentation.GroupView
import presentation.PresenterFragment

class GroupFragment : PresenterFragment<GroupPresenter>(), GroupView {

    @Inject
    lateinit var groupPresenter: GroupPresenter

    /**
     * navArgs reads this fragment's arguments bundle, which GroupActivity fills under the
     * "groupId" key.
     */
    private val args: GroupFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If groupPresenter has not been injected by this point, reading it throws.
        groupPresenter.groupId = args.groupId
    }

    override fun getPresenter(): GroupPresenter = groupPresenter
}
