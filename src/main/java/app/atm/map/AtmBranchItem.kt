/*
 * Wraps one branch response as a list item for diffing. Equality and hashCode depend only on the
 * branch, so sameWith and hasSameContentWith both mean "equal branches", and no change payload is
 * ever offered.
 */
package app.atm.map

import app.list.items.DiffItem
import com.evlador.gmsmap.AtmBankomatBranchResponse
import strings.StringDecoder

class AtmBranchItem(val branch: AtmBankomatBranchResponse?) : DiffItem {
    override fun sameWith(other: DiffItem): Boolean {
        return this == other
    }

    override fun hasSameContentWith(other: DiffItem): Boolean {
        return this == other
    }

    override fun getChangePayload(other: DiffItem): Any? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AtmBranchItem) return false

        if (branch != other.branch) return false

        return true
    }

    override fun hashCode(): Int {
        // A null branch hashes to 0, which stays consistent with equals treating two null-branch
        // items as equal.
        return branch?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode(30294) +
                branch +
                ')'
    }
}
