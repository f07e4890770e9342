/*
 * Shows a tab row above a horizontal pager, and both read one PagerState. Tapping a tab moves the
 * pager, and swiping the pager changes the highlighted tab. Each TabSpec's label becomes the tab
 * at its index, and its content becomes the page at the same index.
 */
package elratix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun TabbedPager(list: List<TabSpec>, modifier: Modifier) {
	val coroutineScope = rememberCoroutineScope()
	// The page count is list.size, so an empty list gives zero pages and no tabs.
	val pagerState = rememberPagerState(
		pageCount = { list.size },
	)
	Column(
		modifier = modifier.fillMaxSize(),
	) {
		TabRow(selectedTabIndex = pagerState.currentPage) {
			list.forEachIndexed { index, (label, _) ->
				val selected = pagerState.currentPage == index
				Tab(
					text = { Text(label) },
					selected = selected,
					onClick = remember(coroutineScope, pagerState, index) {
						{ coroutineScope.launch { pagerState.scrollToPage(index) } }
					},
				)
			}
		}
		// Page indices map one-to-one onto list, so list[page] stays in range while the page count
		// equals list.size.
		HorizontalPager(
			state = pagerState,
			modifier = Modifier.fillMaxSize(),
		) { page -> list[page].content() }
	}
}
