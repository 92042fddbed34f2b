/*
 * Wraps the inflated fragment_choose_phones_contact_center layout and exposes its root
 * ConstraintLayout and its RecyclerView. Both inflate overloads lead into bind. bind checks four
 * child ids in a fixed order and only then builds the object, so a missing child ends in a
 * NullPointerException naming that id.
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

import strings.StringDecoder;
import app.view.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class ChoosePhonesContactCenterBinding implements ViewBinding {
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final ConstraintLayout rootView;

   public ChoosePhonesContactCenterBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @NonNull
   public static ChoosePhonesContactCenterBinding bind(@NonNull View view) {
      // missingId is moved forward before each lookup, so on failure it holds the first id not
      // found. For example, if descriptionTextView exists but dragImageView does not, the message
      // ends with a name like package:id/dragImageView.
      int missingId = R.id.descriptionTextView;
      TextView textView = (TextView)ViewFinder.findChildViewById(view, R.id.descriptionTextView);
      if (textView != null) {
         missingId = R.id.dragImageView;
         ImageView imageView = (ImageView)ViewFinder.findChildViewById(view, R.id.dragImageView);
         if (imageView != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
               missingId = R.id.titleTextView;
               // The description and title text views and the drag image are only checked for
               // presence, and none of them is stored in the binding.
               textView = (TextView)ViewFinder.findChildViewById(view, R.id.titleTextView);
               if (textView != null) {
                  // The cast needs the layout root to be a ConstraintLayout; any other root type
                  // throws ClassCastException here.
                  return new ChoosePhonesContactCenterBinding((ConstraintLayout)view, recyclerView);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(25547).concat(resourceName));
   }

   @NonNull
   public static ChoosePhonesContactCenterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ChoosePhonesContactCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.fragment_choose_phones_contact_center, parent, false);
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
