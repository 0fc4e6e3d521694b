/*
 * Immutable content of one onboarding page, whose background color resource is optional and
 * defaults to null.
 */
package app.model

data class OnBoardingPage(
    val title: String,
    val description: String,
    val imageRes: Int,
    val backgroundColorRes: Int? = null
)
