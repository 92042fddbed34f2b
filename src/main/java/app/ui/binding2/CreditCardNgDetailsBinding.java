/*
 * Gives typed access to the child views of the view_credit_card_ng_details layout, such as the
 * card number, CVV, expiry date and IBAN views with their icons. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each required child by id in a fixed order,
 * stores most of them in final fields, and throws as soon as one is absent. bind calls the
 * constructor only after every lookup has succeeded.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ua.dorraren.mobile.app.pbu.R;

/**
 * Implements ViewBinding, so callers reach the root through getRoot; unlike
 * ActivityOnboardingBinding it has no getRootLayout accessor, so the typed root is read from the
 * rootView field.
 */
public final class CreditCardNgDetailsBinding implements ViewBinding {
    /**
     * Like every field here it is final and set once in the constructor; bind fills it with the
     * view found under the backgroundView id, cast to ShapeableImageView.
     */
    @NonNull
    public final ShapeableImageView backgroundView;
    /**
     * A nested ConstraintLayout distinct from rootView; the banner's icon and two text views are
     * bound as separate fields rather than reached through this container.
     */
    @NonNull
    public final ConstraintLayout bannerCardTopContainer;
    @NonNull
    public final ImageView bannerCardTopIcon;
    @NonNull
    public final TextView bannerCardTopMessage;
    @NonNull
    public final TextView bannerCardTopText;
    @NonNull
    public final ImageView cardCopyIconView;
    /**
     * Typed as AppCompatTextView, so the cast in bind throws a ClassCastException if the layout
     * puts a view of another class under this id.
     */
    @NonNull
    public final AppCompatTextView cardNumberTextView;
    @NonNull
    public final ImageView cvvEyeIcon;
    /**
     * Container for the CVV views; cvvTextView and cvvEyeIcon are looked up from the root like
     * every other child, not from inside this card.
     */
    @NonNull
    public final MaterialCardView cvvLayout;
    @NonNull
    public final AppCompatTextView cvvTextView;
    /**
     * Typed as plain View, so a view of any class under the expDateDelimiter id satisfies the
     * binding; productNameDelimiter is handled the same way.
     */
    @NonNull
    public final View expDateDelimiter;
    @NonNull
    public final AppCompatTextView expDateDescriptionTextView;
    @NonNull
    public final ImageView expDateIcon;
    @NonNull
    public final MaterialCardView expDateLayout;
    @NonNull
    public final AppCompatTextView expDateTextView;
    @NonNull
    public final AppCompatTextView holderNameTextView;
    @NonNull
    public final ImageView ibanCopyIconView;
    /**
     * A ConstraintLayout Group, which has no children of its own but refers to other views by id;
     * changing its visibility changes theirs, so those views can be shown or hidden together
     * through this one field.
     */
    @NonNull
    public final Group ibanNumberLayout;
    @NonNull
    public final AppCompatTextView ibanNumberTextView;
    @NonNull
    public final ImageView paymentSystemIconView;
    @NonNull
    public final View productNameDelimiter;
    @NonNull
    public final AppCompatTextView productNameTextView;
    /**
     * Not a looked-up child: bind casts the view it was given to ConstraintLayout and stores it
     * here, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Last id looked up in bind, so a missing walletIcon is reported only after every other id has
     * been found.
     */
    @NonNull
    public final ShapeableImageView walletIcon;

