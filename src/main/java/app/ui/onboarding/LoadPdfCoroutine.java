package app.ui.onboarding;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.ui.util.DialogUtilsKt;

import strings.StringDecoder;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment;

import zh.c0_2;

/**
 * Coroutine body that downloads the PDF at $pdfUrl and shows it in the fragment. It has no
 * suspension points, so each start runs to completion in one call.
 */
@af.e_2(
        f = "OnboardingNGPdfViewerFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment$setupView$1$7"
)
public final class LoadPdfCoroutine extends af.i_2 implements Function2 {
    public final OnboardingNGPdfViewerFragment fragment;
    public final String $pdfUrl;

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        final OnboardingNGPdfViewerFragment owner = this.fragment;
        final ze.a_2 coroutineSuspended = ze.a_2.COROUTINE_SUSPENDED;
        ue.l_2.b($result);

        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            // A null result means the download failed without throwing. That path logs a message,
            // hides the progress and leaves pdfFile unchanged.
            File downloaded = OnboardingNGPdfViewerFragment.downloadPdf(owner, this.$pdfUrl);
            if (downloaded == null) {
                lj.a_2.a.a(StringDecoder.decode(23275));
                DialogUtilsKt.dismissProgressForFragment(owner);
                return Unit.INSTANCE;
            }
            // pdfFile is set before showing the document, so the share handler can use the file as
            // soon as it is displayed.
            owner.pdfFile = downloaded;
            OnboardingNGPdfViewerFragment.showPdf(owner, downloaded);
        } catch (IOException exception) {
            DialogUtilsKt.dismissProgressForFragment(owner);
            exception.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final ye.d_2<Unit> create(Object value, @NotNull ye.d_2<?> completion) {
        // Each start gets a fresh instance that carries the same fragment and URL. The scope value
        // is ignored.
        return (ye.d_2<Unit>) (ye.d_2) new LoadPdfCoroutine(this.fragment, this.$pdfUrl, (ye.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance with Unit as its initial result.
        return ((LoadPdfCoroutine) (Object) this.create((c0_2) scope, (ye.d_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadPdfCoroutine(OnboardingNGPdfViewerFragment fragment, String pdfUrl, ye.d_2<? super LoadPdfCoroutine> completion) {
        super(2, (ye.d_2) completion);
        this.fragment = fragment;
        this.$pdfUrl = pdfUrl;
    }
}
