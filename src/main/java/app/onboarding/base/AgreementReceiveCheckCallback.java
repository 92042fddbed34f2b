/*
 * Receives download events and turns them into fragment updates. Each stage writes a debug line
 * through Logger2. A finished file is stored on the fragment with setTempFile and then posted
 * through the fragment's handler. An error deletes any partial file and publishes a
 * Resource.Failure on the view model's failure value, and completion dismisses the fragment's
 * progress dialog.
 */
package app.onboarding.base;

import java.io.File;

import download.DownloadListener;
import app.download.MiscUtils;
import app.ui.util.DialogUtilsKt;
import app.logging.Logger2;
import kotlin.reflect.KProperty;
import strings.StringDecoder;

import ua.dorraren.mobile.app.data.network.Resource;
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingAgreementReceiveCheckFragment;

public final class AgreementReceiveCheckCallback implements DownloadListener {
    public final OnBoardingAgreementReceiveCheckFragment fragment;

    public AgreementReceiveCheckCallback(OnBoardingAgreementReceiveCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgress(int written, int total, int percent) {
        // The written and total counts are appended between decoded pieces, and the builder is
        // then passed with percent and a space character to MiscUtils.appendIntChar before
        // logging.
        Logger2.forest.debug(MiscUtils.appendIntChar(new StringBuilder(StringDecoder.decode(6057)).append(written).append(StringDecoder.decode(6058)).append(total)
                .append(StringDecoder.decode(6059)), percent, ' '));
    }

    @Override
    public final void onDownloaded(File file) {
        Logger2.forest.debug(new StringBuilder(StringDecoder.decode(6060)).append(file).toString());
        // The file is set on the fragment before the post, so it is already stored when the posted
        // work runs.
        fragment.setTempFile(file);
        // The work is handed to the fragment's handler instead of running inside this callback.
        fragment.getHandler().post(new com.google.android.material.datepicker.c_2(7, fragment, file));
    }

    @Override
    public final void onError(File tempFile, String errorMessage) {
        Logger2.forest.debug(StringDecoder.decode(6061).concat(errorMessage));
        if (tempFile != null) {
            tempFile.delete();
        }
        Exception error = new Exception(errorMessage);
        // The message is wrapped in a new Exception, so observers of failure get a
        // Resource.Failure whose other slots are null.
        fragment.getViewModel().failure.setValue(new Resource.Failure(null, error, null, null, null));
    }

    @Override
    public final void onStart() {
        Logger2.forest.debugFormat(StringDecoder.decode(6055), new Object[0]);
    }

    @Override
    public final void onComplete() {
        Logger2.forest.debugFormat(StringDecoder.decode(6056), new Object[0]);
        // Of the five callbacks, only this one dismisses the progress dialog.
        DialogUtilsKt.dismissProgressForFragment(fragment);
    }
}
