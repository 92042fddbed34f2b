/*
 * Three levels in rising urgency, from the plain default up to error.
 */
package status

/** How urgent a product's status line is: it picks the line's colours and text. */
enum class MessageLevel {
    DEFAULT,
    WARNING,
    ERROR
}
