/*
 * Fills a lazy column from the alerts UI state in two optional parts: first the entrance section,
 * then the non-entrance section. Each part emits its alerts first and its groups after, read from
 * the state value current when the builder runs. A null section adds nothing for that part. The
 * options subheader always heads the non-entrance part, but the alerts subheader appears above the
 * entrance part only when a non-empty non-entrance section follows.
 */
package alerts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.dateformat.RelativeDateFormatter

class AlertsLazyListBuilder(
    private val alertsState: State<AlertsViewModel.UiState>,
    private val navigator: RelativeDateFormatter,
    private val viewModel: AlertsViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val entranceSection = alertsState.value.entranceSection
        entranceSection?.let { section ->
            val nonEntranceSection = alertsState.value.nonEntranceSection
            // True only when the non-entrance section exists and has at least one alert or one
            // group. A null or empty alerts list and null or empty groups count as empty, so
            // alerts = [] with groups = null shows no subheader.
            if (nonEntranceSection?.let { it.alerts?.isNotEmpty() == true || !it.groups.isNullOrEmpty() } == true) {
                lazyColumn.item(content = SubheaderSingletons.alertsSubheader)
            }

            val alerts = section.alerts
            lazyColumn.items(
                alerts.size,
                contentType = { index -> null },
                itemContent = { index ->
                    alertOptionContent(
                        alerts = alerts[index],
                        navigator = navigator,
                        viewModel = viewModel
                    )
                }
            )

            val innerGroups = section.groups
            lazyColumn.items(
                innerGroups.size,
                contentType = { index -> null },
                itemContent = { index ->
                    GroupItemContent(innerGroups[index], viewModel)
                }
            )
        }

        alertsState.value.nonEntranceSection?.let { section ->
            lazyColumn.item(content = SubheaderSingletons.optionsSubheader)

            val alerts = section.alerts
            lazyColumn.items(
                alerts.size,
                contentType = { index -> NullResultFunction(alerts[index]) },
                itemContent = { index ->
                    alertItemContent(
                        alerts = alerts[index],
                        navigator = navigator,
                        viewModel = viewModel
                    )
                }
            )

            val groups = section.groups
            lazyColumn.items(
                groups.size,
                contentType = { index -> null },
                itemContent = { index ->
                    AlertGroupItem(groups[index], viewModel)
                }
            )
        }
    }
}
