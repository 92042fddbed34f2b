package app.reflect.descriptors

import xf.l_2

/**
 * Function object returning a declaration's c_5() value, which may be null.
 */
object ContainerGetter : (l_2) -> l_2? {
    override fun invoke(
        declaration: l_2
    ): l_2? {
        return declaration.c_5()
    }
}
