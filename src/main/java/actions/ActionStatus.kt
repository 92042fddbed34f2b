/*
 * Names the two ways an action result can end.
 */
package actions

/** How an [ActionResult] ended. */
enum class ActionStatus {
    SUCCESS,
    FAILURE
}
