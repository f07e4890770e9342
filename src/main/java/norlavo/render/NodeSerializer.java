/*
 * Single-method contract that turns a ViewMaskingState into a String, given a logger.
 */
package norlavo.render;

public interface NodeSerializer {
    String serialize(ViewMaskingState viewMaskingState, DelegatingLogger delegatingLogger);
}