    /**
     * Arguments are positional and many share a type, so a swapped pair would still compile and
     * bind the wrong views. bind's local names do not match these parameter names: bind's
     * imageView4 fills imageView3, which becomes cvvEyeIcon, and its appCompatTextView8 fills
     * appCompatTextView7, which becomes productNameTextView.
     */
    public CreditCardNgDetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView3, @NonNull MaterialCardView materialCardView, @NonNull AppCompatTextView appCompatTextView2, @NonNull View view, @NonNull AppCompatTextView appCompatTextView3, @NonNull ImageView imageView4, @NonNull MaterialCardView materialCardView2, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull ImageView imageView5, @NonNull Group group, @NonNull AppCompatTextView appCompatTextView6, @NonNull ImageView imageView6, @NonNull View view2, @NonNull AppCompatTextView appCompatTextView7, @NonNull ShapeableImageView shapeableImageView2) {
        // These are plain assignments with no null checks. The @NonNull annotations are not
        // enforced at runtime, so only bind guarantees non-null values.
        this.rootView = constraintLayout;
        this.backgroundView = shapeableImageView;
        this.bannerCardTopContainer = constraintLayout2;
        this.bannerCardTopIcon = imageView;
        this.bannerCardTopMessage = textView;
        this.bannerCardTopText = textView2;
        this.cardCopyIconView = imageView2;
        this.cardNumberTextView = appCompatTextView;
        this.cvvEyeIcon = imageView3;
        this.cvvLayout = materialCardView;
        this.cvvTextView = appCompatTextView2;
        this.expDateDelimiter = view;
        this.expDateDescriptionTextView = appCompatTextView3;
        this.expDateIcon = imageView4;
        this.expDateLayout = materialCardView2;
        this.expDateTextView = appCompatTextView4;
        this.holderNameTextView = appCompatTextView5;
        this.ibanCopyIconView = imageView5;
        this.ibanNumberLayout = group;
        this.ibanNumberTextView = appCompatTextView6;
        this.paymentSystemIconView = imageView6;
        this.productNameDelimiter = view2;
        this.productNameTextView = appCompatTextView7;
        this.walletIcon = shapeableImageView2;
    }

    /**
     * Each step stores the next id in i before the lookup and goes on to the next step only if
     * that view was found. For example, if every view up to cvvLayout exists but cvvLayout does
     * not, i is cvvLayout's id and nothing after it is searched. The exception message then ends
     * with cvvLayout's resource name.
     */
    @NonNull
    public static CreditCardNgDetailsBinding bind(@NonNull View view) {
        // Each lookup casts its result to the field's declared type. A null result passes through
        // the cast, so the null test that follows is what detects a missing view.
        int i = R.id.backgroundView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.backgroundView);
        if (shapeableImageView != null) {
            i = R.id.bannerCardTopContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bannerCardTopContainer);
            if (constraintLayout != null) {
                i = R.id.bannerCardTopIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerCardTopIcon);
                if (imageView != null) {
                    i = R.id.bannerCardTopMessage;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bannerCardTopMessage);
                    if (textView != null) {
                        i = R.id.bannerCardTopText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.bannerCardTopText);
                        if (textView2 != null) {
                            i = R.id.cardCopyIconView;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.cardCopyIconView);
                            if (imageView2 != null) {
                                i = R.id.cardNumberTextView;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardNumberTextView);
                                if (appCompatTextView != null) {
                                    // cardShadowImageView must be present but is not kept. The
                                    // same presence-only check applies to endGuideline,
                                    // numberLabelTextView, startGuideline and topGuideline, and
                                    // none of them gets a field.
                                    i = R.id.cardShadowImageView;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.cardShadowImageView) != null) {
                                        i = R.id.cvvEyeIcon;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.cvvEyeIcon);
                                        if (imageView4 != null) {
                                            i = R.id.cvvLayout;
                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvvLayout);
                                            if (materialCardView != null) {
                                                i = R.id.cvvTextView;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cvvTextView);
                                                if (appCompatTextView2 != null) {
                                                    // Guidelines only position other views, yet a layout
                                                    // without endGuideline still fails here.
                                                    i = R.id.endGuideline;
                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.endGuideline) != null) {
                                                        i = R.id.expDateDelimiter;
                                                        // Looked up without a cast, which matches the plain
                                                        // View type of expDateDelimiter.
                                                        View find = ViewBindings.findChildViewById(view, R.id.expDateDelimiter);
                                                        if (find != null) {
                                                            i = R.id.expDateDescriptionTextView;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.expDateDescriptionTextView);
                                                            if (appCompatTextView3 != null) {
                                                                i = R.id.expDateIcon;
                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.expDateIcon);
                                                                if (imageView5 != null) {
                                                                    i = R.id.expDateLayout;
                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.expDateLayout);
                                                                    if (materialCardView2 != null) {
                                                                        i = R.id.expDateTextView;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.expDateTextView);
                                                                        if (appCompatTextView4 != null) {
                                                                            i = R.id.holderNameTextView;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.holderNameTextView);
                                                                            if (appCompatTextView5 != null) {
                                                                                i = R.id.ibanCopyIconView;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.ibanCopyIconView);
                                                                                if (imageView6 != null) {
                                                                                    i = R.id.ibanNumberLayout;
                                                                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.ibanNumberLayout);
                                                                                    if (group != null) {
                                                                                        i = R.id.ibanNumberTextView;
                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ibanNumberTextView);
                                                                                        if (appCompatTextView6 != null) {
                                                                                            // Checked for presence only; the label's view is
                                                                                            // discarded after this test.
                                                                                            i = R.id.numberLabelTextView;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.numberLabelTextView) != null) {
                                                                                                i = R.id.paymentSystemIconView;
                                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.paymentSystemIconView);
                                                                                                if (imageView7 != null) {
                                                                                                    i = R.id.productNameDelimiter;
                                                                                                    View find2 = ViewBindings.findChildViewById(view, R.id.productNameDelimiter);
                                                                                                    if (find2 != null) {
                                                                                                        i = R.id.productNameTextView;
                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.productNameTextView);
                                                                                                        if (appCompatTextView8 != null) {
                                                                                                            i = R.id.startGuideline;
                                                                                                            // startGuideline and topGuideline are both required
                                                                                                            // here, although neither reaches the constructor.
                                                                                                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.startGuideline) != null) {
                                                                                                                i = R.id.topGuideline;
                                                                                                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.topGuideline) != null) {
                                                                                                                    i = R.id.walletIcon;
                                                                                                                    // The final lookup; getting past it means every
                                                                                                                    // required id, including the five checked only for
                                                                                                                    // presence, exists under view.
                                                                                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.walletIcon);
                                                                                                                    if (shapeableImageView2 != null) {
                                                                                                                        // Reached only when all lookups succeed. If the root
                                                                                                                        // has another class, the cast of view to
                                                                                                                        // ConstraintLayout throws a ClassCastException, not
                                                                                                                        // the missing-view exception.
                                                                                                                        return new CreditCardNgDetailsBinding((ConstraintLayout) view, shapeableImageView, constraintLayout, imageView, textView, textView2, imageView2, appCompatTextView, imageView4, materialCardView, appCompatTextView2, find, appCompatTextView3, imageView5, materialCardView2, appCompatTextView4, appCompatTextView5, imageView6, group, appCompatTextView6, imageView7, find2, appCompatTextView8, shapeableImageView2);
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
        // i holds the id of the first view that was not found
        throw new NullPointerException(strings.StringDecoder.decode(27823).concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardNgDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any parent until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The three-argument form lets the caller supply a parent for layout parameters and choose
     * whether to attach; the one-argument form passes null and false.
     */
    @NonNull
    public static CreditCardNgDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; a given parent is used only to build layout
        // parameters, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.view_credit_card_ng_details, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. The view is
        // attached before bind runs, so if a child is missing, bind throws after the view has
        // already been added.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout as rootView, typed as View as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
