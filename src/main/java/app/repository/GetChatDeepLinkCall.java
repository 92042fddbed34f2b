/*
 * Runs getChatDeepLink for one connect chat id, on the object in DetailsState's state field, as a
 * one-argument Kotlin suspend lambda. invoke gets a fresh instance from create and starts
 * invokeSuspend with Unit. A call that suspends resumes this same instance, and its label-1 branch
 * returns the delivered value.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

@DebugMetadata(c = "ua.dorraren.mobile.app.data.repository.UserRepository$getChatDeepLink$2", f = "UserRepository.kt", l = {158}, m = "invokeSuspend")
public final class GetChatDeepLinkCall extends SuspendLambda implements Function1<Object, Object> {

    // Sent to getChatDeepLink unchanged; empty or null values are not checked here.
    public final String $connectChatId;
    public int label;
    public final DetailsState this$0;

    public GetChatDeepLinkCall(DetailsState state, String connectChatId, Continuation<? super GetChatDeepLinkCall> completion) {
        super(1, (Continuation) completion);
        this.this$0 = state;
        this.$connectChatId = connectChatId;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@NotNull Continuation<?> completion) {
        // The copy keeps the same state and chat id and starts at label 0.
        return (Continuation<Unit>) (Continuation) new GetChatDeepLinkCall(this.this$0, this.$connectChatId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object completion) {
        // Starting from a new instance means each invoke makes the call exactly once.
        return ((GetChatDeepLinkCall) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object chatDeepLink;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Only labels 0 and 1 are used; any other value ends in this exception.
                throw new IllegalStateException(StringDecoder.decode(4532));
            }
            // Rethrows the failure if the resumed call did not succeed.
            ResultKt.throwOnFailure(result);
            chatDeepLink = result;
        } else {
            ResultKt.throwOnFailure(result);
            // Set before calling so a resume after suspension returns instead of calling again.
            this.label = 1;
            chatDeepLink = this.this$0.state.getChatDeepLink(this.$connectChatId, this);
            // Example: the call suspends and COROUTINE_SUSPENDED goes up; later a resume with link
            // value v returns v.
            if (chatDeepLink == suspended) {
                return suspended;
            }
        }
        return chatDeepLink;
    }
}
