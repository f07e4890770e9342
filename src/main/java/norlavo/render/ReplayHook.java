/*
 * Empty interface with no methods, usable only as a type marker.
 */
package norlavo.render;

public interface ReplayHook {
}
