/*
 * Tab strategy that adds no text or icon, so each pager page gets a bare tab, used as the
 * activity's page indicator.
 */
package com.dallaza.android.feature.onboarding.app

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object NoOpTabConfigurator :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
