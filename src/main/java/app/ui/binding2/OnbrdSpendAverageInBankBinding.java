/*
 * Binds fragment_onbrd_spend_average_in_bank and exposes its next button and list RecyclerView
 * over a root ConstraintLayout. bind checks seven child ids in order, keeps two, and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the view detached and
 * passes it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import strings.StringDecoder;
import app.view.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;

public final class OnbrdSpendAverageInBankBinding implements ViewBinding {
   @NonNull
   public final MaterialButton buttonNext;
   @NonNull
   public final RecyclerView listRecyclerView;
   @NonNull
   public final ConstraintLayout rootView;

   public OnbrdSpendAverageInBankBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull RecyclerView listRecyclerView) {
      this.rootView = rootView;
      this.buttonNext = buttonNext;
      this.listRecyclerView = listRecyclerView;
   }

   @NonNull
   public static OnbrdSpendAverageInBankBinding bind(@NonNull View view) {
      // Tracking begins with backgroundView; if it is absent, the exception names it and no other
      // lookups run.
      int missingId = R.id.backgroundView;
      View backgroundView = ViewFinder.findChildViewById(view, R.id.backgroundView);
      if (backgroundView != null) {
         missingId = R.id.buttonNext;
         MaterialButton buttonNext = (MaterialButton)ViewFinder.findChildViewById(view, R.id.buttonNext);
         if (buttonNext != null) {
            missingId = R.id.guideline8;
            // Like backgroundView, guideline8, guideline9, textView13 and textView14 must exist,
            // but they are dropped after the check.
            if ((Guideline)ViewFinder.findChildViewById(view, R.id.guideline8) != null) {
               missingId = R.id.guideline9;
               if ((Guideline)ViewFinder.findChildViewById(view, R.id.guideline9) != null) {
                  missingId = R.id.listRecyclerView;
                  RecyclerView listRecyclerView = (RecyclerView)ViewFinder.findChildViewById(view, R.id.listRecyclerView);
                  if (listRecyclerView != null) {
                     missingId = R.id.textView13;
                     // For a layout that lacks only textView14, six lookups succeed and missingId
                     // ends as R.id.textView14.
                     if ((TextView)ViewFinder.findChildViewById(view, R.id.textView13) != null) {
                        missingId = R.id.textView14;
                        if ((TextView)ViewFinder.findChildViewById(view, R.id.textView14) != null) {
                           // The root view is cast to ConstraintLayout here, so a different root
                           // type throws ClassCastException.
                           return new OnbrdSpendAverageInBankBinding((ConstraintLayout)view, buttonNext, listRecyclerView);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(25653).concat(resourceName));
   }

   @NonNull
   public static OnbrdSpendAverageInBankBinding inflate(@NonNull LayoutInflater inflater) {
      // The one-argument overload passes a null parent and no attachment, so the view is built
      // standalone.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static OnbrdSpendAverageInBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps the return value as the new root. Attaching
      // afterwards with addView needs a non-null parent.
      View view = inflater.inflate(R.layout.fragment_onbrd_spend_average_in_bank, parent, false);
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
