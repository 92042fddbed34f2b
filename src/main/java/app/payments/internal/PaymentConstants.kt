/*
 * Builds an insertion-ordered set of top-level ClassIds from six JvmAnnotationNames constants
 * (metadata, the two nullability names, Target, Retention, Documented), plus a separate ClassId
 * for the repeatable annotation name.
 */
package app.payments.internal

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

object PaymentConstants {
    @JvmField
    val SUPPORTED_PAYMENT_CLASSES: LinkedHashSet<ClassId> =
        listOf(JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION).mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    @JvmField
    val DEFAULT_CLASS_ID: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
}
