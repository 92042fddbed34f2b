/*
 * Binds the fragment_map_atm_branches layout by looking up six children under the root
 * ConstraintLayout and keeping each as a public field, including a nested
 * AtmBankFinderBottomSheetBinding for the bottom sheet. inflate always builds the view detached
 * and then hands it to bind. bind checks the children in order and throws a NullPointerException
 * naming the first one missing. getRoot returns the root view that bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import strings.StringDecoder;
import app.view.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class MapAtmBranchesBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout bottomSheetLayout;
   @NonNull
   public final AtmBankFinderBottomSheetBinding bottomSheetParent;
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final ImageView fabLocation;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final View mapContainer;
   @NonNull
   public final ConstraintLayout rootView;

   public MapAtmBranchesBinding(@NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout bottomSheetLayout, @NonNull AtmBankFinderBottomSheetBinding bottomSheetParent, @NonNull FrameLayout contentFrame, @NonNull ImageView fabLocation, @NonNull ImageView ivBack, @NonNull View mapContainer) {
      this.rootView = rootView;
      this.bottomSheetLayout = bottomSheetLayout;
      this.bottomSheetParent = bottomSheetParent;
      this.contentFrame = contentFrame;
      this.fabLocation = fabLocation;
      this.ivBack = ivBack;
      this.mapContainer = mapContainer;
   }

   @NonNull
   public static MapAtmBranchesBinding bind(@NonNull View view) {
      // Each lookup first stores its id in missingId, so the value left when the nested ifs fall
      // through names the failing child.
      int missingId = R.id.bottomSheetLayout;
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout)ViewFinder.findChildViewById(view, R.id.bottomSheetLayout);
      if (bottomSheetLayout != null) {
         missingId = R.id.bottom_sheet_parent;
         View bottomSheetView = ViewFinder.findChildViewById(view, R.id.bottom_sheet_parent);
         if (bottomSheetView != null) {
            // The bottom sheet child is bound through its own binding class. If one of its inner
            // views is missing, that call throws its own exception before content, fab_location,
            // ivBack or map_container are checked.
            AtmBankFinderBottomSheetBinding bottomSheetParent = AtmBankFinderBottomSheetBinding.bind(bottomSheetView);
            missingId = R.id.content;
            FrameLayout contentFrame = (FrameLayout)ViewFinder.findChildViewById(view, R.id.content);
            if (contentFrame != null) {
               missingId = R.id.fab_location;
               ImageView fabLocation = (ImageView)ViewFinder.findChildViewById(view, R.id.fab_location);
               if (fabLocation != null) {
                  missingId = R.id.ivBack;
                  ImageView ivBack = (ImageView)ViewFinder.findChildViewById(view, R.id.ivBack);
                  if (ivBack != null) {
                     missingId = R.id.map_container;
                     // map_container is kept as a plain View, so any view type with that id is
                     // accepted.
                     View mapContainer = ViewFinder.findChildViewById(view, R.id.map_container);
                     if (mapContainer != null) {
                        return new MapAtmBranchesBinding((ConstraintLayout)view, bottomSheetLayout, bottomSheetParent, contentFrame, fabLocation, ivBack, mapContainer);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(25380).concat(resourceName));
   }

   @NonNull
   public static MapAtmBranchesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MapAtmBranchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false so the inflater returns the inflated root itself rather
      // than parent, and attaching is then done by hand. With attachToParent true, parent must be
      // non-null or addView throws.
      View view = inflater.inflate(R.layout.fragment_map_atm_branches, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
