package app.map

/** A place on the branches map (a branch or an ATM) that a store marker can be made from. */
interface MapItem
