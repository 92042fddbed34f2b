/*
 * Binds the fragment_payments_create_bill layout to twenty final fields: the ConstraintLayout root
 * plus nineteen views. Among them are the toolbar, header texts and logo, the amount input and its
 * layout, fee and error texts, a subscribe switcher and its card, the next button, and a scroll
 * container with a bottom shadow view. inflate builds the tree and calls bind, which looks up
 * thirty-eight ids in a fixed order and throws a NullPointerException naming the first absent one.
 * bind calls the constructor only when all thirty-eight are found, so a binding never holds a
 * partial set of views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.view.TalneToItemView;
import ua.dorraren.mobile.app.ui.view.RowTextPairView2;
import ua.dorraren.mobile.app.ui.view.RowTextPairView3;
import ua.dorraren.mobile.app.ui.view.SwitcherPB;

public final class PaymentsCreateBillBinding implements ViewBinding {
    /**
     * Each field is set once in the constructor from a view that bind found and is never
     * reassigned, so a binding stays tied to the one tree it was built from.
     */
    @NonNull
    public final RowTextPairView2 aboutPayerContractNumber;
    @NonNull
    public final TextView amountComment;
    /**
     * The edit text and its TextInputLayout wrapper are both stored, each under its own id, so the
     * text and wrapper-level state such as error or hint can be reached without casting.
     */
    @NonNull
    public final TextInputEditText amountTextInputEditText;
    @NonNull
    public final TextInputLayout amountTextInputLayout;
    @NonNull
    public final ImageView badgeImageView;
    @NonNull
    public final Chip buttonBillerDetails;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final TextView fee;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final TalneToItemView talneTo;
    @NonNull
    public final TextView talneToErrorMessage;
    @NonNull
    public final ScrollView scrollContainer;
    /**
     * shadowBottomScroll is typed as a plain View, so only generic View operations such as
     * visibility are available on it without a cast.
     */
    @NonNull
    public final View shadowBottomScroll;
    @NonNull
    public final CardView subscribeCardViewContainer;
    @NonNull
    public final SwitcherPB switcherSubscribe;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Several parameters share the TextView type, so swapping two of them still compiles; bind
     * passes each view in the position of the field it belongs to.
     */
    public PaymentsCreateBillBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RowTextPairView2 aboutPayerContractNumber,
            @NonNull TextView amountComment,
            @NonNull TextInputEditText amountTextInputEditText,
            @NonNull TextInputLayout amountTextInputLayout,
            @NonNull ImageView badgeImageView,
            @NonNull Chip buttonBillerDetails,
            @NonNull TextView errorMessage,
            @NonNull TextView fee,
            @NonNull TextView headerSubtitle,
            @NonNull TextView headerTitle,
            @NonNull ShapeableImageView logoImage,
            @NonNull MaterialButton nextButton,
            @NonNull TalneToItemView talneTo,
            @NonNull TextView talneToErrorMessage,
            @NonNull ScrollView scrollContainer,
            @NonNull View shadowBottomScroll,
            @NonNull CardView subscribeCardViewContainer,
            @NonNull SwitcherPB switcherSubscribe,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.aboutPayerContractNumber = aboutPayerContractNumber;
        this.amountComment = amountComment;
        this.amountTextInputEditText = amountTextInputEditText;
        this.amountTextInputLayout = amountTextInputLayout;
        this.badgeImageView = badgeImageView;
        this.buttonBillerDetails = buttonBillerDetails;
        this.errorMessage = errorMessage;
        this.fee = fee;
        this.headerSubtitle = headerSubtitle;
        this.headerTitle = headerTitle;
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.talneTo = talneTo;
        this.talneToErrorMessage = talneToErrorMessage;
        this.scrollContainer = scrollContainer;
        this.shadowBottomScroll = shadowBottomScroll;
        this.subscribeCardViewContainer = subscribeCardViewContainer;
        this.switcherSubscribe = switcherSubscribe;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind cast from its root view.
        return rootLayout;
    }


    @NonNull
    public static PaymentsCreateBillBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the XML root have no container to produce params
        // for, so they are dropped.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static PaymentsCreateBillBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; with attachToParent true the root is added
        // by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payments_create_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static PaymentsCreateBillBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the block early keeps the id of the first view that was not found.
        missingId: {
            // For example, with aboutPayerContractNumber found and aboutPayerTitle missing, id
            // ends as R.id.aboutPayerTitle and nothing after it is searched; moving an id
            // assignment below its null check would report the previous view instead.
            id = R.id.aboutPayerContractNumber;
            RowTextPairView2 aboutPayerContractNumber = ViewBindings.findChildViewById(rootView, R.id.aboutPayerContractNumber);
            if (aboutPayerContractNumber == null) {
                break missingId;
            }

            // aboutPayerTitle is checked for presence and dropped after this step; nineteen of the
            // thirty-eight lookups work this way, so each of those views must stay in the layout
            // even though no field exposes it.
            id = R.id.aboutPayerTitle;
            TextView aboutPayerTitle = ViewBindings.findChildViewById(rootView, R.id.aboutPayerTitle);
            if (aboutPayerTitle == null) {
                break missingId;
            }

            id = R.id.amountComment;
            TextView amountComment = ViewBindings.findChildViewById(rootView, R.id.amountComment);
            if (amountComment == null) {
                break missingId;
            }

            id = R.id.amountTextInputEditText;
            TextInputEditText amountTextInputEditText = ViewBindings.findChildViewById(rootView, R.id.amountTextInputEditText);
            if (amountTextInputEditText == null) {
                break missingId;
            }

            id = R.id.amountTextInputLayout;
            TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.amountTextInputLayout);
            if (amountTextInputLayout == null) {
                break missingId;
            }

            // attrContens and attrHeader are ConstraintLayout containers that must exist but are
            // not kept; their spelling here must match the layout ids exactly.
            id = R.id.attrContens;
            ConstraintLayout attrContens = ViewBindings.findChildViewById(rootView, R.id.attrContens);
            if (attrContens == null) {
                break missingId;
            }

            id = R.id.attrHeader;
            ConstraintLayout attrHeader = ViewBindings.findChildViewById(rootView, R.id.attrHeader);
            if (attrHeader == null) {
                break missingId;
            }

            id = R.id.badgeImageView;
            ImageView badgeImageView = ViewBindings.findChildViewById(rootView, R.id.badgeImageView);
            if (badgeImageView == null) {
                break missingId;
            }

            id = R.id.buttonBillerDetails;
            Chip buttonBillerDetails = ViewBindings.findChildViewById(rootView, R.id.buttonBillerDetails);
            if (buttonBillerDetails == null) {
                break missingId;
            }

            // buttonExpandClose is found as an ImageButton but not stored, so code that needs it
            // must find it again from getRoot().
            id = R.id.buttonExpandClose;
            ImageButton buttonExpandClose = ViewBindings.findChildViewById(rootView, R.id.buttonExpandClose);
            if (buttonExpandClose == null) {
                break missingId;
            }

            // cardViewContainer is a different view from subscribeCardViewContainer; only the
            // latter is kept as a field.
            id = R.id.cardViewContainer;
            CardView cardViewContainer = ViewBindings.findChildViewById(rootView, R.id.cardViewContainer);
            if (cardViewContainer == null) {
                break missingId;
            }

            // findChildViewById is generic, so each typed assignment carries a cast: an id that
            // exists with the wrong view class fails with ClassCastException rather than the
            // missing-view error.
            id = R.id.contentFieldsContainerFirm;
            LinearLayout contentFieldsContainerFirm = ViewBindings.findChildViewById(rootView, R.id.contentFieldsContainerFirm);
            if (contentFieldsContainerFirm == null) {
                break missingId;
            }

            id = R.id.contentFieldsContainerPayer;
            LinearLayout contentFieldsContainerPayer = ViewBindings.findChildViewById(rootView, R.id.contentFieldsContainerPayer);
            if (contentFieldsContainerPayer == null) {
                break missingId;
            }

            // The firm and payer rows found from here through contentsPurposePay are all required,
            // and none of them is stored.
            id = R.id.contentsEDRPOU;
            RowTextPairView2 contentsEDRPOU = ViewBindings.findChildViewById(rootView, R.id.contentsEDRPOU);
            if (contentsEDRPOU == null) {
                break missingId;
            }

            id = R.id.contentsFirmName;
            RowTextPairView2 contentsFirmName = ViewBindings.findChildViewById(rootView, R.id.contentsFirmName);
            if (contentsFirmName == null) {
                break missingId;
            }

            id = R.id.contentsGroupTitleFirm;
            TextView contentsGroupTitleFirm = ViewBindings.findChildViewById(rootView, R.id.contentsGroupTitleFirm);
            if (contentsGroupTitleFirm == null) {
                break missingId;
            }

            id = R.id.contentsGroupTitlePayer;
            TextView contentsGroupTitlePayer = ViewBindings.findChildViewById(rootView, R.id.contentsGroupTitlePayer);
            if (contentsGroupTitlePayer == null) {
                break missingId;
            }

            id = R.id.contentsIBAN;
            RowTextPairView2 contentsIBAN = ViewBindings.findChildViewById(rootView, R.id.contentsIBAN);
            if (contentsIBAN == null) {
                break missingId;
            }

            id = R.id.contentsPayerAccount;
            RowTextPairView2 contentsPayerAccount = ViewBindings.findChildViewById(rootView, R.id.contentsPayerAccount);
            if (contentsPayerAccount == null) {
                break missingId;
            }

            id = R.id.contentsPayerAddress;
            RowTextPairView2 contentsPayerAddress = ViewBindings.findChildViewById(rootView, R.id.contentsPayerAddress);
            if (contentsPayerAddress == null) {
                break missingId;
            }

            id = R.id.contentsPayerFIO;
            RowTextPairView2 contentsPayerFIO = ViewBindings.findChildViewById(rootView, R.id.contentsPayerFIO);
            if (contentsPayerFIO == null) {
                break missingId;
            }

            id = R.id.contentsPayerTaxCode;
            RowTextPairView2 contentsPayerTaxCode = ViewBindings.findChildViewById(rootView, R.id.contentsPayerTaxCode);
            if (contentsPayerTaxCode == null) {
                break missingId;
            }

            // contentsPurposePay is looked up as RowTextPairView3 while the other contents rows
            // use RowTextPairView2, so the layout must declare it with that class.
            id = R.id.contentsPurposePay;
            RowTextPairView3 contentsPurposePay = ViewBindings.findChildViewById(rootView, R.id.contentsPurposePay);
            if (contentsPurposePay == null) {
                break missingId;
            }

            // contr is a LinearLayout that is checked for presence only.
            id = R.id.contr;
            LinearLayout contr = ViewBindings.findChildViewById(rootView, R.id.contr);
            if (contr == null) {
                break missingId;
            }

            // errorMessage is kept as a field; talneToErrorMessage further down is a separate
            // TextView with its own id.
            id = R.id.errorMessage;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.errorMessage);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.fee;
            TextView fee = ViewBindings.findChildViewById(rootView, R.id.fee);
            if (fee == null) {
                break missingId;
            }

            id = R.id.headerSubtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, R.id.headerSubtitle);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
            if (headerTitle == null) {
                break missingId;
            }

            // imageView20 is checked only; badgeImageView and logoImage are the image views kept
            // as fields.
            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, R.id.imageView20);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logoImage);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.nextButton);
            if (nextButton == null) {
                break missingId;
            }

            // bind only checks that talneTo resolves to a TalneToItemView and stores it as found.
            id = R.id.talneTo;
            TalneToItemView talneTo = ViewBindings.findChildViewById(rootView, R.id.talneTo);
            if (talneTo == null) {
                break missingId;
            }

            // The id spelled talneToErorMessage feeds the field talneToErrorMessage.
            // Renaming either side needs the other kept in step.
            id = R.id.talneToErorMessage;
            TextView talneToErrorMessage = ViewBindings.findChildViewById(rootView, R.id.talneToErorMessage);
            if (talneToErrorMessage == null) {
                break missingId;
            }

            // scrollContainer is typed ScrollView, so a layout that swaps it for another scrolling
            // container class fails here with ClassCastException.
            id = R.id.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.shadowBottomScroll;
            View shadowBottomScroll = ViewBindings.findChildViewById(rootView, R.id.shadowBottomScroll);
            if (shadowBottomScroll == null) {
                break missingId;
            }

            // subscribeCardViewContainer and switcherSubscribe are both kept, so callers can
            // change the card and the switcher separately.
            id = R.id.subscribeCardViewContainer;
            CardView subscribeCardViewContainer = ViewBindings.findChildViewById(rootView, R.id.subscribeCardViewContainer);
            if (subscribeCardViewContainer == null) {
                break missingId;
            }

            id = R.id.switcherSubscribe;
            SwitcherPB switcherSubscribe = ViewBindings.findChildViewById(rootView, R.id.switcherSubscribe);
            if (switcherSubscribe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; the nineteen kept views go in the
            // constructor's parameter order, and the check-only locals go out of scope here.
            return new PaymentsCreateBillBinding((ConstraintLayout) rootView, aboutPayerContractNumber, amountComment, amountTextInputEditText, amountTextInputLayout, badgeImageView, buttonBillerDetails, errorMessage, fee, headerSubtitle, headerTitle, logoImage, nextButton, talneTo, talneToErrorMessage, scrollContainer, shadowBottomScroll, subscribeCardViewContainer, switcherSubscribe, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the prefix decoded from key 8026 followed by the full resource name of
        // the failing id; if only toolbar is missing, every earlier lookup succeeded and id holds
        // R.id.toolbar.
        throw new NullPointerException(StringDecoder.decode(8026).concat(missingId));
    }
}
