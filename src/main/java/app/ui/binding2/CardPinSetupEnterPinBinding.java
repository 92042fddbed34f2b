/*
 * Holds typed references to the views of the card PIN-entry layout so callers need no id lookups
 * of their own. Both inflate overloads build the tree from
 * R.layout.fragment_card_pin_setup_enter_pin and hand its root to bind, which also accepts a tree
 * inflated elsewhere. bind finds the card view, view pager and toolbar under that root and stores
 * them in final fields, or throws if any is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

public final class CardPinSetupEnterPinBinding implements ViewBinding {
   /**
    * Same object as the rootView passed to bind, cast there, so the layout's top element must be a
    * ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ProductCardView cardView;
   @NonNull
   public final ViewPager2 pinEnterViewPager;
   @NonNull
   public final MaterialToolbar toolbar;

   public CardPinSetupEnterPinBinding(
      @NonNull ConstraintLayout root,
      @NonNull ProductCardView cardView,
      @NonNull ViewPager2 pinEnterViewPager,
      @NonNull MaterialToolbar toolbar
   ) {
      this.root = root;
      this.cardView = cardView;
      this.pinEnterViewPager = pinEnterViewPager;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static CardPinSetupEnterPinBinding bind(@NonNull View rootView) {
      int id;
      ProductCardView cardView;
      // id is set before each lookup, so after a null result it still holds the id that failed.
      // Leaving the labeled block sends every failure to the single throw below. Example: with the
      // card view found but the pager missing, id stays R.id.pinEnterViewPager.
      lookup: {
         id = R.id.cardView;
         cardView = (ProductCardView)ViewBindings.findChildViewById(rootView, id);
         if (cardView != null) {
            id = R.id.pinEnterViewPager;
            ViewPager2 pinEnterViewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
            if (pinEnterViewPager != null) {
               id = R.id.toolbar;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  return new CardPinSetupEnterPinBinding((ConstraintLayout)rootView, cardView, pinEnterViewPager, toolbar);
               }
               break lookup;
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      // The failing id's full resource name is appended to a prefix fetched from
      // strings.StringDecoder by a numeric key, and the failure surfaces as a
      // NullPointerException.
      throw new NullPointerException(strings.StringDecoder.decode(10572).concat(missingId));
   }

   @NonNull
   public static CardPinSetupEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CardPinSetupEnterPinBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // Passing parent lets the inflater take the root's layout params from it, while false keeps
      // the view detached until the addView just below.
      View root = inflater.inflate(R.layout.fragment_card_pin_setup_enter_pin, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
