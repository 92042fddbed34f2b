/*
 * Singleton factory that creates a SpacerViewHolder for a parent ViewGroup. It passes
 * ClassBasedFactory the SpacerViewHolder class and a decoded string.
 */
package deposit.ratetypes

import android.view.ViewGroup
import app.ui.holder.SpacerViewHolder
import functions.ClassBasedFactory

object ViewHolderFactory : ClassBasedFactory<SpacerViewHolder>(
  SpacerViewHolder::class.java, strings.StringDecoder.decode(28914)
),
  (ViewGroup) -> SpacerViewHolder {
  override fun invoke(params: ViewGroup): SpacerViewHolder {
    return SpacerViewHolder(params)
  }
}
