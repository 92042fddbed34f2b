package viewbinding

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** [BindingInflater.inflateBinding] in the extension form callers use: `parent.inflateBinding(XBinding::class.java)`. */
fun <T : ViewBinding> ViewGroup.inflateBinding(c: Class<T>): T = BindingInflater.inflateBinding(this, c)
