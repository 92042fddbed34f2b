/*
 * Callback that ignores its Boolean. It scrolls the fragment's contact list to the contact whose
 * hashId matches the product's instrument, or to the top when there is no product, then refreshes
 * the fragment's view state. When the binding is gone it only logs and still refreshes.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import androidx.recyclerview.widget.LinearLayoutManager

import strings.StringDecoder

import logging.Logger

import app.ixlaria.ContactsAdapter

import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

class ScrollToSelectedContact(val fragment: IxlaRiaChoicePhoneFragment) : (Boolean) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") ok: Boolean) {
        with(fragment) {

            val args = fragment.args

            // Copied to a local so the null check below smart-casts it.
            val binding = binding
            if (binding == null) {
                Logger.instance.log("$fragment${StringDecoder.decode(33458)}")
            } else {
                val product = args.product
                if (product == null) {
                    binding.recyclerView?.scrollToPosition(0)
                } else {
                    val view = binding.recyclerView
                    (view.adapter as? ContactsAdapter)?.let { adapter ->
                        adapter.currentList.let { dataSet ->
                            dataSet.firstOrNull {
                                // Rows that are not a Contact, such as section headers, never
                                // match.
                                it is Contact && (it.hashId == product.instrument?.hashId)
                            }?.let {
                                dataSet.indexOf(it)
                            }?.let { i ->
                                if (i in (0..<dataSet.size)) {
                                    (view.layoutManager as? LinearLayoutManager)?.let { layout ->
                                        layout.scrollToPositionWithOffset(i, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs on every path, including the one with no binding.
            IxlaRiaChoicePhoneFragment.updateViewState(fragment)
        }
    }
}
