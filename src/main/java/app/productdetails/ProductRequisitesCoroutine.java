/*
 * Fetches payment requisites for a product and, when they arrive, navigates from the given
 * Fragment to the requisites screen. invokeSuspend is a two-state machine on label: state 0 turns
 * loading on, starts GetProductRequisitesSuspend with the view model's settingsStore through
 * NetworkCallHelper and returns if the call suspends, and state 1 rethrows any failure in the
 * resumed value. A Success with non-null requisites data builds an Instrument whose only set field
 * is its REQUISITES type and navigates with both values in a Bundle. A Failure hides loading and
 * goes to handleFailure.
 */
package app.productdetails;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.network.api.NetworkCallHelper;
import app.repository.GetProductRequisitesSuspend;
import app.repository.HeaderState;
import strings.StringDecoder;
import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.product.Instrument;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType;
import ua.dorraren.mobile.app.data.network.model.product.ProductRequisites;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsViewModel$getProductRequisites$1", f = "ProductDetailsViewModel.kt", l = {484}, m = "invokeSuspend")
public final class ProductRequisitesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ProductDetailsViewModel this$0;
    public final String $productId;
    // The Fragment that started the request; its NavController is looked up only after the network
    // call has returned.
    public final Fragment $this_getProductRequisites;

    public ProductRequisitesCoroutine(ProductDetailsViewModel productDetailsViewModel, String str, Fragment fragment,
            Continuation<? super ProductRequisitesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = productDetailsViewModel;
        this.$productId = str;
        this.$this_getProductRequisites = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // create yields a new instance at label 0, so each invoke issues its own request and
        // navigation.
        return ((ProductRequisitesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Object objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0: first run, label 1: resumed after the network call
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.this$0.setLoading(true);
            // label is set first so that, if callNetwork suspends, the resume reads the result
            // instead of calling again.
            this.label = 1;
            HeaderState headerState = this.this$0.settingsStore;
            obj = NetworkCallHelper.callNetwork(new GetProductRequisitesSuspend(headerState, this.$productId, null), this);
            if (obj == objCoroutine_suspended) {
                return objCoroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(10809));
            }
            ResultKt.throwOnFailure(obj);
        }
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            this.this$0.hideLoading();
            ProductRequisites productRequisites = (ProductRequisites) ((Resource.Success) resource).data;
            // Navigation happens only when both the response and its data are non-null; otherwise
            // loading is hidden and the screen stays where it is.
            if (productRequisites != null) {
                ProductRequisites.RequisitesDetailsData data = productRequisites.getData();
                if (data != null) {
                    NavController navControllerFindNavController = FragmentKt.findNavController(this.$this_getProductRequisites);
                    // Every Instrument field except the type is null, so the target screen
                    // receives REQUISITES as the instrument type and nothing else about the
                    // product.
                    Instrument instrument = new Instrument(null, null, null, null, null, null,
                            InstrumentType.REQUISITES, null, null, null, null, null, null, null, null, null, null, null,
                            null, null);
                    // The Bundle holds two entries under decoded keys, the Instrument and the
                    // RequisitesDetailsData, and the destination must read them back with the same
                    // keys.
                    navControllerFindNavController.navigate(R.id.action_product_details_to_productRequisitesFragment,
                            BundleKt.bundleOf(new Pair<>(StringDecoder.decode(10810), instrument), new Pair<>(StringDecoder.decode(10811), data)),
                            null, null);
                }
            }
        } else if (resource instanceof Resource.Failure) {
            this.this$0.hideLoading();
            this.this$0.handleFailure((Resource.Failure) resource);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProductRequisitesCoroutine(this.this$0, this.$productId, this.$this_getProductRequisites, (Continuation) completion);
    }
}
