/*
 * An exception type that carries only a message and no extra fields.
 */
package app.auth.repository

class TokenRefreshException(message: String) : Exception(message)
