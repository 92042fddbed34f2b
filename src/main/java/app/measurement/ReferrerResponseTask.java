/*
 * Handles a fetch result on the task executor. For status 200, 204 or 304 without an error it
 * marks responseReceived, parses the body as a JSON object with a URL, a referrer and a timestamp,
 * and checks that some activity can open the URL. If one can, it logs an event carrying the
 * referrer, commits the URL and timestamp to a separate named preferences file and broadcasts only
 * after that commit succeeds; other outcomes are logged at debug, warning or error level.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ReferrerResponseTask implements Runnable {
    public final HttpFetchTask fetchTask;
    public final int responseCode;
    /**
     * Null both on success and when the fetch ended in a non-IO throwable; in the second case
     * responseBody is null too.
     */
    public final Exception error;
    public final byte[] responseBody;
    public final Map headers;

    public ReferrerResponseTask(HttpFetchTask httpFetchTask, int i, IOException iOException,
            byte[] bArr, Map map) {
        super();
        this.fetchTask = httpFetchTask;
        this.responseCode = i;
        this.error = iOException;
        this.responseBody = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        MeasurementManager manager = this.fetchTask.callback.manager;
        ParamValidator paramValidator = manager.validator;
        // The decoded names are read as JSON fields and reused as keys: the referrer name in the
        // event bundle, the URL and timestamp names in the preferences file.
        String timestampKey = StringDecoder.decode(10670);
        String referrerKey = StringDecoder.decode(10671);
        String defaultValue = StringDecoder.decode(10672);
        String urlKey = StringDecoder.decode(10673);
        JSONObject jsonObject;
        if (responseCode == 200 || responseCode == 204 || responseCode == 304) {
            if (error == null) {
                SessionPrefs sessionPrefs = manager.sessionPrefs;
                MeasurementManager.requireHelper(sessionPrefs);
                // Set before the body is checked, so it records that a successful response arrived
                // even when the body is empty or not valid JSON.
                sessionPrefs.responseReceived.setValue(true);
                byte[] bArr = responseBody;
                if (bArr != null && bArr.length != 0) {
                    String str = new String(bArr);
                    try {
                        jsonObject = new JSONObject(str);
                        String optString = jsonObject.optString(urlKey, defaultValue);
                        String optString2 = jsonObject.optString(referrerKey, defaultValue);
                        // A missing timestamp reads as 0.0.
                        double optDouble = jsonObject.optDouble(timestampKey, 0.0d);
                        if (TextUtils.isEmpty(optString)) {
                            MeasurementManager.requireComponent(manager.logger);
                            manager.logger.debugSink.log(StringDecoder.decode(10674));
                            return;
                        }
                        MeasurementManager.requireHelper(paramValidator);
                        if (!TextUtils.isEmpty(optString)) {
                            // A null or empty result means no activity resolves this action and
                            // URI, and control falls through to the warning that logs the referrer
                            // and URL.
                            List<ResolveInfo> queryIntentActivities = ((MeasurementManager) paramValidator.manager).context.getPackageManager().queryIntentActivities(new Intent(StringDecoder.decode(10675), Uri.parse(optString)), 0);
                            if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                                Bundle bundle = new Bundle();
                                bundle.putString(referrerKey, optString2);
                                bundle.putString(StringDecoder.decode(10676), StringDecoder.decode(10677));
                                // The event is logged before the preferences write, so it is sent
                                // even if storing fails below.
                                manager.events.logEvent(StringDecoder.decode(10678), StringDecoder.decode(10679), bundle);
                                if (TextUtils.isEmpty(optString)) {
                                    return;
                                }
                                SharedPreferences sharedPreferences;
                                try {
                                    Context context = ((MeasurementManager) paramValidator.manager).context;
                                    String preferencesName = StringDecoder.decode(10680);
                                    sharedPreferences = context.getSharedPreferences(preferencesName, 0);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    edit.putString(urlKey, optString);
                                    // SharedPreferences has no double type, so the timestamp is
                                    // stored as its raw long bits; for example 1.5 is stored as
                                    // 0x3FF8000000000000 and must be read back with
                                    // Double.longBitsToDouble.
                                    edit.putLong(timestampKey, Double.doubleToRawLongBits(optDouble));
                                    // commit writes synchronously and reports failure, so the
                                    // broadcast goes out only once the values are on disk.
                                    if (!edit.commit()) {
                                        return;
                                    }
                                } catch (RuntimeException runtimeException) {
                                    Logger2 logger = ((MeasurementManager) paramValidator.manager).logger;
                                    MeasurementManager.requireComponent(logger);
                                    logger.errorSink.logDetail(runtimeException, StringDecoder.decode(10682));
                                    return;
                                }
                                Intent intent = new Intent(StringDecoder.decode(10681));
                                ((MeasurementManager) paramValidator.manager).context.sendBroadcast(intent);
                                return;
                            }
                        }
                        MeasurementManager.requireComponent(manager.logger);
                        manager.logger.warningSink.logCode(optString2, optString, StringDecoder.decode(10683));
                        return;
                    } catch (JSONException e) {
                        MeasurementManager.requireComponent(manager.logger);
                        String errorMessage;
                        errorMessage = StringDecoder.decode(10684);
                        manager.logger.errorSink.logDetail(e, errorMessage);
                        return;
                    }
                }
                MeasurementManager.requireComponent(manager.logger);
                String errMsg;
                errMsg = StringDecoder.decode(10685);
                manager.logger.debugSink.log(errMsg);
                return;
            }
            // A success status with an IOException, such as a body read that failed, ends here.
            MeasurementManager.requireComponent(manager.logger);
            String errMsg = StringDecoder.decode(10686);
            manager.logger.warningSink.logCode(responseCode, error, errMsg);
            return;
        }
        // Any other status, including 0 when no response was received, is logged with the status
        // and error.
        MeasurementManager.requireComponent(manager.logger);
        String errMsg = StringDecoder.decode(10686);
        manager.logger.warningSink.logCode(responseCode, error, errMsg);
    }
}
