package pdfviewer.ui;

import continuations.Continuation2;

import coroutineintrinsics.CoroutineSingletons;

import coroutinescope.CoroutineScope;

import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;

import app.ui.util.DialogUtilsKt;

import app.logging.Logger2;

import core.results.ResultKt;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment;

/**
 * Caches the named document, stores it on the fragment and shows it. Every path returns Unit.
 */
@DebugMetadata(c = "ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment$setupView$1$6", f = "PdfViewerCommonFragment.kt", l = {}, m = "invokeSuspend")
public final class PdfLoadCoroutine extends SuspendLambda implements Function2 {
    public PdfLoadCoroutine(final PdfViewerCommonFragment fragment, final String fileName, final Continuation2<? super PdfLoadCoroutine> continuation2) {
        super(2, (Continuation2)continuation2);
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(final Object o, @NotNull final Continuation2<?> continuation) {
        // Each start gets a fresh instance holding the same fragment and file name.
        return (Continuation2<Unit>)(Continuation2)new PdfLoadCoroutine(this.fragment, this.fileName, (Continuation2)continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((PdfLoadCoroutine)(Object)this.create((CoroutineScope)coroutineScope, (Continuation2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final PdfViewerCommonFragment fragment = this.fragment;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is thrown before any work starts.
        ResultKt.throwOnFailure(o);
        try {
            // Makes the IOException catch legal; the Kotlin helper does not declare it.
            if (false) {
                throw (IOException) null;
            }
            final File cacheDocument = PdfViewerCommonFragment.cacheDocument(fragment, this.fileName);
            // With no cached file, the load logs, hides the progress dialog and ends without
            // touching pdfFile.
            if (cacheDocument == null) {
                Logger2.forest.log(StringDecoder.decode(9646));
                DialogUtilsKt.dismissProgressForFragment(fragment);
                return Unit.a;
            }
            // Set before showing, so the share action can find the file, and it stays set even if
            // showPdf throws.
            fragment.pdfFile = cacheDocument;
            PdfViewerCommonFragment.showPdf(fragment, cacheDocument);
        }
        catch (final IOException e) {
            // The progress dialog is hidden on an IO failure too, so it never stays up after this
            // load ends.
            DialogUtilsKt.dismissProgressForFragment(fragment);
            e.printStackTrace();
        }
        return Unit.a;
    }

    public final PdfViewerCommonFragment fragment;

    public final String fileName;
}
