/*
 * Binds the restart-after-technical-error login layout. bind resolves seven ids under the root in
 * a fixed order and only then builds the binding. The binding keeps four of those views plus the
 * root in final fields. The two image views and the toolbar are looked up only to confirm that
 * they exist, so removing any of them from the layout makes bind throw. The first id that is not
 * found is reported in the exception message.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import ua.dorraren.mobile.app.pbu.R;

public final class LoginNeedRestartTechErrorBinding implements ViewBinding {
   /**
    * Set by bind from rootView cast to ConstraintLayout, which happens only after every child
    * lookup has succeeded.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final MaterialButton restartButton;
   @NonNull
   public final TextView subTitleTextView;
   @NonNull
   public final TextView titleTextView;
   /**
    * Filled from R.id.tvSupport, so the field name and the layout id differ. Search the layout by
    * the id.
    */
   @NonNull
   public final Chip supportChip;

   public LoginNeedRestartTechErrorBinding(
      @NonNull ConstraintLayout root,
      @NonNull MaterialButton restartButton,
      @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView,
      @NonNull Chip supportChip
   ) {
      this.root = root;
      this.restartButton = restartButton;
      this.subTitleTextView = subTitleTextView;
      this.titleTextView = titleTextView;
      this.supportChip = supportChip;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static LoginNeedRestartTechErrorBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress. On any failure it is left pointing at the first
      // view that was not found.
      int id;
      MaterialButton restartButton;
      lookup: {
         id = R.id.buttonRestart;
         restartButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
         if (restartButton != null) {
            // imageView7 and logoImage are not stored, yet a null here aborts the bind exactly as
            // it would for a stored view.
            id = R.id.imageView7;
            ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageView7 != null) {
               id = R.id.logoImage;
               ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (logoImage != null) {
                  id = R.id.subTitleTextView;
                  TextView subTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (subTitleTextView != null) {
                     id = R.id.titleTextView;
                     TextView titleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (titleTextView != null) {
                        id = R.id.toolbar;
                        // Cast to the AppCompat Toolbar, so the view under this id must be that
                        // class or a subclass. Any other type fails with ClassCastException
                        // instead of the missing-view error.
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                           id = R.id.tvSupport;
                           Chip supportChip = (Chip)ViewBindings.findChildViewById(rootView, id);
                           if (supportChip != null) {
                              return new LoginNeedRestartTechErrorBinding(
                                 (ConstraintLayout)rootView, restartButton, subTitleTextView, titleTextView, supportChip
                              );
                           }
                           // Reached only when the support chip is missing. The other failed
                           // checks fall out of their if-blocks to the same throw.
                           break lookup;
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if every view except tvSupport is found, id equals R.id.tvSupport here, and its
      // resource name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(strings.StringDecoder.decode(5632).concat(missingId));
   }

   @NonNull
   public static LoginNeedRestartTechErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LoginNeedRestartTechErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // Inflating with parent but false lets the root's layout params come from parent.
      // attachToParent then decides whether the root is added by hand before it is bound.
      View root = inflater.inflate(R.layout.fragment_login_need_restart_tech_error, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
