/*
 * Binds the checkout screen layout: a ConstraintLayout root holding a toolbar, a next button, a
 * ProductCardView, four card TextViews and seven OptionItem2View rows. bind checks 23 descendant
 * ids in alphabetical order of their resource names. It keeps 14 of those views in fields and only
 * requires the other 9 to exist. The constructor's parameter order follows the field list, not the
 * lookup order, so arguments must be matched by position when views are added or removed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.OptionItem2View;
import ua.dorraren.mobile.app.ui.view.ProductCardView;

public final class MiviRixCheckoutBinding implements ViewBinding {
    /**
     * Same object as the view given to bind; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OptionItem2View accruedAmount;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final TextView cardAmount;

    @NonNull
    public final TextView cardCurrency;

    @NonNull
    public final TextView cardDepositName;

    @NonNull
    public final TextView cardInterestDescription;

    @NonNull
    public final OptionItem2View depositTerm;

    @NonNull
    public final OptionItem2View interestPayPeriod;

    @NonNull
    public final OptionItem2View maxReplenish;

    @NonNull
    public final OptionItem2View prolongation;

    @NonNull
    public final OptionItem2View replenish;

    @NonNull
    public final ProductCardView targetCard;

    @NonNull
    public final OptionItem2View termination;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameters are assigned by position, and seven of them share the type OptionItem2View.
     * Swapping two of those still compiles but wires the wrong rows.
     */
    public MiviRixCheckoutBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull OptionItem2View accruedAmount,
                                      @NonNull MaterialButton nextButton,
                                      @NonNull TextView cardAmount,
                                      @NonNull TextView cardCurrency,
                                      @NonNull TextView cardDepositName,
                                      @NonNull TextView cardInterestDescription,
                                      @NonNull OptionItem2View depositTerm,
                                      @NonNull OptionItem2View interestPayPeriod,
                                      @NonNull OptionItem2View maxReplenish,
                                      @NonNull OptionItem2View prolongation,
                                      @NonNull OptionItem2View replenish,
                                      @NonNull ProductCardView targetCard,
                                      @NonNull OptionItem2View termination,
                                      @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.accruedAmount = accruedAmount;
        this.nextButton = nextButton;
        this.cardAmount = cardAmount;
        this.cardCurrency = cardCurrency;
        this.cardDepositName = cardDepositName;
        this.cardInterestDescription = cardInterestDescription;
        this.depositTerm = depositTerm;
        this.interestPayPeriod = interestPayPeriod;
        this.maxReplenish = maxReplenish;
        this.prolongation = prolongation;
        this.replenish = replenish;
        this.targetCard = targetCard;
        this.termination = termination;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MiviRixCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiviRixCheckoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and uses the parent only for layout params. When
        // attachToParent is true the view is added by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_deposit_open_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiviRixCheckoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each lookup writes id first and breaks out on null, so the error path reports the first
        // missing view in the order below. For example, if toolbar were the only one absent, all
        // 22 earlier checks would pass and the message would name toolbar.
        missingId: {
            id = R.id.accuredAmount;
            // The view with id accuredAmount goes into accruedAmount. Likewise buttonNext,
            // isMaxReplenish, isProlongation, isReplenish, targetCardView and terminationAval fill
            // nextButton, maxReplenish, prolongation, replenish, targetCard and termination.
            OptionItem2View accruedAmount = ViewBindings.findChildViewById(rootView, id);
            if (accruedAmount == null) {
                break missingId;
            }

            id = R.id.backgroundView;
            // backgroundView is required but not stored. The same holds for barrierName,
            // cardCurrencyBackground, cardDelimiter, cardRootLayout, headerRounded,
            // linearLayout12, linearLayout14 and titleTargetCardView.
            ShapeableImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.barrierName;
            // A Barrier is a ConstraintLayout helper but still a View with an id, so
            // findChildViewById finds it like any other child.
            Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
            if (barrierName == null) {
                break missingId;
            }

            id = R.id.buttonNext;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.cardAmount;
            TextView cardAmount = ViewBindings.findChildViewById(rootView, id);
            if (cardAmount == null) {
                break missingId;
            }

            id = R.id.cardCurrency;
            TextView cardCurrency = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrency == null) {
                break missingId;
            }

            id = R.id.cardCurrencyBackground;
            FrameLayout cardCurrencyBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrencyBackground == null) {
                break missingId;
            }

            id = R.id.cardDelimiter;
            View cardDelimiter = ViewBindings.findChildViewById(rootView, id);
            if (cardDelimiter == null) {
                break missingId;
            }

            id = R.id.cardDepositName;
            TextView cardDepositName = ViewBindings.findChildViewById(rootView, id);
            if (cardDepositName == null) {
                break missingId;
            }

            id = R.id.cardInterestDescription;
            TextView cardInterestDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardInterestDescription == null) {
                break missingId;
            }

            id = R.id.cardRootLayout;
            ConstraintLayout cardRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardRootLayout == null) {
                break missingId;
            }

            id = R.id.depositTerm;
            OptionItem2View depositTerm = ViewBindings.findChildViewById(rootView, id);
            if (depositTerm == null) {
                break missingId;
            }

            id = R.id.headerRounded;
            View headerRounded = ViewBindings.findChildViewById(rootView, id);
            if (headerRounded == null) {
                break missingId;
            }

            id = R.id.interestPayPeriod;
            OptionItem2View interestPayPeriod = ViewBindings.findChildViewById(rootView, id);
            if (interestPayPeriod == null) {
                break missingId;
            }

            id = R.id.isMaxReplenish;
            OptionItem2View maxReplenish = ViewBindings.findChildViewById(rootView, id);
            if (maxReplenish == null) {
                break missingId;
            }

            id = R.id.isProlongation;
            OptionItem2View prolongation = ViewBindings.findChildViewById(rootView, id);
            if (prolongation == null) {
                break missingId;
            }

            id = R.id.isReplenish;
            OptionItem2View replenish = ViewBindings.findChildViewById(rootView, id);
            if (replenish == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.targetCardView;
            // The generic lookup makes this a cast to ProductCardView. A view with this id but of
            // another class throws ClassCastException instead of reaching the null check.
            ProductCardView targetCard = ViewBindings.findChildViewById(rootView, id);
            if (targetCard == null) {
                break missingId;
            }

            id = R.id.terminationAval;
            OptionItem2View termination = ViewBindings.findChildViewById(rootView, id);
            if (termination == null) {
                break missingId;
            }

            id = R.id.titleTargetCardView;
            TextView titleTargetCardView = ViewBindings.findChildViewById(rootView, id);
            if (titleTargetCardView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is the last id checked, so it is reported only when every earlier view was
            // found.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's field order, not the lookup order above. The root
            // cast requires a ConstraintLayout and runs only after all 23 checks pass.
            return new MiviRixCheckoutBinding((ConstraintLayout) rootView, accruedAmount,
                    nextButton, cardAmount, cardCurrency, cardDepositName, cardInterestDescription,
                    depositTerm, interestPayPeriod, maxReplenish, prolongation, replenish,
                    targetCard, termination, toolbar);
        }
        // getResourceName gives the package:type/entry name of the failing id, which is appended
        // to a decoded message prefix before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(34249).concat(missingId));
    }
}
