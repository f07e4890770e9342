/*
 * Shows one group by giving the presenter the group id taken from the fragment's navigation
 * arguments, and the presenter also acts as the fragment's view state.
 */
package com.dallaza.android.ui.events.group

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dallaza.android.app.base.ViewState
import com.dallaza.android.app.events.group.BaseFragment
import com.dallaza.android.app.events.group.GroupFragmentArgs
import com.dallaza.android.app.events.group.GroupPresenter
import com.dallaza.android.app.events.group.GroupView
import javax.inject.Inject

class GroupFragment : BaseFragment(), GroupView {
    @Inject lateinit var groupPresenter: GroupPresenter
    private val args by navArgs<GroupFragmentArgs>()

    override fun viewState(): ViewState = groupPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same id goes to the presenter and to its items API call, so both have it before they
        // load anything. groupPresenter is lateinit, so it must be injected before this point or
        // the first access throws.
        with(args.groupId) {
            groupPresenter.groupId = this
            groupPresenter.itemsApiCall.groupId = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
