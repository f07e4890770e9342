/*
 * Hosts the root screen as its single fragment and sends Back presses and page requests into it.
 * Back first pops the child back stack of a visible fragment that has more than one entry, and
 * falls back to the default behavior otherwise. An intent made by createIntent with the ACCOUNT
 * page switches the bottom navigation to the tab at index 3, and any other page is ignored.
 */
package com.dallaza.android.ui.root

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.dallaza.android.R
import com.dallaza.android.app.root.RootFragment
import com.dallaza.android.app.root.RootView
import com.dallaza.android.app.root.SingleFragmentActivity

class RootActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = RootFragment()

    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach { frag ->
            if (frag.isVisible && frag.childFragmentManager.backStackEntryCount > 1) {
                frag.childFragmentManager.popBackStack()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.hasExtra(INTENT_PAGE)) {
            when (intent.getSerializableExtra(INTENT_PAGE) as RootView.Page?) {
                RootView.Page.ACCOUNT -> {
                    val fragment = currentFragment() as RootFragment
                    // The !! throws if the root fragment has no view yet or the view lacks
                    // bottomNavigation.
                    with(fragment.view?.findViewById<AHBottomNavigation>(R.id.bottomNavigation)!!) {
                        currentItem = 3
                    }
                }
                else -> {
                    // No-op
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up button acts the same as Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val INTENT_PAGE = "PAGE"

        @JvmStatic
        fun createIntent(context: Context, page: RootView.Page?): Intent {
            return Intent(context, RootActivity::class.java).apply {
                putExtra(INTENT_PAGE, page)
            }
        }
    }
}
