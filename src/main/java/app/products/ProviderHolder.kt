/*
 * Holds a TokenHolder, giving access to its password calls.
 */
package app.products

import androidx.fragment.app.s_2

class ProviderHolder(val holder: TokenHolder) : s_2()
