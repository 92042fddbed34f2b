/*
 * Binds the onboarding layout fragment_onbrd_signing_app_cust_data, which holds many list-item
 * rows, three underlined list-item buttons and a next button. bind resolves sixteen ids under the
 * root through a fixed chain of nested checks and exposes fifteen of those views, plus the root,
 * in final fields. The background view is checked only for presence. No labeled block is used: a
 * failed check simply falls out of the enclosing ifs to the single throw, with id still naming the
 * first view that was missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.utils.view.ListItemButtonUnderlined;
import ua.dorraren.mobile.app.utils.view.ListItemView;

public final class OnbrdSigningAppCustDataBinding implements ViewBinding {
   /**
    * Same object as rootView, cast in bind after every child lookup has succeeded, so the layout's
    * top element must be a ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final MaterialButton nextButton;
   /**
    * Filled from R.id.buttonNoSign. Unlike most fields here it is a ListItemButtonUnderlined, not
    * a ListItemView.
    */
   @NonNull
   public final ListItemButtonUnderlined noSignButton;
   @NonNull
   public final ListItemView currencyNameItem;
   /**
    * Filled from R.id.liCustAnketaExample. It is one of three underlined-button fields among the
    * list-item rows.
    */
   @NonNull
   public final ListItemButtonUnderlined custAnketaExampleButton;
   @NonNull
   public final ListItemView custBirthDateItem;
   /**
    * Filled from R.id.liCustDovidkaFGVFO. The field name shortens the id, so search the layout by
    * the id.
    */
   @NonNull
   public final ListItemButtonUnderlined custDovidkaButton;
   @NonNull
   public final ListItemView custLivePlaceItem;
   @NonNull
   public final ListItemView custNameItem;
   @NonNull
   public final ListItemView custNationalityItem;
   @NonNull
   public final ListItemView custPassportIssuerItem;
   /**
    * Filled from R.id.liCustPassportSerialAndNumber. The field name drops the last part of the id.
    */
   @NonNull
   public final ListItemView custPassportSerialItem;
   @NonNull
   public final ListItemView custPhoneItem;
   @NonNull
   public final ListItemView custResidencyItem;
   @NonNull
   public final ListItemView custTaxIdItem;
   @NonNull
   public final ListItemView productNameItem;

   /**
    * Takes every resolved view in the same order as the field declarations and as bind's call.
    * Most parameters share the type ListItemView, so two swapped arguments still compile and
    * quietly bind the wrong row. When adding a view, update the field, this parameter list, the
    * assignment, the lookup in bind and the argument in bind's call together.
    */
   public OnbrdSigningAppCustDataBinding(
      @NonNull ConstraintLayout root,
      @NonNull MaterialButton nextButton,
      @NonNull ListItemButtonUnderlined noSignButton,
      @NonNull ListItemView currencyNameItem,
      @NonNull ListItemButtonUnderlined custAnketaExampleButton,
      @NonNull ListItemView custBirthDateItem,
      @NonNull ListItemButtonUnderlined custDovidkaButton,
      @NonNull ListItemView custLivePlaceItem,
      @NonNull ListItemView custNameItem,
      @NonNull ListItemView custNationalityItem,
      @NonNull ListItemView custPassportIssuerItem,
      @NonNull ListItemView custPassportSerialItem,
      @NonNull ListItemView custPhoneItem,
      @NonNull ListItemView custResidencyItem,
      @NonNull ListItemView custTaxIdItem,
      @NonNull ListItemView productNameItem
   ) {
      this.root = root;
      this.nextButton = nextButton;
      this.noSignButton = noSignButton;
      this.currencyNameItem = currencyNameItem;
      this.custAnketaExampleButton = custAnketaExampleButton;
      this.custBirthDateItem = custBirthDateItem;
      this.custDovidkaButton = custDovidkaButton;
      this.custLivePlaceItem = custLivePlaceItem;
      this.custNameItem = custNameItem;
      this.custNationalityItem = custNationalityItem;
      this.custPassportIssuerItem = custPassportIssuerItem;
      this.custPassportSerialItem = custPassportSerialItem;
      this.custPhoneItem = custPhoneItem;
      this.custResidencyItem = custResidencyItem;
      this.custTaxIdItem = custTaxIdItem;
      this.productNameItem = productNameItem;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static OnbrdSigningAppCustDataBinding bind(@NonNull View rootView) {
      // id starts at the first lookup and is reassigned before each later one. Whatever value it
      // holds when the chain breaks is the id reported in the exception.
      int id = R.id.backgroundView;
      // Fetched as a plain View and never stored. Only its presence under this id is required.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView != null) {
         id = R.id.buttonNext;
         MaterialButton nextButton = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
         if (nextButton != null) {
            id = R.id.buttonNoSign;
            // The three ListItemButtonUnderlined lookups (buttonNoSign, liCustAnketaExample,
            // liCustDovidkaFGVFO) sit between ListItemView ones. Each cast must match the view
            // type the layout actually declares, or ClassCastException is thrown before the null
            // check runs.
            ListItemButtonUnderlined noSignButton = (ListItemButtonUnderlined)ViewBindings.findChildViewById(rootView, id);
            if (noSignButton != null) {
               id = R.id.liCurrencyName;
               ListItemView currencyNameItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
               if (currencyNameItem != null) {
                  id = R.id.liCustAnketaExample;
                  ListItemButtonUnderlined custAnketaExampleButton = (ListItemButtonUnderlined)ViewBindings.findChildViewById(rootView, id);
                  if (custAnketaExampleButton != null) {
                     id = R.id.liCustBirthDate;
                     ListItemView custBirthDateItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                     if (custBirthDateItem != null) {
                        id = R.id.liCustDovidkaFGVFO;
                        ListItemButtonUnderlined custDovidkaButton = (ListItemButtonUnderlined)ViewBindings.findChildViewById(rootView, id);
                        if (custDovidkaButton != null) {
                           id = R.id.liCustLivePlace;
                           ListItemView custLivePlaceItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                           if (custLivePlaceItem != null) {
                              id = R.id.liCustName;
                              ListItemView custNameItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                              if (custNameItem != null) {
                                 id = R.id.liCustNationality;
                                 ListItemView custNationalityItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                 if (custNationalityItem != null) {
                                    id = R.id.liCustPassportIssuer;
                                    ListItemView custPassportIssuerItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                    if (custPassportIssuerItem != null) {
                                       id = R.id.liCustPassportSerialAndNumber;
                                       ListItemView custPassportSerialItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                       if (custPassportSerialItem != null) {
                                          id = R.id.liCustPhone;
                                          // Example: in a layout without liCustPhone, the twelve
                                          // checks before this one pass, id becomes
                                          // R.id.liCustPhone, this lookup returns null, and
                                          // control drops through every enclosing if to the throw.
                                          ListItemView custPhoneItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                          if (custPhoneItem != null) {
                                             id = R.id.liCustResidency;
                                             ListItemView custResidencyItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                             if (custResidencyItem != null) {
                                                id = R.id.liCustTaxId;
                                                ListItemView custTaxIdItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                                if (custTaxIdItem != null) {
                                                   id = R.id.liProductName;
                                                   // Last check in the chain. Only when it succeeds
                                                   // does control reach the constructor.
                                                   ListItemView productNameItem = (ListItemView)ViewBindings.findChildViewById(rootView, id);
                                                   if (productNameItem != null) {
                                                      // The root is cast here, after all sixteen lookups.
                                                      // A non-ConstraintLayout root therefore fails only
                                                      // once every child has been found.
                                                      return new OnbrdSigningAppCustDataBinding(
                                                         (ConstraintLayout)rootView,
                                                         nextButton,
                                                         noSignButton,
                                                         currencyNameItem,
                                                         custAnketaExampleButton,
                                                         custBirthDateItem,
                                                         custDovidkaButton,
                                                         custLivePlaceItem,
                                                         custNameItem,
                                                         custNationalityItem,
                                                         custPassportIssuerItem,
                                                         custPassportSerialItem,
                                                         custPhoneItem,
                                                         custResidencyItem,
                                                         custTaxIdItem,
                                                         productNameItem
                                                      );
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

      String missingId = rootView.getResources().getResourceName(id);
      // The exception message is a prefix fetched from strings.StringDecoder by a numeric key,
      // followed by the missing id's full resource name. The failure is reported as a
      // NullPointerException.
      throw new NullPointerException(strings.StringDecoder.decode(8721).concat(missingId));
   }

   @NonNull
   public static OnbrdSigningAppCustDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static OnbrdSigningAppCustDataBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // With parent passed and attach set to false, the inflater gives the root layout params
      // suited to parent without adding it. The addView below adds it only on request, and bind
      // then runs on the new root either way.
      View root = inflater.inflate(R.layout.fragment_onbrd_signing_app_cust_data, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
