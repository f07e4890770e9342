/*
 * Runs a four-page onboarding pager whose navigation controls change with the selected page. Back,
 * finish and skip all pass through `viewModel.finishOnboarding()` before leaving; finish and skip
 * also send an analytics event first. The user's login choice arrives through the view model's
 * `selectDiscover`/`selectSell` events and is kept in `selectedLoginState`. That choice is saved
 * to the instance state and, on recreation, turned back into a `LoginAction` registered with the
 * view model.
 */
package com.dallaza.android.feature.onboarding.app

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import core.app.shared.analytics.events.tracking.screens.OnboardingEvent
import core.app.shared.common.ui.views.onClick
import core.app.shared.feature.onboarding.R
import core.app.shared.feature.onboarding.ui.BaseActivity
import core.app.shared.feature.onboarding.ui.LoginAction
import core.app.shared.feature.onboarding.ui.OnboardingPageFragment
import kotlinx.android.synthetic.main.activity_app_onboarding.*

class AppOnboardingActivity : BaseActivity() {

    private val viewModel by viewModels<AppOnboardingViewModel>()

    // Stays null until one of the selection events fires; `onSaveInstanceState` writes only a
    // non-null value, so a missing key on restore means no choice was made.
    private var selectedLoginState: LoginState? = null

    override val layoutId: Int
        get() = R.layout.activity_app_onboarding

    // Only the first page leaves the screen, and it marks onboarding as shown before the default
    // back handling runs. Any later page moves back one page instead.
    override fun onBackPressed() {
        if (viewPager.currentItem == 0) {
            viewModel.finishOnboarding()
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    @Suppress("MagicNumber", "LongMethod", "ComplexMethod", "NestedBlockDepth")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onboardingPagerAdapter = OnboardingPagerAdapter(this)
        viewPager.adapter = onboardingPagerAdapter

        TabLayoutMediator(dots, viewPager, NoOpTabConfigurator).attach()

        // Maps each page to its controls. Page 0 hides the left group, and pages 1 and 2 show both
        // groups. Page 3, the last of the adapter's 4, swaps the right group for the finish button
        // and makes skip INVISIBLE, which keeps its layout space. Any other position leaves
        // visibility unchanged.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        rightGroup.visibility = View.VISIBLE
                        finishButton.visibility = View.GONE
                        leftGroup.visibility = View.GONE
                        skipIntroButton.visibility = View.VISIBLE
                    }
                    1, 2 -> {
                        rightGroup.visibility = View.VISIBLE
                        finishButton.visibility = View.GONE
                        leftGroup.visibility = View.VISIBLE
                        skipIntroButton.visibility = View.VISIBLE
                    }

                    3 -> {
                        rightGroup.visibility = View.GONE
                        finishButton.visibility = View.VISIBLE
                        leftGroup.visibility = View.VISIBLE
                        skipIntroButton.visibility = View.INVISIBLE
                    }
                }
            }
        })

        nextButton.onClick { viewPager.setCurrentItem(viewPager.currentItem + 1) }
        backButton.onClick { viewPager.setCurrentItem(viewPager.currentItem - 1) }

        finishButton.onClick {
            viewModel.finishOnboarding()
            viewModel.analytics.sendEvent(OnboardingEvent.Finished)
            finish()
        }

        skipIntroButton.onClick {
            // The analytics page is 1-based, matching the fragment arguments. Skipping while on
            // position 2 reports page 3.
            val skippedPage = viewPager.currentItem + 1
            viewModel.finishOnboarding()
            viewModel.analytics.sendEvent(
                OnboardingEvent.Skipped(page = skippedPage)
            )
            finish()
        }

        // Not guarded by `savedInstanceState`, so it is sent again each time the activity is
        // recreated.
        viewModel.analytics.sendEvent(
            OnboardingEvent.Started(0, 1)
        )

        viewModel.selectDiscover.observe(this) {
            selectedLoginState = LoginState.Discover
        }

        viewModel.selectSell.observe(this) {
            selectedLoginState = LoginState.Sell
        }

        // Restore path. The `as?` cast turns a value that is not a `LoginState` into null, which
        // matches neither branch, so nothing is done. Discover builds a `LoginAction` with false
        // and Sell with true.
        if (savedInstanceState != null) {

            val savedLoginState = savedInstanceState.getSerializable(
                LOGIN_STATE_KEY
            )
            if (savedLoginState != null) {
                when (savedLoginState as? LoginState) {
                    LoginState.Discover -> viewModel.addDisposable(
                        LoginAction(viewModel, false)
                    )
                    LoginState.Sell -> viewModel.addDisposable(
                        LoginAction(viewModel, true)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that `onCreate` reads on recreation.
        selectedLoginState?.let { outState.putSerializable(LOGIN_STATE_KEY, selectedLoginState) }
    }

    class OnboardingPagerAdapter(activity: AppOnboardingActivity) : FragmentStateAdapter(
        activity.supportFragmentManager,
        activity.lifecycle
    ) {

        /**
         * Must stay in step with the page cases in `onPageSelected`, where 3 is treated as the
         * last page.
         */
        override fun getItemCount(): Int = 4

        @Suppress("MagicNumber")
        override fun createFragment(position: Int): Fragment {
            return OnboardingPageFragment().apply {
                // Fragments receive a 1-based index: pager position 0 is stored as "position" 1.
                arguments = Bundle().apply { putInt("position", position + 1) }
            }
        }
    }

    companion object {
        private const val LOGIN_STATE_KEY = "login_state"
    }
}
