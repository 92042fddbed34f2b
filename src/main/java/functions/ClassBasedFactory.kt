package functions

/**
 * Base of the function objects R8 made out of constructor references (`::SpacerViewHolder`): it
 * records the class the function creates and the reference's name.
 */
abstract class ClassBasedFactory<T>(val type: Class<T>, val name: String)
