/*
 * Click callback that builds a share intent from the requisites the fragment's view model holds at
 * click time, then starts it through the fragment. Only NamedValue items are used, each written as
 * its label and value with decoded separators.
 */
package app.requisites

import android.content.Intent
import android.view.View
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.main_screen.product_details.product_requisites.ProductRequisitesFragment

class ShareRequisitesHandler(val fragment: ProductRequisitesFragment) : (View?) -> Unit {
    override fun invoke(v: View?) {
        val sendIntent: Intent = Intent().apply {
            action = StringDecoder.decode(5312)
            // Joins all requisites into the shared text
            val requisitesString = fragment.viewModel.pendingItems.value?.filterIsInstance<app.list.items.NamedValue>()?.takeIf { it.isNotEmpty() }
                ?.fold(StringDecoder.decode(5313)) { result, requisite ->
                    buildString {
                        // Earlier text comes first, so entries keep pendingItems' order; a null
                        // list, or one without NamedValue items, skips the fold and shares only
                        // the initial text.
                        append(result)
                        append(requisite.label)
                        append(StringDecoder.decode(5315))
                        append(requisite.value)
                        append(StringDecoder.decode(5316))
                    }
                } ?: StringDecoder.decode(5313)
            putExtra(StringDecoder.decode(5317), requisitesString)
            type = StringDecoder.decode(5318)
        }

        // Fragment.startActivity needs the fragment attached to a host when the click arrives.
        fragment.startActivity(sendIntent)
    }
}
