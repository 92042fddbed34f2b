package encoders

/**
 * The object a component factory hands out without reading its container: one new instance a call,
 * holding no state.
 */
class PlaceholderEncoder
