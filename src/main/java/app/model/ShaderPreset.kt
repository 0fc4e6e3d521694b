/*
 * Immutable preset pairing a title, an image resource and a shader id; its string form is only the
 * title.
 */
package app.model

data class ShaderPreset(
    val title: String,
    val imageRes: Int,
    val shader: Int
) {
    override fun toString(): String {
        return title
    }
}
