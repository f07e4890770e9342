/*
 * Declares no methods, so code holding it has nothing to call.
 */
package app.upload2;

public interface FragmentInjectorEntryPoint {
}
