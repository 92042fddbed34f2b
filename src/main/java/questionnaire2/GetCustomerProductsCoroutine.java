/*
 * Coroutine body that loads the customer's products for StartupQuestionnaireViewModel. It calls
 * getProductsList(true, ...) on the view model's repository and suspends if needed. On Success it
 * hides the loader, stores the product list in local storage and passes it to the optional
 * callback. On Failure it hides the loader, clears the stored products and shows the error.
 * coroutineState records whether the repository call is still pending.
 */
package questionnaire2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.products.CustomerProductsRepository;

import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.data.network.model.product.Product;
import ua.dorraren.mobile.app.data.network.model.product.ProductsResponse;
import ua.dorraren.mobile.app.ui.base.ErrorHandler;
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel;

import kotlin.ResultKt;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel$getCustomerProducts$1", f = "StartupQuestionnaireViewModel.kt", l = {228}, m = "invokeSuspend")
public final class GetCustomerProductsCoroutine extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {

	// 0 before the first run; 1 once the repository call has been issued.
	public int coroutineState;

	public GetCustomerProductsCoroutine(StartupQuestionnaireViewModel startupQuestionnaireViewModel, Function1<? super List<Product>, Unit> function1, kotlin.coroutines.Continuation<? super GetCustomerProductsCoroutine> continuation2) {
		super(2, (kotlin.coroutines.Continuation) continuation2);
		this.model = startupQuestionnaireViewModel;
		this.callback = (Function1<List<Product>, Unit>) (Function1) function1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Each invoke runs a fresh copy made by create, so its state starts at 0.
		return ((GetCustomerProductsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		Object $result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.coroutineState) {
			case 0:
				ResultKt.throwOnFailure(obj);
				CustomerProductsRepository customerProductsRepository = model.getProductsRepository();
				// Set before the call, so a suspended call resumes into case 1 with its result in
				// obj.
				this.coroutineState = 1;
				obj = customerProductsRepository.getProductsList(true, this);
				// COROUTINE_SUSPENDED means the call resumes later; any other value is already the
				// result.
				if (obj == $result) {
					return $result;
				}
				break;
			case 1:
				// Rethrows if the resumed call failed.
				ResultKt.throwOnFailure(obj);
				break;
			default:
				throw new IllegalStateException(StringDecoder.decode(32077));
		}
		Resource resource = (Resource) obj;
		if (resource instanceof Resource.Success) {
			model.getApiDelegate().hideLoader();
			Resource.Success success = (Resource.Success) resource;
			ProductsResponse productsResponse = (ProductsResponse) success.data;
			// Null response data stores null in local storage.
			List arrayList = productsResponse != null ? productsResponse.getData() : null;
			model.getLocalStorage().setProducts(arrayList);
			Function1<List<Product>, Unit> function1 = callback;
			if (function1 != null) {
				ProductsResponse productsResponse2 = (ProductsResponse) success.data;
				if (productsResponse2 != null) {
					// The list is read again from the response rather than reused; a null response
					// passes null to the callback.
					arrayList = productsResponse2.getData();
				} else {
					arrayList = null;
				}
				function1.invoke(arrayList);
			}
		} else {
			// A Resource that is neither Success nor Failure leaves the loader and the storage
			// unchanged.
			if (resource instanceof Resource.Failure) {
				model.getApiDelegate().hideLoader();
				model.getLocalStorage().setProducts(null);
				ErrorHandler.ErrorHandlerDefaults.showError(this.model, 111111, null, null, ((Resource.Failure) resource).getError(), 6);
			}
		}
		return Unit.INSTANCE;
	}

	@Override
	@NotNull
	public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation2) {
		// Copies model and callback into a new instance; the scope argument is not used.
		return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new GetCustomerProductsCoroutine(model, callback, (kotlin.coroutines.Continuation) continuation2);
	}

	public final StartupQuestionnaireViewModel model;
	public final Function1<List<Product>, Unit> callback;
}
