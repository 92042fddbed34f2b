/*
 * Holds one benefit row: the text to display and the QuickAction that BenefitViewHolder maps to an
 * icon.
 */
package app.onboarding.benefits

import app.address.QuickAction

class BenefitItem(
    val text: String,
    val type: QuickAction
)
