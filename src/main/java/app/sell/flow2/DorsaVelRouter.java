/*
 * Declares no members; HiltFragmentBase casts its generated component to this type when injecting.
 */
package app.sell.flow2;

public interface DorsaVelRouter {
}
