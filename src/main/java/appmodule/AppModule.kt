package appmodule

/**
 * The app-wide module that BaseApplication hands to AppComponent. Its bindings are built by
 * AppComponent itself, so it holds no state.
 */
class AppModule
