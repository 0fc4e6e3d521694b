/*
 * Immutable data holder for a font string, a length, two step counts and two optional strings.
 */
package app.model

data class FontCover(
    val font: String,
    val length: Int,
    val upperSteps: Int,
    val lowerSteps: Int,
    val endCharacter: String?,
    val separated: String? = null
)
