package app.typesystem

/**
 * The members a type gives access to.
 */
interface MemberScope
