package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/**
 * The built-in types of the module that holds this declaration.
 */
val DeclarationDescriptor.builtIns: KotlinBuiltIns
    get() = DescriptorUtils.getContainingModule(this).builtIns
