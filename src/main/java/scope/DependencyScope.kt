package scope

/**
 * Module for the scoped models of DorsaVelComponent, which reads it from AppComponent; it holds
 * no state.
 */
class DependencyScope
