/*
 * Annotation visitor that raises a caller-shared BooleanRef when a visited annotation equals the
 * JvmAbi repeatable-container meta-annotation, so the caller can read the result after visiting.
 * The flag is never reset here, so one match stays true across later annotations.
 */
package app.payments.internal

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId

class PaymentMethodInterceptor(val flags: Ref.BooleanRef): KotlinJvmBinaryClass.AnnotationVisitor {

    override fun visitEnd() {}

    /**
     * Only a match with the container meta-annotation sets the flag; the result is always null.
     */
    override fun visitAnnotation(classId: ClassId, options: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            flags.element = true
        }
        return null
    }
}
