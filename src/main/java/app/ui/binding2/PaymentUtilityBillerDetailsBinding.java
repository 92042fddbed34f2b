/*
 * Binds the utility biller details layout, whose views show firm details, header texts, a logo,
 * and a subscribe area that alternates with an empty state. bind checks twenty-seven ids under the
 * root, one at a time in a fixed order, inside a labeled block. Only ten of those views, plus the
 * root, are kept in final fields, so seventeen views, including guidelines, containers and fixed
 * texts, must be present even though callers never receive them. The first lookup that returns
 * null ends the chain, and bind throws with that view's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.view.UtilitySubscribeItemSwitcher;
import ua.dorraren.mobile.app.ui.view.RowTextPairView2;

public final class PaymentUtilityBillerDetailsBinding implements ViewBinding {
   /**
    * The rootView given to bind, cast to ConstraintLayout. It is a different object from the
    * nested ConstraintLayout found under R.id.attrContens.
    */
   @NonNull
   public final ConstraintLayout root;
   /**
    * Filled from R.id.cardViewSubscribeItemsContainer. It is the only LinearLayout the binding
    * exposes, although two others are looked up.
    */
   @NonNull
   public final LinearLayout subscribeItemsContainer;
   /**
    * Filled from R.id.contentsEDRPOU. The three RowTextPairView2 fields each come from an id
    * starting with contents.
    */
   @NonNull
   public final RowTextPairView2 edrpouRow;
   @NonNull
   public final RowTextPairView2 firmNameRow;
   @NonNull
   public final RowTextPairView2 ibanRow;
   /**
    * Filled from R.id.groupEmptyState. As a ConstraintLayout Group, a visibility set on it is
    * applied to the views it references, so callers can switch the empty state as one unit.
    */
   @NonNull
   public final Group emptyStateGroup;
   /**
    * Filled from R.id.groupSubscribe. It is the Group counterpart for the subscribe area.
    */
   @NonNull
   public final Group subscribeGroup;
   @NonNull
   public final TextView headerSubtitle;
   @NonNull
   public final TextView headerTitle;
   /**
    * Typed as ShapeableImageView, so the view under R.id.logoImage must be that class or a
    * subclass.
    */
   @NonNull
   public final ShapeableImageView logoImage;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * Takes the ten exposed views plus the root in field order, which is also the order bind passes
    * them. Several parameters share a type, such as three RowTextPairView2, two Group and two
    * TextView, so swapped arguments would still compile.
    */
   public PaymentUtilityBillerDetailsBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout subscribeItemsContainer,
      @NonNull RowTextPairView2 edrpouRow,
      @NonNull RowTextPairView2 firmNameRow,
      @NonNull RowTextPairView2 ibanRow,
      @NonNull Group emptyStateGroup,
      @NonNull Group subscribeGroup,
      @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle,
      @NonNull ShapeableImageView logoImage,
      @NonNull MaterialToolbar toolbar
   ) {
      this.root = root;
      this.subscribeItemsContainer = subscribeItemsContainer;
      this.edrpouRow = edrpouRow;
      this.firmNameRow = firmNameRow;
      this.ibanRow = ibanRow;
      this.emptyStateGroup = emptyStateGroup;
      this.subscribeGroup = subscribeGroup;
      this.headerSubtitle = headerSubtitle;
      this.headerTitle = headerTitle;
      this.logoImage = logoImage;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static PaymentUtilityBillerDetailsBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup. Whichever value it holds when control leaves the
      // labeled block is the id of the first view that was not found.
      int id;
      // Declared before the block but assigned and read only inside it. It is needed only on the
      // success path.
      LinearLayout subscribeItemsContainer;
      lookup: {
         // A nested ConstraintLayout inside the root. It is checked for presence only and is not
         // the binding's root.
         id = R.id.attrContens;
         ConstraintLayout attrContens = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (attrContens != null) {
            id = R.id.cardViewContainer;
            CardView cardViewContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (cardViewContainer != null) {
               id = R.id.cardViewSubscribeContainer;
               CardView cardViewSubscribeContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
               if (cardViewSubscribeContainer != null) {
                  id = R.id.cardViewSubscribeContainerBottomSpace;
                  // Fetched as a plain View with no cast, so any view type under this id passes.
                  // The same applies to emptyStateTitleImageBaseLine below.
                  View cardViewSubscribeContainerBottomSpace = ViewBindings.findChildViewById(rootView, id);
                  if (cardViewSubscribeContainerBottomSpace != null) {
                     id = R.id.cardViewSubscribeItemsContainer;
                     // Assigned to the variable declared before the block. Its cast requires a
                     // LinearLayout under this id.
                     subscribeItemsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (subscribeItemsContainer != null) {
                        id = R.id.contentFieldsContainerFirm;
                        LinearLayout contentFieldsContainerFirm = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (contentFieldsContainerFirm != null) {
                           id = R.id.contentsEDRPOU;
                           // The EDRPOU, firm name and IBAN rows are cast to RowTextPairView2. The
                           // group title between them is a TextView that is checked but not
                           // stored.
                           RowTextPairView2 edrpouRow = (RowTextPairView2)ViewBindings.findChildViewById(rootView, id);
                           if (edrpouRow != null) {
                              id = R.id.contentsFirmName;
                              RowTextPairView2 firmNameRow = (RowTextPairView2)ViewBindings.findChildViewById(rootView, id);
                              if (firmNameRow != null) {
                                 id = R.id.contentsGroupTitleFirm;
                                 TextView contentsGroupTitleFirm = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (contentsGroupTitleFirm != null) {
                                    id = R.id.contentsIBAN;
                                    RowTextPairView2 ibanRow = (RowTextPairView2)ViewBindings.findChildViewById(rootView, id);
                                    if (ibanRow != null) {
                                       id = R.id.emptyStateDescription;
                                       TextView emptyStateDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (emptyStateDescription != null) {
                                          id = R.id.emptyStateLinearLayout;
                                          LinearLayout emptyStateLinearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                          if (emptyStateLinearLayout != null) {
                                             id = R.id.emptyStateTitle;
                                             TextView emptyStateTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (emptyStateTitle != null) {
                                                id = R.id.emptyStateTitleImage;
                                                ImageView emptyStateTitleImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (emptyStateTitleImage != null) {
                                                   id = R.id.emptyStateTitleImageBaseLine;
                                                   View emptyStateTitleImageBaseLine = ViewBindings.findChildViewById(rootView, id);
                                                   if (emptyStateTitleImageBaseLine != null) {
                                                      id = R.id.groupEmptyState;
                                                      // Both Group lookups come after the empty-state
                                                      // views. Their order here only decides which id is
                                                      // reported when more than one is missing.
                                                      Group emptyStateGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                                      if (emptyStateGroup != null) {
                                                         id = R.id.groupSubscribe;
                                                         Group subscribeGroup = (Group)ViewBindings.findChildViewById(rootView, id);
                                                         if (subscribeGroup != null) {
                                                            id = R.id.guideline18;
                                                            // Guidelines are ConstraintLayout helpers with no
                                                            // content. They are looked up so that their absence
                                                            // fails the bind like any other view.
                                                            Guideline guideline18 = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                                            if (guideline18 != null) {
                                                               id = R.id.guideline19;
                                                               Guideline guideline19 = (Guideline)ViewBindings.findChildViewById(rootView, id);
                                                               if (guideline19 != null) {
                                                                  id = R.id.headerSubtitle;
                                                                  TextView headerSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                  if (headerSubtitle != null) {
                                                                     id = R.id.headerTitle;
                                                                     TextView headerTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                     if (headerTitle != null) {
                                                                        id = R.id.imageView19;
                                                                        ImageView imageView19 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageView19 != null) {
                                                                           id = R.id.logoImage;
                                                                           ShapeableImageView logoImage = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                                                                           if (logoImage != null) {
                                                                              id = R.id.subscribeItem1;
                                                                              // A UtilitySubscribeItemSwitcher placed in the
                                                                              // layout. It must exist but is not exposed. Callers
                                                                              // receive its container through
                                                                              // subscribeItemsContainer instead.
                                                                              UtilitySubscribeItemSwitcher subscribeItem1 = (UtilitySubscribeItemSwitcher)ViewBindings.findChildViewById(rootView, id);
                                                                              if (subscribeItem1 != null) {
                                                                                 id = R.id.textView47;
                                                                                 TextView textView47 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                 if (textView47 != null) {
                                                                                    id = R.id.textView48;
                                                                                    TextView textView48 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView48 != null) {
                                                                                       id = R.id.toolbar;
                                                                                       // Last lookup in the chain. Only when the toolbar is
                                                                                       // found does control reach the constructor.
                                                                                       MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                                                                                       if (toolbar != null) {
                                                                                          // The root cast happens only after all twenty-seven
                                                                                          // lookups succeed, so a non-ConstraintLayout root is
                                                                                          // detected last.
                                                                                          return new PaymentUtilityBillerDetailsBinding(
                                                                                             (ConstraintLayout)rootView,
                                                                                             subscribeItemsContainer,
                                                                                             edrpouRow,
                                                                                             firmNameRow,
                                                                                             ibanRow,
                                                                                             emptyStateGroup,
                                                                                             subscribeGroup,
                                                                                             headerSubtitle,
                                                                                             headerTitle,
                                                                                             logoImage,
                                                                                             toolbar
                                                                                          );
                                                                                       }
                                                                                       // Reached when the toolbar is missing. Each break
                                                                                       // lookup below matches the lookup one level further
                                                                                       // out, and every one of them jumps to the same throw
                                                                                       // after the block.
                                                                                       break lookup;
                                                                                    }
                                                                                    break lookup;
                                                                                 }
                                                                                 break lookup;
                                                                              }
                                                                              break lookup;
                                                                           }
                                                                           break lookup;
                                                                        }
                                                                        // Example: in a layout without headerTitle, the
                                                                        // twenty lookups before it pass, id becomes
                                                                        // R.id.headerTitle, the find returns null, and this
                                                                        // break sends control to the throw, whose message
                                                                        // names headerTitle.
                                                                        break lookup;
                                                                     }
                                                                     break lookup;
                                                                  }
                                                                  break lookup;
                                                               }
                                                               break lookup;
                                                            }
                                                            break lookup;
                                                         }
                                                         break lookup;
                                                      }
                                                      break lookup;
                                                   }
                                                   break lookup;
                                                }
                                                break lookup;
                                             }
                                             break lookup;
                                          }
                                          break lookup;
                                       }
                                       break lookup;
                                    }
                                    break lookup;
                                 }
                                 break lookup;
                              }
                              break lookup;
                           }
                           break lookup;
                        }
                        break lookup;
                     }
                     break lookup;
                  }
                  break lookup;
               }
               break lookup;
            }
            break lookup;
         }
         // Reached when the very first lookup, attrContens, returns null. id then still holds
         // R.id.attrContens.
         break lookup;
      }

      // getResourceName needs id to be a defined resource. Every id assigned above comes from
      // R.id.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is a prefix fetched from strings.StringDecoder by a numeric key, followed by
      // the failing view's resource name. The failure is reported as a NullPointerException, not
      // as a resource error.
      throw new NullPointerException(strings.StringDecoder.decode(8762).concat(missingId));
   }

   @NonNull
   public static PaymentUtilityBillerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PaymentUtilityBillerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent
   ) {
      // The root is inflated detached, with parent supplying only layout params. The following
      // lines add it to parent only when attachToParent is true, then bind it.
      View root = inflater.inflate(R.layout.fragment_payment_utility_biller_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
