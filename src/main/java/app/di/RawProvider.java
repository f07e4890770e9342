/*
 * Declares a raw, untyped Provider2 with no members of its own.
 */
package app.di;

import app.di.runtime.Provider2;

public final class RawProvider implements Provider2 {
}
