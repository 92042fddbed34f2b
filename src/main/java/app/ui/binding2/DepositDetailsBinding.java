/*
 * Holds direct references to the views of the deposit details screen so callers reach them without
 * repeated lookups. inflate builds the view tree from the fragment_deposit_details layout and
 * hands its root to bind. bind resolves each required child by id in a fixed order, stops at the
 * first one that comes back null, and otherwise passes the found views to the constructor. The
 * finished object keeps the root and the exposed children in final fields, so it reflects the tree
 * as it was when bind ran. getRoot returns the same root view that bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.IconedShapableTextView;
import ua.dorraren.mobile.app.ui.view.OptionItem2View;
import ua.dorraren.mobile.app.ui.view.ProductCardView;
import ua.dorraren.mobile.app.utils.view.OptionItem3View;

/**
 * All fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was built with even if the tree is later changed; a new tree needs a fresh inflate or
 * bind.
 */
public final class DepositDetailsBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to ConstraintLayout there; a root of any other class makes bind
    * fail with ClassCastException before this field is ever set.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final OptionItem3View agreementButton;
   @NonNull
   public final MaterialButton buttonReplenish;
   @NonNull
   public final MaterialButton buttonWithdrawal;
   @NonNull
   public final ConstraintLayout buttonsGroupLayout;
   @NonNull
   public final TextView cardAmount;
   @NonNull
   public final ImageButton cardButtonEditName;
   @NonNull
   public final ImageButton cardButtonInterestInfo;
   @NonNull
   public final TextView cardCurrency;
   @NonNull
   public final TextView cardDepositName;
   @NonNull
   public final TextView cardInterestDescription;
   /**
    * depositDateClose, depositDateOpen and the other OptionItem2View fields are all the same class
    * and are told apart only by the id each was found under.
    */
   @NonNull
   public final OptionItem2View depositDateClose;
   @NonNull
   public final OptionItem2View depositDateOpen;
   @NonNull
   public final OptionItem2View depositTerm;
   @NonNull
   public final LinearLayout groupLayoutReplenish;
   @NonNull
   public final TextView iban;
   @NonNull
   public final OptionItem2View interestPayPeriod;
   @NonNull
   public final OptionItem2View interestPayed;
   @NonNull
   public final IconedShapableTextView nextAutoprolongDate;
   @NonNull
   public final LinearProgressIndicator progressIndicator;
   @NonNull
   public final ConstraintLayout prolongSwitcherSection;
   @NonNull
   public final TextView reasonUnavailableReason;
   @NonNull
   public final OptionItem2View replenishAvalTill;
   @NonNull
   public final OptionItem2View replenishMaxSum;
   /**
    * A separate ConstraintLayout found by the id rootLayout; it is not the same field as rootView,
    * and getRoot never returns it.
    */
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView subtitleProlong;
   @NonNull
   public final MaterialSwitch switcherProlong;
   @NonNull
   public final ProductCardView targetCardView;
   @NonNull
   public final OptionItem2View terminationAval;
   @NonNull
   public final MaterialToolbar toolbar;

   public DepositDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull OptionItem3View agreementButton,
         @NonNull MaterialButton buttonReplenish, @NonNull MaterialButton buttonWithdrawal,
         @NonNull ConstraintLayout buttonsGroupLayout, @NonNull TextView cardAmount,
         @NonNull ImageButton cardButtonEditName, @NonNull ImageButton cardButtonInterestInfo,
         @NonNull TextView cardCurrency, @NonNull TextView cardDepositName, @NonNull TextView cardInterestDescription,
         @NonNull OptionItem2View depositDateClose, @NonNull OptionItem2View depositDateOpen,
         @NonNull OptionItem2View depositTerm, @NonNull LinearLayout groupLayoutReplenish,
         @NonNull TextView iban, @NonNull OptionItem2View interestPayPeriod, @NonNull OptionItem2View interestPayed,
         @NonNull IconedShapableTextView nextAutoprolongDate, @NonNull LinearProgressIndicator progressIndicator,
         @NonNull ConstraintLayout prolongSwitcherSection, @NonNull TextView reasonUnavailableReason,
         @NonNull OptionItem2View replenishAvalTill, @NonNull OptionItem2View replenishMaxSum,
         @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleProlong,
         @NonNull MaterialSwitch switcherProlong, @NonNull ProductCardView targetCardView,
         @NonNull OptionItem2View terminationAval, @NonNull MaterialToolbar toolbar) {
      this.rootView = rootView;
      this.agreementButton = agreementButton;
      this.buttonReplenish = buttonReplenish;
      this.buttonWithdrawal = buttonWithdrawal;
      this.buttonsGroupLayout = buttonsGroupLayout;
      this.cardAmount = cardAmount;
      this.cardButtonEditName = cardButtonEditName;
      this.cardButtonInterestInfo = cardButtonInterestInfo;
      this.cardCurrency = cardCurrency;
      this.cardDepositName = cardDepositName;
      this.cardInterestDescription = cardInterestDescription;
      this.depositDateClose = depositDateClose;
      this.depositDateOpen = depositDateOpen;
      this.depositTerm = depositTerm;
      this.groupLayoutReplenish = groupLayoutReplenish;
      this.iban = iban;
      this.interestPayPeriod = interestPayPeriod;
      this.interestPayed = interestPayed;
      this.nextAutoprolongDate = nextAutoprolongDate;
      this.progressIndicator = progressIndicator;
      this.prolongSwitcherSection = prolongSwitcherSection;
      this.reasonUnavailableReason = reasonUnavailableReason;
      this.replenishAvalTill = replenishAvalTill;
      this.replenishMaxSum = replenishMaxSum;
      this.rootLayout = rootLayout;
      this.subtitleProlong = subtitleProlong;
      this.switcherProlong = switcherProlong;
      this.targetCardView = targetCardView;
      this.terminationAval = terminationAval;
      this.toolbar = toolbar;
   }

   /**
    * Part of the ViewBinding contract; returns rootView, the view given to bind, not rootLayout.
    */
   @NonNull
   @Override
   public final View getRoot() {
      return rootView;
   }

   /**
    * Shorthand for the three-argument form with no parent: the root gets no layout params from a
    * container and stays detached until the caller adds it somewhere.
    */
   @NonNull
   public static DepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false; with true and a null parent, the
    * addView call throws NullPointerException after the layout has already been inflated.
    */
   @NonNull
   public static DepositDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is passed as false even when attaching, because that keeps the returned view
      // as the layout's own top view rather than parent, which is what bind must receive; a given
      // parent is still used to build the root's layout params.
      View root = inflater.inflate(R.layout.fragment_deposit_details, parent, false);
      if (attachToParent) {
         // Attachment happens before bind, so if bind then throws for a missing id, root stays
         // added to parent.
         parent.addView(root);
      }
      // The root built above is exactly the view bind receives, so getRoot on the result returns
      // it.
      return bind(root);
   }

   /**
    * Returns a binding only when every listed id resolves to a non-null view. A view found under
    * the right id but of another class fails its cast with ClassCastException rather than with the
    * NullPointerException thrown for a missing id.
    */
   @NonNull
   public static DepositDetailsBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after a break it still holds the id whose
      // lookup returned null, which the message below reports.
      int id;
      // The block ends normally only through the return at its end; every break jumps straight to
      // building the error and skips all later lookups.
      missingId: {
         // Each step sets id before its lookup, and that order is what makes the reported id
         // correct. Example: agreementButton is found, id becomes R.id.backgroundView, that lookup
         // returns null, the break leaves id unchanged, and the exception ends with
         // backgroundView's resource name.
         id = R.id.agreementButton;
         OptionItem3View agreementButton = (OptionItem3View) viewutil.ViewFinder.findChildView(rootView, id);
         if (agreementButton == null) {
            break missingId;
         }

         // backgroundView, the two barriers and several other children checked below, such as
         // cardCurrencyBackground, cardRootLayout, ibanCopy, the titles and the numbered layouts,
         // must be present for bind to succeed, even though they are not passed to the constructor
         // and get no field.
         id = R.id.backgroundView;
         ShapeableImageView backgroundView = (ShapeableImageView) viewutil.ViewFinder.findChildView(rootView, id);
         if (backgroundView == null) {
            break missingId;
         }

         // Barriers are ConstraintLayout helpers that only position other views, yet bind still
         // requires both of them to be present.
         id = R.id.barrierName;
         Barrier barrierName = (Barrier) viewutil.ViewFinder.findChildView(rootView, id);
         if (barrierName == null) {
            break missingId;
         }

         id = R.id.barrierProlong;
         Barrier barrierProlong = (Barrier) viewutil.ViewFinder.findChildView(rootView, id);
         if (barrierProlong == null) {
            break missingId;
         }

         id = R.id.buttonReplenish;
         MaterialButton buttonReplenish = (MaterialButton) viewutil.ViewFinder.findChildView(rootView, id);
         if (buttonReplenish == null) {
            break missingId;
         }

         id = R.id.buttonWithdrawal;
         MaterialButton buttonWithdrawal = (MaterialButton) viewutil.ViewFinder.findChildView(rootView, id);
         if (buttonWithdrawal == null) {
            break missingId;
         }

         id = R.id.buttonsGroupLayout;
         ConstraintLayout buttonsGroupLayout = (ConstraintLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (buttonsGroupLayout == null) {
            break missingId;
         }

         id = R.id.cardAmount;
         TextView cardAmount = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardAmount == null) {
            break missingId;
         }

         id = R.id.cardButtonEditName;
         ImageButton cardButtonEditName = (ImageButton) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardButtonEditName == null) {
            break missingId;
         }

         id = R.id.cardButtonInterestInfo;
         ImageButton cardButtonInterestInfo = (ImageButton) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardButtonInterestInfo == null) {
            break missingId;
         }

         id = R.id.cardCurrency;
         TextView cardCurrency = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardCurrency == null) {
            break missingId;
         }

         id = R.id.cardCurrencyBackground;
         FrameLayout cardCurrencyBackground = (FrameLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardCurrencyBackground == null) {
            break missingId;
         }

         id = R.id.cardDelimiter;
         // Taken as a plain View with no cast, so for cardDelimiter only its absence can make bind
         // fail.
         View cardDelimiter = viewutil.ViewFinder.findChildView(rootView, id);
         if (cardDelimiter == null) {
            break missingId;
         }

         id = R.id.cardDepositName;
         TextView cardDepositName = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardDepositName == null) {
            break missingId;
         }

         id = R.id.cardInterestDescription;
         TextView cardInterestDescription = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardInterestDescription == null) {
            break missingId;
         }

         id = R.id.cardRootLayout;
         ConstraintLayout cardRootLayout = (ConstraintLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (cardRootLayout == null) {
            break missingId;
         }

         id = R.id.depositDateClose;
         OptionItem2View depositDateClose = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (depositDateClose == null) {
            break missingId;
         }

         id = R.id.depositDateOpen;
         OptionItem2View depositDateOpen = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (depositDateOpen == null) {
            break missingId;
         }

         id = R.id.depositTerm;
         OptionItem2View depositTerm = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (depositTerm == null) {
            break missingId;
         }

         id = R.id.groupLayoutReplenish;
         LinearLayout groupLayoutReplenish = (LinearLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (groupLayoutReplenish == null) {
            break missingId;
         }

         id = R.id.headerRounded;
         // Like cardDelimiter, headerRounded is not cast, so any view class under this id is
         // accepted.
         View headerRounded = viewutil.ViewFinder.findChildView(rootView, id);
         if (headerRounded == null) {
            break missingId;
         }

         id = R.id.iban;
         TextView iban = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (iban == null) {
            break missingId;
         }

         id = R.id.ibanCopy;
         CardView ibanCopy = (CardView) viewutil.ViewFinder.findChildView(rootView, id);
         if (ibanCopy == null) {
            break missingId;
         }

         id = R.id.interestPayPeriod;
         OptionItem2View interestPayPeriod = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (interestPayPeriod == null) {
            break missingId;
         }

         id = R.id.interestPayed;
         OptionItem2View interestPayed = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (interestPayed == null) {
            break missingId;
         }

         id = R.id.linearLayout12;
         LinearLayout linearLayout12 = (LinearLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (linearLayout12 == null) {
            break missingId;
         }

         id = R.id.linearLayout13;
         LinearLayout linearLayout13 = (LinearLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (linearLayout13 == null) {
            break missingId;
         }

         id = R.id.nextAutoprolongDate;
         IconedShapableTextView nextAutoprolongDate = (IconedShapableTextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (nextAutoprolongDate == null) {
            break missingId;
         }

         id = R.id.progressIndicator;
         LinearProgressIndicator progressIndicator = (LinearProgressIndicator) viewutil.ViewFinder.findChildView(rootView, id);
         if (progressIndicator == null) {
            break missingId;
         }

         id = R.id.prolongSwitcherSection;
         ConstraintLayout prolongSwitcherSection = (ConstraintLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (prolongSwitcherSection == null) {
            break missingId;
         }

         id = R.id.reasonUnavailableReason;
         TextView reasonUnavailableReason = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (reasonUnavailableReason == null) {
            break missingId;
         }

         id = R.id.replenishAvalTill;
         OptionItem2View replenishAvalTill = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (replenishAvalTill == null) {
            break missingId;
         }

         id = R.id.replenishMaxSum;
         OptionItem2View replenishMaxSum = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (replenishMaxSum == null) {
            break missingId;
         }

         // rootLayout is looked up among the children like the rest; the view passed to bind
         // becomes rootView whatever its own id is.
         id = R.id.rootLayout;
         ConstraintLayout rootLayout = (ConstraintLayout) viewutil.ViewFinder.findChildView(rootView, id);
         if (rootLayout == null) {
            break missingId;
         }

         id = R.id.subtitle;
         TextView subtitle = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (subtitle == null) {
            break missingId;
         }

         id = R.id.subtitleProlong;
         TextView subtitleProlong = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (subtitleProlong == null) {
            break missingId;
         }

         id = R.id.switcherProlong;
         MaterialSwitch switcherProlong = (MaterialSwitch) viewutil.ViewFinder.findChildView(rootView, id);
         if (switcherProlong == null) {
            break missingId;
         }

         id = R.id.targetCardView;
         ProductCardView targetCardView = (ProductCardView) viewutil.ViewFinder.findChildView(rootView, id);
         if (targetCardView == null) {
            break missingId;
         }

         id = R.id.terminationAval;
         OptionItem2View terminationAval = (OptionItem2View) viewutil.ViewFinder.findChildView(rootView, id);
         if (terminationAval == null) {
            break missingId;
         }

         id = R.id.title;
         TextView title = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (title == null) {
            break missingId;
         }

         id = R.id.titleProlong;
         TextView titleProlong = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (titleProlong == null) {
            break missingId;
         }

         id = R.id.titleReplenish;
         TextView titleReplenish = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (titleReplenish == null) {
            break missingId;
         }

         id = R.id.titleTargetCardView;
         TextView titleTargetCardView = (TextView) viewutil.ViewFinder.findChildView(rootView, id);
         if (titleTargetCardView == null) {
            break missingId;
         }

         // toolbar is the last lookup, and only the earliest missing id in this order is reported;
         // with both iban and toolbar absent, the message names iban alone.
         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar) viewutil.ViewFinder.findChildView(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         // Reached only when all lookups above returned non-null. Arguments are positional and
         // many share a type, including eight OptionItem2View and seven TextView, so swapping two
         // of them still compiles but puts the wrong view in a field; the order must match the
         // constructor's parameter list.
         return new DepositDetailsBinding((ConstraintLayout) rootView, agreementButton, buttonReplenish, buttonWithdrawal, buttonsGroupLayout, cardAmount, cardButtonEditName, cardButtonInterestInfo, cardCurrency, cardDepositName, cardInterestDescription, depositDateClose, depositDateOpen, depositTerm, groupLayoutReplenish, iban, interestPayPeriod, interestPayed, nextAutoprolongDate, progressIndicator, prolongSwitcherSection, reasonUnavailableReason, replenishAvalTill, replenishMaxSum, rootLayout, subtitleProlong, switcherProlong, targetCardView, terminationAval, toolbar);
      }

      // getResourceName turns the numeric id left by the break into its full resource name, in the
      // package:type/entry form, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is a decoded fixed prefix followed by that name. Throwing instead of returning
      // null means a caller never gets a partly filled binding: every field of a returned binding
      // was found.
      throw new NullPointerException(strings.StringDecoder.decode(28495).concat(missingId));
   }
}
