package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/**
 * Function object returning a declaration's containing declaration, which may be null.
 */
object ContainerGetter : (DeclarationDescriptor) -> DeclarationDescriptor? {
    override fun invoke(
        declaration: DeclarationDescriptor
    ): DeclarationDescriptor? {
        return declaration.containingDeclaration
    }
}
