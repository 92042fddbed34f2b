/*
 * Immutable record of a product's code, optional name and label, and ordering integers.
 */
package app.data.model

data class ProductKey(
    val code: Int,
    val name: String?,
    val label: String?,
    val priority: Int,
    val version: Int,
    val sortOrder: Int,
    val position: Int
)
