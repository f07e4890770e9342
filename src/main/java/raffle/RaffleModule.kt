package raffle

/**
 * Module for the raffle bindings of AppComponent; BaseApplication creates it and AppComponent
 * builds the bindings, so it holds no state.
 */
class RaffleModule
