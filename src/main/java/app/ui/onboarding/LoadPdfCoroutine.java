/*
 * Coroutine body that downloads a PDF for OnboardingNGPdfViewerFragment and shows it.
 * invokeSuspend calls downloadPdf with the captured URL. On success it stores the file in the
 * fragment's pdfFile, which SharePdfClickHandler later reads, and calls showPdf. On a null result
 * or an IOException it dismisses the progress dialog. create copies the captured fragment and URL
 * into a fresh instance, and invoke creates one and runs it at once.
 */
package app.ui.onboarding;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.ui.util.DialogUtilsKt;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "OnboardingNGPdfViewerFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment$setupView$1$7"
)
public final class LoadPdfCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingNGPdfViewerFragment fragment;
    public final String $pdfUrl;

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final OnboardingNGPdfViewerFragment owner = this.fragment;
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any download starts.
        kotlin.ResultKt.throwOnFailure($result);

        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            // downloadPdf is called directly with no suspension point, so this body runs to the
            // end in one pass and every path returns Unit.
            File downloaded = owner.downloadPdf(this.$pdfUrl);
            // A null file means nothing was downloaded: log, hide progress and leave pdfFile
            // unchanged.
            if (downloaded == null) {
                timber.log.Timber.Forest.d(StringDecoder.decode(23275));
                DialogUtilsKt.dismissProgressForFragment(owner);
                return Unit.INSTANCE;
            }
            // Stored before showing, so the share handler can find the file once it is on screen.
            owner.pdfFile = downloaded;
            owner.showPdf(downloaded);
        } catch (IOException exception) {
            // On an I/O failure only the progress is dismissed and the trace printed; pdfFile
            // keeps its earlier value, and the share click does nothing while it is null.
            DialogUtilsKt.dismissProgressForFragment(owner);
            exception.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Each launch gets its own instance carrying the same fragment and URL.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadPdfCoroutine(this.fragment, this.$pdfUrl, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but not stored; the new instance runs immediately with Unit as its
        // starting result.
        return ((LoadPdfCoroutine) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadPdfCoroutine(OnboardingNGPdfViewerFragment fragment, String pdfUrl, kotlin.coroutines.Continuation<? super LoadPdfCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
        this.$pdfUrl = pdfUrl;
    }
}
