package app.map

/**
 * A place the branch map shows: the bank's branch/ATM answer ([com.evlador.gmsmap.AtmBankomatBranchResponse])
 * and its map marker ([com.evlador.gmsmap.StoreClusterMarker]) both are one; [StoreMarkerAdapter] turns the first
 * into the second.
 */
interface MapItem
