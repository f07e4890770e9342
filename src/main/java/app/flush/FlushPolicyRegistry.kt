/*
 * Cancels the job of every scheduled frequency policy and clears its flag. Other policy types and
 * unscheduled policies are left untouched.
 */
package app.flush

class FlushPolicyRegistry(val flushPolicies: List<FlushPolicy>) {

    fun cancelScheduledFlushes() {
        flushPolicies.forEach { policy ->
            when (policy) {
                is FrequencyFlushPolicy -> {
                    if (policy.isScheduled) {
                        policy.isScheduled = false
                        policy.job?.cancel()
                    }
                }
            }
        }
    }

}
