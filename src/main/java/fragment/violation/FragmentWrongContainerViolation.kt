/*
 * Builds its message from three decoded text pieces placed around the fragment and the non-null
 * container it was given.
 */
package fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import strings.StringDecoder

class FragmentWrongContainerViolation(fragment: Fragment, container: ViewGroup) : FragmentViolation(fragment, StringBuilder(StringDecoder.decode(35255)).append(fragment).append(StringDecoder.decode(35256)).append(container).append(StringDecoder.decode(35257)).toString())
