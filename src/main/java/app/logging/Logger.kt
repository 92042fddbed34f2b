package app.logging

/** The same facade under the package some callers import. */
typealias Logger = logging.Logger
