/*
 * Extension properties that give the generated OptionItemBinding's views shorter names; each
 * getter just returns the binding's field, so reading one does no lookup and returns the same view
 * every time.
 */
package ua.dorraren.mobile.app.utils.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding2.OptionItemBinding
import com.google.android.material.card.MaterialCardView

// The views of view_option_item3 under the names OptionItem3View reads them by.

internal val OptionItemBinding.card: MaterialCardView get() = optionItemView
internal val OptionItemBinding.icon: ImageView get() = iconImageView
internal val OptionItemBinding.chevron: ImageView get() = chevronImageView
internal val OptionItemBinding.title: TextView get() = titleTextView
internal val OptionItemBinding.subtitle: TextView get() = subtitleTextView
internal val OptionItemBinding.minHeightMarker: View get() = minHeightDeterminant
