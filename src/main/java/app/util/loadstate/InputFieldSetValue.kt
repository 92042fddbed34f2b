package app.util.loadstate

/** [InputField.setValue] with no change callback, called on the field (the payment form's callers write it so). */
fun <T> InputField<T>.setValueDefault(value: Any, prevValue: Any?) = InputField.setValueDefault(this, value, prevValue)
