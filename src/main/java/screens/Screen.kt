package screens

import kotlin.reflect.KClass

/**
 * A screen that is its own activity: navigation events carry the activity's class, and the
 * activity that receives them starts it.
 */
typealias Screen = KClass<*>
