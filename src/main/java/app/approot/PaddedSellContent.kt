package app.approot

import android.view.LayoutInflater
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.dallaza.android.R

/**
 * The Sell tab: the tab's screen, TicketsForSaleFragment (named by the sell_tab_fragment layout),
 * inside the root scaffold's padding. The layout is inflated with the activity's inflater, so the
 * activity's fragment manager adds the fragment; when the tab leaves the composition the fragment
 * is removed, and coming back adds a new one (its SellTabViewModel is the activity's, so the tab
 * state stays).
 */
@Composable
fun PaddedSellContent(paddingValues: PaddingValues) {
    AndroidView(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.sell_tab_fragment, null, false)
        },
        onRelease = { container ->
            val fragment = (container as FragmentContainerView).getFragment<Fragment?>() ?: return@AndroidView
            val manager = fragment.parentFragmentManager
            if (!manager.isStateSaved) {
                manager.beginTransaction().remove(fragment).commitNow()
            }
        },
    )
}
