/*
 * Exposes the views of the new-password screen as fields. inflate builds the
 * fragment_more_pass_change_pass_new layout and passes its root to bind. bind resolves each
 * required id in a fixed order and either constructs the binding or throws for the first id that
 * comes back null. The chips, the text input, the button, the title and the toolbar are then
 * reached directly from the returned object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.dorraren.mobile.app.pbu.R;

public final class MorePassChangePassNewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final MaterialButton buttonNext;
   /**
    * A ConstraintLayout Group: setting its visibility applies to the views it references, and
    * which views those are is set in the layout, not here.
    */
   @NonNull
   public final Group chipsGroup;
   @NonNull
   public final TextInputEditText editTextPass;
   /**
    * The five Chip fields share one class and differ only by the id they were found under, so the
    * constructor's argument order decides which chip lands in which field.
    */
   @NonNull
   public final Chip passContentDigitChip;
   @NonNull
   public final Chip passContentSpecSymbolChip;
   @NonNull
   public final Chip passContentUpperChip;
   @NonNull
   public final Chip passLatinOnlyChip;
   @NonNull
   public final Chip passLengthChip;
   @NonNull
   public final TextInputLayout textInputLayoutPass;
   @NonNull
   public final TextView titleTextView;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * Stores the views as given with no checks; bind calls it only once all lookups have succeeded.
    */
   public MorePassChangePassNewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext,
         @NonNull Group chipsGroup, @NonNull TextInputEditText editTextPass, @NonNull Chip passContentDigitChip,
         @NonNull Chip passContentSpecSymbolChip, @NonNull Chip passContentUpperChip, @NonNull Chip passLatinOnlyChip,
         @NonNull Chip passLengthChip, @NonNull TextInputLayout textInputLayoutPass, @NonNull TextView titleTextView,
         @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.buttonNext = buttonNext;
      this.chipsGroup = chipsGroup;
      this.editTextPass = editTextPass;
      this.passContentDigitChip = passContentDigitChip;
      this.passContentSpecSymbolChip = passContentSpecSymbolChip;
      this.passContentUpperChip = passContentUpperChip;
      this.passLatinOnlyChip = passLatinOnlyChip;
      this.passLengthChip = passLengthChip;
      this.textInputLayoutPass = textInputLayoutPass;
      this.titleTextView = titleTextView;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static MorePassChangePassNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * A null parent is allowed only with attachToParent false, since attaching calls
    * parent.addView. The layout is inflated with attachToRoot false so the returned root is the
    * layout's own view, and if bind later throws, an attached root stays in parent.
    */
   @NonNull
   public static MorePassChangePassNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_more_pass_change_pass_new, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Returns a binding only if all ids resolve; a view of the wrong class under an id fails its
    * cast with ClassCastException instead of the exception below.
    */
   @NonNull
   public static MorePassChangePassNewBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // backgroundView, errorMessageTextView, scrollView3 and textView16 must be present for
         // bind to succeed, though none of them gets a field; backgroundView is taken as a plain
         // View, so only its absence can fail.
         id = R.id.backgroundView;
         View backgroundView = viewutil.ViewFinder.findChildView(rootView, id);
         if (backgroundView == null) {
            break missingId;
         }

         // Example: backgroundView is found, id becomes R.id.buttonNext, that lookup returns null,
         // the break leaves id at that value, and the message names buttonNext's resource.
         id = R.id.buttonNext;
         MaterialButton buttonNext = (MaterialButton) viewutil.ViewFinder.findChildView(rootView, id);
         if (buttonNext == null) {
            break missingId;
         }

         id = R.id.chipsGroup;
         Group chipsGroup = (Group) viewutil.ViewFinder.findChildView(rootView, id);
         if (chipsGroup == null) {
            break missingId;
         }

         id = R.id.editTextPass;
         TextInputEditText editTextPass = (TextInputEditText) viewutil.ViewFinder.findChildView(rootView, id);
         if (editTextPass == null) {
            break missingId;
         }

         id = R.id.errorMessageTextView;
         TextView errorMessageTextView = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (errorMessageTextView == null) {
            break missingId;
         }

         id = R.id.passContentDigitChip;
         Chip passContentDigitChip = (Chip) viewutil.ViewFinder.findChildView(rootView, id);
         if (passContentDigitChip == null) {
            break missingId;
         }

         id = R.id.passContentSpecSymbolChip;
         Chip passContentSpecSymbolChip = (Chip) viewutil.ViewFinder.findChildView(rootView, id);
         if (passContentSpecSymbolChip == null) {
            break missingId;
         }

         id = R.id.passContentUpperChip;
         Chip passContentUpperChip = (Chip) viewutil.ViewFinder.findChildView(rootView, id);
         if (passContentUpperChip == null) {
            break missingId;
         }

         id = R.id.passLatinOnlyChip;
         Chip passLatinOnlyChip = (Chip) viewutil.ViewFinder.findChildView(rootView, id);
         if (passLatinOnlyChip == null) {
            break missingId;
         }

         id = R.id.passLengthChip;
         Chip passLengthChip = (Chip) viewutil.ViewFinder.findChildView(rootView, id);
         if (passLengthChip == null) {
            break missingId;
         }

         id = R.id.scrollView3;
         ScrollView scrollView3 = (ScrollView) viewutil.ViewFinder.findChildView(rootView, id);
         if (scrollView3 == null) {
            break missingId;
         }

         id = R.id.textInputLayoutPass;
         TextInputLayout textInputLayoutPass = (TextInputLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (textInputLayoutPass == null) {
            break missingId;
         }

         id = R.id.textView16;
         TextView textView16 = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (textView16 == null) {
            break missingId;
         }

         id = R.id.titleTextView;
         TextView titleTextView = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (titleTextView == null) {
            break missingId;
         }

         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar) viewutil.ViewFinder.findChildView(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // Requires the view passed to bind to be a ConstraintLayout itself; the argument order
         // must match the constructor's parameter list.
         return new MorePassChangePassNewBinding((ConstraintLayout) rootView, buttonNext, chipsGroup, editTextPass, passContentDigitChip, passContentSpecSymbolChip, passContentUpperChip, passLatinOnlyChip, passLengthChip, textInputLayoutPass, titleTextView, toolbar);
      }

      // The id left by the break becomes its full resource name. The message is a decoded fixed
      // prefix plus that name, and no partly filled binding is ever returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(strings.StringDecoder.decode(28593).concat(missingId));
   }
}
