/*
 * Builds its message from decoded text pieces joined with the fragment and the tag.
 */
package fragment.violation

import androidx.fragment.app.Fragment
import strings.StringDecoder

class FragmentTagViolation(fragment: Fragment, tag: String) : FragmentViolation(fragment, StringBuilder(StringDecoder.decode(35877)).append(fragment).append(StringDecoder.decode(35878)).append(tag).toString())
