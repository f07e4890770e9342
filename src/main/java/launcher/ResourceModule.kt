package launcher

/**
 * Module for the resource bindings of AppComponent; BaseApplication creates it and AppComponent
 * builds the bindings, so it holds no state.
 */
class ResourceModule
