package com.dallaza.android.feature.sell.flow

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.ui.component.DescriptionFieldItem
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.sell.DorsaVelLauncher
import java.util.concurrent.TimeUnit

/** The sell overview's step rows open their step pages in the sell graph. */
@RunWith(RobolectricTestRunner::class)
class SellStepsTest {
    @Test
    fun theOriginalPriceRowOpensThePricePageWhoseFieldEnablesContinue() {
        val page = openStepFromOverview { it.originalPriceRequested.send(Unit) }
        assertTrue(page.toString(), page is OriginalPriceFragment && page.view != null)
        page as OriginalPriceFragment

        val field = page.adapter.currentList.filterIsInstance<DescriptionFieldItem>().single { it.id == "PRICE" }
        assertEquals(BigButtonView.ButtonState.DISABLED, page.viewModel.buttonState.value?.peekContent())
        field.onInputValueChanged("12.50")
        assertEquals(1250, page.viewModel.originalPriceCents)
        ShadowLooper.idleMainLooper()
        assertEquals(BigButtonView.ButtonState.FULL, page.viewModel.buttonState.value?.peekContent())
    }

    private fun openStepFromOverview(row: (DorsaVelOverviewViewModel) -> Unit): Any? {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )
        val intent = DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        row((host.childFragmentManager.primaryNavigationFragment as DorsaVelOverviewFragment).viewModel)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return host.childFragmentManager.primaryNavigationFragment
    }
}
