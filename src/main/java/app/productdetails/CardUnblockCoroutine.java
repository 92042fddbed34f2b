/*
 * Suspendable task that unblocks a card instrument through the wallets API and then acts on the
 * product details view model. invokeSuspend is a state machine keyed by label: state 0 shows
 * loading, starts the network call and may suspend, and state 1 resumes with the call's result. A
 * Success hides loading, stores the returned product locally and navigates to the unblock success
 * screen. A Failure hides loading and hands the failure to the view model.
 */
package app.productdetails;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.api.NetworkCallHelper;

import org.jetbrains.annotations.NotNull;

import app.products.CardLockUnlockFunction;
import app.products.WalletsApiHolder;

import strings.StringDecoder;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.product.Instrument;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentAction;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentCardLockUnlockResponse;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;
import ua.dorraren.mobile.app.ui.success.NavigationAction;
import ua.dorraren.mobile.app.ui.success.SuccessFragment;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel$cardUnBlock$1", f = "ProductDetailsViewModel.kt", l = 432, m = "invokeSuspend")
public final class CardUnblockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment $fragment;
    public final Instrument $instrument;
    /**
     * Destination id handed to the success screen's PopBackStack navigation action.
     */
    public final int $popUpToId;
    /**
     * Resume point of the state machine: 0 before the call and 1 once it has started. Any other
     * value throws IllegalStateException.
     */
    public int label;
    public final ProductDetailsViewModel this$0;

    public CardUnblockCoroutine(ProductDetailsViewModel productDetailsViewModel, Instrument instrument, Fragment fragment, int i, Continuation<? super CardUnblockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = productDetailsViewModel;
        this.$instrument = instrument;
        this.$fragment = fragment;
        this.$popUpToId = i;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Builds a fresh instance with the same captured values, so each launch starts at label 0
        // with its own state.
        return (Continuation<Unit>) (Continuation) new CardUnblockCoroutine(this.this$0, this.$instrument, this.$fragment, this.$popUpToId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used. The new instance runs immediately with Unit
        // as its first result.
        return ((CardUnblockCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the resume value carries a failure, before any work begins.
                ResultKt.throwOnFailure(result);
                this.this$0.setLoading(true);
                String hashId = this.$instrument.getHashId();
                if (hashId == null) {
                    // An instrument without a hash id is still sent, with a decoded fallback
                    // string as the id.
                    hashId = StringDecoder.decode(10767);
                }
                InstrumentAction instrumentAction = InstrumentAction.UNBLOCK;
                // label is set before the call so that, if safeApiCall suspends, the later resume
                // enters case 1.
                this.label = 1;
                WalletsApiHolder walletsApi = this.this$0.productRepository.getWalletsSource();
                Object unblockResult = NetworkCallHelper.safeApiCall(new CardLockUnlockFunction(walletsApi, hashId, instrumentAction, null), this);
                // If the call finished without suspending, its value is used right away and
                // execution falls through to result handling.
                if (unblockResult != coroutine_suspended) {
                    result = unblockResult;
                    break;
                }
                return coroutine_suspended;
            case 1:
                // Resumed after suspension, result already holds the Resource produced by
                // safeApiCall.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(10766));
        }
        Resource resource = (Resource) result;
        if (resource instanceof Resource.Success) {
            this.this$0.hideLoading();
            Object data = ((Resource.Success) resource).data;
            timber.log.Timber.d(new StringBuilder(StringDecoder.decode(10768)).append(data).toString());
            InstrumentCardLockUnlockResponse instrumentCardLockUnlockResponse = (InstrumentCardLockUnlockResponse) data;
            // A Success with null data or no product still hides loading, but it neither stores
            // anything nor navigates.
            if (instrumentCardLockUnlockResponse != null) {
                Product product = instrumentCardLockUnlockResponse.getProduct();
                if (product != null) {
                    this.this$0.localStorage.upsertProduct(product);
                }
            }
            if (instrumentCardLockUnlockResponse != null) {
                Product product = instrumentCardLockUnlockResponse.getProduct();
                // Navigation needs both a product and its instrument. A product without an
                // instrument is stored, but no success screen opens.
                if (product != null && product.getInstrument() != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.$fragment).navigate(R.id.action_product_details_to_card_unlock_success, new SuccessFragment.Args(
                            Integer.valueOf(R.string.text_card_unblock_success_toolbar_title),
                        0,
                        false,
                        Integer.valueOf(R.string.text_card_unblock_success_title),
                        null,
                        null,
                        Integer.valueOf(R.string.text_card_unblock_success_button),
                        null,
                        null,
                        null,
                        new NavigationAction.PopBackStack(this.$popUpToId,
                             false, true),
                        null,
                        null,
                        null
                    ).toBundle(), null, null);
                }
            }
        } else if (resource instanceof Resource.Failure) {
            this.this$0.hideLoading();
            this.this$0.handleFailure((Resource.Failure) resource);
        }
        // A Resource that is neither Success nor Failure reaches here with loading still shown.
        return Unit.INSTANCE;
    }
}
