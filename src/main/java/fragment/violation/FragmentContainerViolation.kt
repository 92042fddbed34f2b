/*
 * Builds its message from decoded text pieces joined with the fragment and its container, which
 * may be null.
 */
package fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import strings.StringDecoder

class FragmentContainerViolation(fragment: Fragment, container: ViewGroup?) : FragmentViolation(fragment, StringBuilder(StringDecoder.decode(35705)).append(fragment).append(StringDecoder.decode(35706)).append(container).toString())
