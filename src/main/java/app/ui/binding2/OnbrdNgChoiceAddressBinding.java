/*
 * Binds the fragment_onbrd_ng_choice_address layout for an address form: city and street option
 * items, house, section and apartment text fields with their input layouts, and a next button.
 * bind checks seventeen child ids one by one under the root ConstraintLayout. It keeps nine of
 * them as fields and throws a NullPointerException naming the first one not found. Both inflate
 * overloads inflate detached and route through bind, so every binding they return has passed the
 * same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import app.view.ViewFinder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItemNGView;

public final class OnbrdNgChoiceAddressBinding implements ViewBinding {
   @NonNull
   public final TextInputLayout apartInputLayout;
   @NonNull
   public final MaterialButton buttonNext;
   @NonNull
   public final TextInputEditText editTextApart;
   @NonNull
   public final TextInputEditText editTextCustSection;
   @NonNull
   public final TextInputEditText editTextHouse;
   @NonNull
   public final TextInputLayout houseInputLayout;
   @NonNull
   public final OptionItemNGView optionCity;
   @NonNull
   public final OptionItemNGView optionStreet;
   @NonNull
   public final TextInputLayout sectionInputLayout;
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * The constructor only stores the references it is given; bind calls it only after all
    * seventeen lookups have returned non-null views.
    */
   public OnbrdNgChoiceAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout apartInputLayout, @NonNull MaterialButton buttonNext, @NonNull TextInputEditText editTextApart, @NonNull TextInputEditText editTextCustSection, @NonNull TextInputEditText editTextHouse, @NonNull TextInputLayout houseInputLayout, @NonNull OptionItemNGView optionCity, @NonNull OptionItemNGView optionStreet, @NonNull TextInputLayout sectionInputLayout) {
      this.rootView = rootView;
      this.apartInputLayout = apartInputLayout;
      this.buttonNext = buttonNext;
      this.editTextApart = editTextApart;
      this.editTextCustSection = editTextCustSection;
      this.editTextHouse = editTextHouse;
      this.houseInputLayout = houseInputLayout;
      this.optionCity = optionCity;
      this.optionStreet = optionStreet;
      this.sectionInputLayout = sectionInputLayout;
   }

   @NonNull
   public static OnbrdNgChoiceAddressBinding bind(@NonNull View view) {
      // missingId tracks the id being looked up and is reassigned before each call, so on
      // fall-through it names the first absent view. For example, if apartInputLayout, buttonNext
      // and containerApart exist but containerCity does not, the exception message ends with the
      // resource name of containerCity.
      int missingId = R.id.apartInputLayout;
      TextInputLayout apartInputLayout = (TextInputLayout)ViewFinder.findChildViewById(view, R.id.apartInputLayout);
      if (apartInputLayout != null) {
         missingId = R.id.buttonNext;
         MaterialButton buttonNext = (MaterialButton)ViewFinder.findChildViewById(view, R.id.buttonNext);
         if (buttonNext != null) {
            missingId = R.id.containerApart;
            // The five container LinearLayouts share one local and are only checked for presence;
            // none of them reaches the binding. Each cast also requires the view with that id to
            // be a LinearLayout, or it throws ClassCastException.
            LinearLayout container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.containerApart);
            if (container != null) {
               missingId = R.id.containerCity;
               container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.containerCity);
               if (container != null) {
                  missingId = R.id.containerHouse;
                  container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.containerHouse);
                  if (container != null) {
                     missingId = R.id.containerSection;
                     container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.containerSection);
                     if (container != null) {
                        missingId = R.id.containerStreet;
                        container = (LinearLayout)ViewFinder.findChildViewById(view, R.id.containerStreet);
                        if (container != null) {
                           missingId = R.id.editTextApart;
                           // The three edit texts are kept as TextInputEditText, so code holding
                           // this binding can read and set their text without further casts.
                           TextInputEditText editTextApart = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextApart);
                           if (editTextApart != null) {
                              missingId = R.id.editTextCustSection;
                              TextInputEditText editTextCustSection = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextCustSection);
                              if (editTextCustSection != null) {
                                 missingId = R.id.editTextHouse;
                                 TextInputEditText editTextHouse = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextHouse);
                                 if (editTextHouse != null) {
                                    missingId = R.id.houseInputLayout;
                                    TextInputLayout houseInputLayout = (TextInputLayout)ViewFinder.findChildViewById(view, R.id.houseInputLayout);
                                    if (houseInputLayout != null) {
                                       missingId = R.id.optionCity;
                                       // optionCity and optionStreet are cast to OptionItemNGView,
                                       // and the cast fails with ClassCastException if the layout
                                       // declares another type under those ids.
                                       OptionItemNGView optionCity = (OptionItemNGView)ViewFinder.findChildViewById(view, R.id.optionCity);
                                       if (optionCity != null) {
                                          missingId = R.id.optionStreet;
                                          OptionItemNGView optionStreet = (OptionItemNGView)ViewFinder.findChildViewById(view, R.id.optionStreet);
                                          if (optionStreet != null) {
                                             missingId = R.id.scrollView4;
                                             // scrollView4, textView34 and textView35 are presence
                                             // checks only: the layout must still contain them,
                                             // but they are not exposed.
                                             ScrollView scrollView = (ScrollView)ViewFinder.findChildViewById(view, R.id.scrollView4);
                                             if (scrollView != null) {
                                                missingId = R.id.sectionInputLayout;
                                                TextInputLayout sectionInputLayout = (TextInputLayout)ViewFinder.findChildViewById(view, R.id.sectionInputLayout);
                                                if (sectionInputLayout != null) {
                                                   missingId = R.id.textView34;
                                                   if ((TextView)ViewFinder.findChildViewById(view, R.id.textView34) != null) {
                                                      missingId = R.id.textView35;
                                                      if ((TextView)ViewFinder.findChildViewById(view, R.id.textView35) != null) {
                                                         // This is reached only when all seventeen lookups
                                                         // succeeded, and the root must be a ConstraintLayout
                                                         // for this cast to succeed.
                                                         return new OnbrdNgChoiceAddressBinding((ConstraintLayout)view, apartInputLayout, buttonNext, editTextApart, editTextCustSection, editTextHouse, houseInputLayout, optionCity, optionStreet, sectionInputLayout);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into a readable name of the form package:type/entry,
      // which is appended to the string returned by StringDecoder.decode.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(25403).concat(resourceName));
   }

   @NonNull
   public static OnbrdNgChoiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the inflated root gets no layout params from a container and is not
      // attached to anything.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static OnbrdNgChoiceAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false is passed so that inflate returns the layout root, which is what bind needs. With
      // attachToParent true, parent must be non-null or addView throws NullPointerException.
      View view = inflater.inflate(R.layout.fragment_onbrd_ng_choice_address, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public final View getRoot() {
      // Returns the same ConstraintLayout that bind received, not any parent it was added to.
      return this.rootView;
   }
}
