/*
 * Holds a NetworkAwareHolder, and through it its AuthRegistrationApi and AuthValueHolder.
 */
package app.products

import androidx.fragment.app.s_2

class WrappedNetworkHolder(val holder: NetworkAwareHolder) : s_2()
