package fragment.typography

import androidx.fragment.app.s_2
import app.network.api.PaymentApi

/**
 * Only keeps the given PaymentApi as binding and adds nothing to s_2.
 */
class TypographyFragment(
    val binding: PaymentApi
) : s_2()
