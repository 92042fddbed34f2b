/*
 * Wraps an inflated carousel layout: a horizontally snapping recycler view, a title, and two
 * groups that swap between the carousel and an empty state. The constructor attaches the layout
 * and sets a horizontal layout manager. It then reads the title and empty-state flag from styled
 * attributes, so the property setters already run during construction. Later assignments to
 * adapter, title or showEmptyState go straight into the views.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView
import app.ui.binding2.CardDetailsCarouselBinding
import ua.dorraren.mobile.app.ui.main_screen.product_details.WalletAdapter
import ua.dorraren.mobile.app.pbu.R.styleable as Styleables
import app.pager.isVisibleOrGone

class CardDetailsExtraCardsCarouselView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with no parent and attachToRoot false, so the root is only attached by the explicit
     * addView in init.
     */
    private val binding = CardDetailsCarouselBinding.inflate(LayoutInflater.from(context), null, false)

    val recyclerView: GravitySnapRecyclerView get() = binding.extraCardsRecyclerView

    var adapter: WalletAdapter? = null
        set(value) {
            recyclerView.adapter = value
            field = value
        }

    var title: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.run {
                text = value
                // A null or empty title hides the text view instead of leaving a blank line.
                isVisible = !value.isNullOrEmpty()
            }
        }

    var showEmptyState = false
        set(value) {
            // Exactly one of the two groups is visible at any time; the other is gone.
            binding.carouselGroup.isVisibleOrGone = !value
            binding.emptyStateGroup.isVisibleOrGone = value
            field = value
        }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Index 1 of the styleable array is read as the title and index 0 as the empty-state flag,
        // with false as the default.
        context.obtainStyledAttributes(attrs, Styleables.CardDetailsExtraCardsCarouselView).run {
            title = getText(1)

            showEmptyState = getBoolean(0, false)

            // The TypedArray must be recycled once read; the setters have already copied what they
            // need.
            recycle()
        }
    }
}
