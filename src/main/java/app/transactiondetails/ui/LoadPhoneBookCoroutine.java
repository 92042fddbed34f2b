/*
 * Coroutine body that posts a new Event holding an empty list to the view model's contacts holder,
 * then completes at once without suspending. invoke builds a fresh instance through create and
 * runs it with Unit as its input, so each run uses its own object bound to the same view model.
 */
package app.transactiondetails.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.arch.event.Event;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsViewModel;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsViewModel$loadPhoneBook$1", f = "TransactionDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPhoneBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionDetailsViewModel viewModel;

    public LoadPhoneBookCoroutine(TransactionDetailsViewModel transactionDetailsViewModel, Continuation<? super LoadPhoneBookCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = transactionDetailsViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is not used: create ignores its first parameter and keeps only the
        // view model and the continuation.
        return ((LoadPhoneBookCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPhoneBookCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it resumed with carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        // A new Event object is made on every run even though the list inside is always the empty
        // list.
        this.viewModel.getContacts().setValue(new Event<>(EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }
}
