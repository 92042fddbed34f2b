/*
 * Unchecked base exception that keeps the offending fragment beside its message.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(val fragment: Fragment, message: String?) : RuntimeException(message)
