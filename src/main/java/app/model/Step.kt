/*
 * Closed set of step kinds: upper only, lower only, or a mixed pair of counts.
 */
package app.model

sealed class Step {
    object UpperStep: Step()
    object LowerStep: Step()
    data class MixedStep(val upper: Int, val lower: Int): Step()
}
