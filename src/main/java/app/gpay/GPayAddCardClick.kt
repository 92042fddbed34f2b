/*
 * Turns a click into a request sent through a TaskApiClient bound to the fragment's activity,
 * built from the stored card's tokenId and the brand code of the fragment's instrument. It differs
 * from GPayAddCardFallbackClick only in the last ActivityRequestCall argument (1 here, 0 there)
 * and the method key (2105 versus 2104).
 */
package app.gpay

import android.view.View
import app.payments.attachment.GPayConfig
import app.tapandpay.client.ActivityRequestCall
import app.tapandpay.client.TaskApiClient
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import ua.dorraren.mobile.app.ui.gpay.fragments.GPaySettingsFragment

internal class GPayAddCardClick(
    private val fragment: GPaySettingsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val innerFragment = fragment
        val args = innerFragment.args
        val instrument = args.instrument ?: return
        val activity = innerFragment.activity ?: return

        val cardHelper = innerFragment.cardHelper
        val config = cardHelper.config
        val client = TaskApiClient(activity)

        val cardStorage = config.storage
        // The lookup is by the instrument's hashId; if the card map has no value yet or holds no
        // such card, the click does nothing.
        val card = cardStorage.gPayCards.value?.get(instrument.hashId)
        val description = card?.tokenId ?: return

        val brandType = instrument.brand ?: return
        val brand = GPayConfig.brandCode(brandType)

        val request = ActivityRequestCall(brand, description, activity, 1)

        val builder = TaskApiCall.builder<Api.AnyClient, Any>()
        builder.run(request as RemoteCall<Api.AnyClient, TaskCompletionSource<Any>>)
        builder.setMethodKey(2105)

        client.doRead<Any, Api.AnyClient>(builder.build())
    }

}
