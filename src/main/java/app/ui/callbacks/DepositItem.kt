/*
 * Wraps one DepositData for list diffing; identity and content checks both use data-class
 * equality, so any field change yields a new item, never a change payload.
 */
package app.ui.callbacks

import app.list.items.DiffItem
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData

data class DepositItem(
  val data: DepositData?
) : DiffItem {
  override fun sameWith(other: DiffItem): Boolean {
    return this == other
  }

  override fun hasSameContentWith(other: DiffItem): Boolean {
    return this == other
  }

  override fun getChangePayload(other: DiffItem): Any? {
    return null
  }

  override fun toString(): String {
    return StringBuilder(StringDecoder.decode(9399)).append(data).append(')').toString()
  }
}
