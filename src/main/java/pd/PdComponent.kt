package pd

/**
 * The component that PdWrapper's factory looks up in a Firebase ComponentContainer.
 */
interface PdComponent
