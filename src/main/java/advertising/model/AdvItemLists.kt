/*
 * Groups advertising items into three separate lists: primary, secondary and tertiary.
 */
package advertising.model

import ua.dorraren.mobile.app.ui.welcome.data.model.AdvItem

data class AdvItemLists(
    val primaryItems: List<AdvItem>,
    val secondaryItems: List<AdvItem>,
    val tertiaryItems: List<AdvItem>,
)
