package actions

/** Outcome of an action the phone-code screen watches (a code request or its check). */
class ActionResult(val status: ActionStatus)
