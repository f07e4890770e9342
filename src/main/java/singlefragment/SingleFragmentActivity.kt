package singlefragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ThemedActivity

/**
 * An activity that shows one fragment, made by [createFragment], as its whole content. The Hilt-style
 * bases (AccountComponentActivity, HiltBaseFragment) sit on it, and their injection listener takes it
 * as a [ThemedActivity].
 */
abstract class SingleFragmentActivity<F : Fragment> : ThemedActivity() {

    /** The fragment this activity shows; called once per activity, not again after a restore. */
    abstract fun createFragment(): F

    /** Toolbar navigation (up); by default it finishes the activity, as [ThemedActivity] does. */
    open fun onNavigationClick() {
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After a restore the fragment manager has put the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, createFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigationClick()

        return true
    }
}
