/*
 * Hosts one group screen: it reads the launching intent's "id" extra, packs it into
 * GroupFragmentArgs and gives it to a new GroupFragment as that fragment's arguments.
 */
package com.dallaza.android.ui.events.group

import androidx.fragment.app.Fragment
import com.dallaza.android.app.events.group.GroupFragmentArgs
import com.dallaza.android.app.events.group.SingleFragmentActivity

class GroupActivity : SingleFragmentActivity() {
    /**
     * The "id" extra is required, because the cast throws if it is missing when createFragment
     * first reads it.
     */
    private val groupIdLazy = lazy { intent.getStringExtra("id") as String }

    override fun createFragment(): Fragment {
        val id = groupIdLazy.value

        return GroupFragmentArgs.Builder(id).build().toBundle().run {
            GroupFragment().apply {
                arguments = this@run
            }
        }
    }
}
