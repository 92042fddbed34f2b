/*
 * Binds the onboarding layout fragment_onbrd_goto_branch. bind checks six ids under the root in
 * order and keeps only the next button, the message text view and the root. A background view, an
 * image, an underlined list-item button and a second text view must also be present for bind to
 * succeed, but they are not exposed, so code that needs them must look them up itself. A failed
 * lookup throws with the missing id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;

public final class OnbrdGotoBranchBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final MaterialButton nextButton;
   @NonNull
   public final TextView messageTextView;

   /**
    * Parameters are ordered differently from the fields, message view first, and bind passes them
    * in this order. Because the three types differ, a call with the arguments swapped does not
    * compile.
    */
   public OnbrdGotoBranchBinding(
      @NonNull TextView messageTextView,
      @NonNull ConstraintLayout root,
      @NonNull MaterialButton nextButton
   ) {
      this.root = root;
      this.nextButton = nextButton;
      this.messageTextView = messageTextView;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static OnbrdGotoBranchBinding bind(@NonNull View rootView) {
      int id;
      // Declared outside the labeled block but read only inside it. Its value matters only on the
      // success path.
      TextView messageTextView;
      lookup: {
         id = R.id.backgroundView;
         // Fetched as a plain View with no cast, so any view type under this id passes the check.
         View backgroundView = ViewBindings.findChildViewById(rootView, id);
         if (backgroundView != null) {
            id = R.id.buttonNext;
            MaterialButton nextButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
               id = R.id.imageView3;
               ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (imageView3 != null) {
                  id = R.id.messageTextView;
                  messageTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (messageTextView != null) {
                     id = R.id.ourBranches;
                     // The view under R.id.ourBranches must be a ListItemButtonUnderlined, or the
                     // cast throws ClassCastException before the null check.
                     ListItemButtonUnderlined ourBranches = (ListItemButtonUnderlined)ViewBindings.findChildViewById(rootView, id);
                     if (ourBranches != null) {
                        id = R.id.textView6;
                        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                           // The root is cast only after all six lookups pass. A root that is not
                           // a ConstraintLayout fails here rather than earlier.
                           return new OnbrdGotoBranchBinding(messageTextView, (ConstraintLayout)rootView, nextButton);
                        }
                        // Reached when textView6 is missing. Earlier failures leave the labeled
                        // block by falling out of their if-blocks instead.
                        break lookup;
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      // Example: if only the message text view is missing, id is R.id.messageTextView, and the
      // exception message ends with that resource name after the decoded prefix.
      throw new NullPointerException(strings.StringDecoder.decode(5671).concat(missingId));
   }

   @NonNull
   public static OnbrdGotoBranchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static OnbrdGotoBranchBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // The root is inflated detached, with parent supplying only layout params, and is added by
      // hand when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_onbrd_goto_branch, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
