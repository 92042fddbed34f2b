package app.logging

/** The logging facade under the name the street-name dialog imports. */
typealias AppLogger = Logger2
