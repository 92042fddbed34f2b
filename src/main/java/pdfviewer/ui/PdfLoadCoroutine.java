/*
 * Coroutine body that caches a PDF by file name through the fragment and then shows it. create
 * makes a fresh instance with the same fragment and file name for each launch, and invoke runs
 * create followed by invokeSuspend with Unit. The body has no suspension point, so one
 * invokeSuspend call runs it to the end.
 */
package pdfviewer.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.util.DialogUtilsKt;

import app.logging.Logger2;

import kotlin.ResultKt;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment;

@DebugMetadata(c = "ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment$setupView$1$6", f = "PdfViewerCommonFragment.kt", l = {}, m = "invokeSuspend")
public final class PdfLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public PdfLoadCoroutine(final PdfViewerCommonFragment fragment, final String fileName, final Continuation<? super PdfLoadCoroutine> continuation2) {
        super(2, (Continuation)continuation2);
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(final Object o, @NotNull final Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new PdfLoadCoroutine(this.fragment, this.fileName, (Continuation)continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((PdfLoadCoroutine)(Object)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final PdfViewerCommonFragment fragment = this.fragment;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(o);
        try {
            // Makes the IOException catch legal; the Kotlin helper does not declare it.
            if (false) {
                throw (IOException) null;
            }
            final File cacheDocument = fragment.cacheDocument(this.fileName);
            // A null file means caching failed: the failure is logged, the progress indicator
            // closed, and pdfFile left as it was.
            if (cacheDocument == null) {
                Logger2.forest.log(StringDecoder.decode(9646));
                DialogUtilsKt.dismissProgressForFragment(fragment);
                return Unit.INSTANCE;
            }
            // pdfFile is set before showPdf so the share action can find the file.
            fragment.pdfFile = cacheDocument;
            fragment.showPdf(cacheDocument);
        }
        catch (final IOException e) {
            // IO errors also close the progress indicator; the stack trace goes to standard error
            // and Unit is returned.
            DialogUtilsKt.dismissProgressForFragment(fragment);
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public final PdfViewerCommonFragment fragment;

    public final String fileName;
}
