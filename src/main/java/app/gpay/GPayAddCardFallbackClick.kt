/*
 * Turns a click into a request sent through a TaskApiClient bound to the fragment's activity,
 * using the stored card's tokenId and the brand code of the fragment's instrument. Apart from
 * passing 0 as the last ActivityRequestCall argument and using method key 2104, it runs the same
 * steps as GPayAddCardClick.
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

internal class GPayAddCardFallbackClick(
    private val fragment: GPaySettingsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val innerFragment = fragment
        val args = innerFragment.args
        // A missing instrument, a detached fragment, no stored card for the instrument's hashId, a
        // null tokenId or a null brand each end the click silently, with no request sent.
        val instrument = args.instrument ?: return
        val activity = innerFragment.activity ?: return

        val cardHelper = innerFragment.cardHelper
        val config = cardHelper.config
        val client = TaskApiClient(activity)

        val cardStorage = config.storage
        val card = cardStorage.gPayCards.value?.get(instrument.hashId)
        val description = card?.tokenId ?: return

        val brandType = instrument.brand ?: return
        val brand = GPayConfig.brandCode(brandType)

        val request = ActivityRequestCall(brand, description, activity, 0)

        val builder = TaskApiCall.builder<Api.AnyClient, Any>()
        builder.run(request as RemoteCall<Api.AnyClient, TaskCompletionSource<Any>>)
        builder.setMethodKey(2104)

        client.doRead<Any, Api.AnyClient>(builder.build())

    }

}
