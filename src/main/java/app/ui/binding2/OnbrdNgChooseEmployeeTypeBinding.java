/*
 * Binds the employee-type choice screen: inflate builds fragment_onbrd_ng_choose_employee_type,
 * and bind checks three ids in turn, returning a binding with the list and title or throwing for
 * the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdNgChooseEmployeeTypeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView titleTextView;

   public OnbrdNgChooseEmployeeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
         @NonNull TextView titleTextView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.titleTextView = titleTextView;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static OnbrdNgChooseEmployeeTypeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only with attachToParent false; the layout is inflated with attachToRoot
    * false so that bind receives the layout's own root.
    */
   @NonNull
   public static OnbrdNgChooseEmployeeTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_onbrd_ng_choose_employee_type, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static OnbrdNgChooseEmployeeTypeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // dragImageView must exist and be an ImageView for bind to succeed, but it gets no field.
         id = R.id.dragImageView;
         ImageView dragImageView = (ImageView) viewutil.ViewFinder.findChildView(rootView, id);
         if (dragImageView == null) {
            break missingId;
         }

         id = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) viewutil.ViewFinder.findChildView(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.titleTextView;
         TextView titleTextView = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (titleTextView == null) {
            break missingId;
         }

         // The view passed to bind must itself be a ConstraintLayout, or this cast throws
         // ClassCastException.
         return new OnbrdNgChooseEmployeeTypeBinding((ConstraintLayout) rootView, recyclerView, titleTextView);
      }

      // Example: with recyclerView absent, id still holds R.id.recyclerView after the break, so
      // the message is a decoded prefix plus that resource's name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(strings.StringDecoder.decode(28605).concat(missingId));
   }
}
