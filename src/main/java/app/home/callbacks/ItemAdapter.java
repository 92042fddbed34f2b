/*
 * All three values are captured at construction, so run restores the index as it stood then, even
 * if the pager has moved since.
 */
package app.home.callbacks;

import app.ui.binding2.MainScreenHomeBinding;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

/**
 * Commit callback of the card pager's submitList (ProductListHandler): once the new list is applied,
 * the pager goes back to the item it showed before.
 */
public final class ItemAdapter implements Runnable {
    public final HomeFragment fragment;
    public final int currentItem;
    public final MainScreenHomeBinding binding;

    public ItemAdapter(HomeFragment fragment, int currentItem, MainScreenHomeBinding binding) {
        this.fragment = fragment;
        this.currentItem = currentItem;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Passing false turns off smooth scrolling, so the pager jumps straight to the page
        // instead of animating past the pages in between.
        binding.cardViewPager.setCurrentItem(currentItem, false);
    }
}
