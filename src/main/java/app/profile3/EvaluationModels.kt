/*
 * Wraps a list of follow actions in one Evaluation value.
 */
package app.profile3

class EvaluationModels {
    data class Evaluation(
        val actions: List<ProfileHeaderFollowButtonsViewModel.FollowAction>
    )
}
