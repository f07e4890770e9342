package features

/**
 * Module for the feature bindings of AppComponent; BaseApplication creates it and AppComponent
 * builds the bindings, so it holds no state.
 */
class FeatureModule
