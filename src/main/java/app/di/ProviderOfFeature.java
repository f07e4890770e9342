/*
 * Declares a Provider2 of FeatureConfig, with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

import app.features.FeatureConfig;

public final class ProviderOfFeature implements Provider2<FeatureConfig> {
}
