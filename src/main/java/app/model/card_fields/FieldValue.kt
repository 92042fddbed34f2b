/*
 * A sealed hierarchy of field variants. Every variant carries the same optional label, text and
 * MessageDialog.ConfirmListener, and each defaults to null.
 */
package app.model.card_fields

import app.dialog.MessageDialog

/**
 * Each subclass redeclares all three properties and passes them up, so the base accessors and the
 * data-class equals agree. Because every variant is its own data class, an EmptyField and a
 * NamedField with identical contents are still unequal.
 */
sealed class FieldValue(open val label: String?, open val text: String?, open val kind: MessageDialog.ConfirmListener?) {
    data class EmptyField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind)
    data class NamedField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind)
    data class CardField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind)
    data class ExpiryField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind)
    data class CvvField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind)
    data class PanField(override val label: String? = null, override val text: String? = null, override val kind: MessageDialog.ConfirmListener? = null): FieldValue(label, text, kind) }
