package worker

/**
 * Module for the WorkManager bindings of AppComponent; BaseApplication creates it and AppComponent
 * builds the bindings, so it holds no state.
 */
class WorkerModule
