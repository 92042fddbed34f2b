/*
 * Stand-in for SimplifySpan's CustomClickableSpan (cn.iwgang.simplifyspan, JitPack only) as its
 * listener sees it: the tapped part, named by the type (tag) it was given.
 */
package spanevent

class Event(val type: String?)
