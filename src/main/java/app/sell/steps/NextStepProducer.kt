/*
 * Each step suspends to pick the flow's next step, or null.
 */
package app.sell.steps

public interface NextStepProducer {
    public suspend fun produceNextStep(): DorsaVelStep?
}
