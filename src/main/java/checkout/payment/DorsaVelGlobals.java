/*
 * Two zero int constants plus three static, reassignable slots for flow callbacks, state and
 * options, which stay null until some code assigns them.
 */
package checkout.payment;

import flowoptions.FlowOptions;
import flowstate.FlowCallbacks;
import flowstate.FlowState;

public final class DorsaVelGlobals {
    public static final int flagA = 0;
    public static final int flagB = 0;
    public static FlowCallbacks sharedFlowCallbacks;
    public static FlowState sharedFlowState;
    public static FlowOptions sharedFlowOptions;
}
