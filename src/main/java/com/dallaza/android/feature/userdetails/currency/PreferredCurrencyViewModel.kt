/*
 * Backs a preferred-currency selection screen. On creation it records a screen view, starts
 * loading the exchange currencies on the IO dispatcher and picks an initial selection. The list
 * outcome goes out through currencyState as Initial, Loading, Result or Error. The selection is
 * kept private and is set both from the user's stored preference and from the device's system
 * currency, so whichever assignment runs last wins.
 */
package com.dallaza.android.feature.userdetails.currency

import analytics.Orwell
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.Currency
import currencies.CurrencyProvider
import domain.GetCurrencies
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import localization.DefaultCurrencyResourceProvider
import preferences.PreferredCurrencyManager
import threading.CoroutineDispatchers
import user.UserStore

internal class PreferredCurrencyViewModel(
    private val dispatchers: CoroutineDispatchers,
    userStore: UserStore,
    private val getCurrencies: CurrencyProvider,
    defaultCurrencyResourceProvider: DefaultCurrencyResourceProvider,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    orwell: Orwell
) : ViewModel() {
    private val mutableCurrencyState: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val currencyState: StateFlow<State> = mutableCurrencyState

    private val mutableExchangeState: MutableStateFlow<ExchangeState> = MutableStateFlow(ExchangeState.Initial)
    val exchangeState: StateFlow<ExchangeState> = mutableExchangeState

    /**
     * Holds the last successfully loaded list. It stays empty until the first Right result and
     * keeps its previous value when a load fails.
     */
    private var currencies: List<Currency> = emptyList()

    /**
     * Starts at Currency.default() and is overwritten by the stored-preference stream, and by the
     * system currency when one is reported.
     */
    private var selectedCurrency: Currency = Currency.default()

    init {
        orwell.screenTracker.track(listOf("rudder_screen"), "Preferred Currency Selection List", emptyMap())
        getExchangeCurrencies()

        // Any error from the user stream is swallowed by catch, which ends the collection and
        // leaves the selection as it was last set.
        userStore.observe()
            .asFlow()
            .map { it.preferredCurrency }
            .onEach { preferredCurrency ->
                selectedCurrency = preferredCurrencyManager.toCurrency(preferredCurrency)
            }
            .catch { }
            .launchIn(viewModelScope)

        // Use the currency of the SIM card's country when the device reports one.
        defaultCurrencyResourceProvider.getSystemCurrency()
            ?.let { Currency(it.currencyCode, it.symbol, it.displayName) }
            ?.let { defaultCurrency ->
                selectedCurrency = defaultCurrency
            }
    }

    /**
     * Loading is set on the calling thread before the coroutine starts, so observers see it at
     * once. Calling this again repeats the whole load.
     */
    fun getExchangeCurrencies() {
        mutableCurrencyState.value = State.Loading
        viewModelScope.launch(dispatchers.io) {
            when (val result = getCurrencies.getCurrencies()) {
                is GetCurrencies.Result.Right -> {
                    currencies = result.value
                    mutableCurrencyState.value = State.Result(result.value)
                }
                is GetCurrencies.Result.Left -> mutableCurrencyState.value = State.Error(result.value)
            }
        }
    }
}
