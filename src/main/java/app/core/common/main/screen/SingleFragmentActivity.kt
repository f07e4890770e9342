package app.core.common.main.screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import modules.main.core.ui.BackNavigable

/**
 * A screen that shows one fragment, made by [createFragment], in the container [getContainerId]. Back
 * goes to the fragment first when it is [BackNavigable]; up is the screen's [handleBackPress].
 */
abstract class SingleFragmentActivity : AppCompatActivity() {
    abstract fun getContainerId(): Int

    abstract fun handleBackPress()

    abstract fun createFragment(): Fragment

    fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(getContainerId())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = getContainerId() })
        // After a restore the fragment manager has put the fragment back itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(getContainerId(), createFragment()).commitNow()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = getFragment()
        if (fragment is BackNavigable && fragment.onBackPressed()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        handleBackPress()
        return true
    }
}
