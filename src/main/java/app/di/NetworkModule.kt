package app.di

/**
 * The module of the network bindings: OkHttpClientProvider and ApolloClientProvider take it
 * first, as Dagger's factories do. Their bindings read no state from it.
 */
class NetworkModule
