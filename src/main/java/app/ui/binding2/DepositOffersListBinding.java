/*
 * Binds the deposit-offers list layout: three currency filter buttons, the offers RecyclerView,
 * the SwipeRefreshLayout and the toolbar. inflate inflates R.layout.fragment_deposit_offers_list
 * without attaching, adds it to the parent when asked, and calls bind on the root. bind resolves
 * seven ids in turn and keeps six of them in final fields next to the root. It throws a
 * NullPointerException naming the first missing id. Some field names differ from their layout ids,
 * so code using this binding reaches views by field, not by id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import strings.StringDecoder;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.deposit_open.views.CurrencySelectButtonView;

public final class DepositOffersListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CurrencySelectButtonView buttonFilterEur;

    @NonNull
    public final CurrencySelectButtonView buttonFilterUah;

    @NonNull
    public final CurrencySelectButtonView buttonFilterUsd;

    /**
     * Holds the view whose layout id is offersListRecyclerView.
     */
    @NonNull
    public final RecyclerView offersList;

    /**
     * Holds the view whose layout id is swiperOffersList.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored as given, and the three filter buttons arrive in EUR, UAH, USD order,
     * matching the field order.
     */
    public DepositOffersListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CurrencySelectButtonView buttonFilterEur,
            @NonNull CurrencySelectButtonView buttonFilterUah,
            @NonNull CurrencySelectButtonView buttonFilterUsd, @NonNull RecyclerView offersList,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonFilterEur = buttonFilterEur;
        this.buttonFilterUah = buttonFilterUah;
        this.buttonFilterUsd = buttonFilterUsd;
        this.offersList = offersList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositOffersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositOffersListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root that
        // bind expects; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_deposit_offers_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepositOffersListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // Any lookup returning null exits this block through break, skipping the return. For
        // instance, a layout without swiperOffersList leaves id at R.id.swiperOffersList, and that
        // name ends the error message.
        missingId: {
            // The lookup ids use upper-case currency codes such as buttonFilterEUR, while the
            // fields use buttonFilterEur and similar.
            id = R.id.buttonFilterEUR;
            CurrencySelectButtonView buttonFilterEUR = ViewBindings.findChildViewById(rootView, R.id.buttonFilterEUR);
            if (buttonFilterEUR == null) {
                break missingId;
            }

            id = R.id.buttonFilterUAH;
            CurrencySelectButtonView buttonFilterUAH = ViewBindings.findChildViewById(rootView, R.id.buttonFilterUAH);
            if (buttonFilterUAH == null) {
                break missingId;
            }

            id = R.id.buttonFilterUSD;
            CurrencySelectButtonView buttonFilterUSD = ViewBindings.findChildViewById(rootView, R.id.buttonFilterUSD);
            if (buttonFilterUSD == null) {
                break missingId;
            }

            // currencySelectorContainer is required to exist but is not kept in the binding.
            id = R.id.currencySelectorContainer;
            ConstraintLayout currencySelectorContainer = ViewBindings.findChildViewById(rootView, R.id.currencySelectorContainer);
            if (currencySelectorContainer == null) {
                break missingId;
            }

            id = R.id.offersListRecyclerView;
            RecyclerView offersListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.offersListRecyclerView);
            if (offersListRecyclerView == null) {
                break missingId;
            }

            id = R.id.swiperOffersList;
            SwipeRefreshLayout swiperOffersList = ViewBindings.findChildViewById(rootView, R.id.swiperOffersList);
            if (swiperOffersList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new DepositOffersListBinding((ConstraintLayout) rootView, buttonFilterEUR,
                    buttonFilterUAH, buttonFilterUSD, offersListRecyclerView, swiperOffersList,
                    toolbar);
        }
        // Only reached after a break; getResourceName turns the failing id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(30055).concat(missingId));
    }
}
