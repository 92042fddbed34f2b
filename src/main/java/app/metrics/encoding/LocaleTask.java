/*
 * Completes a logging event and hands it to an uploader's listener, choosing one of two paths by
 * kind: 0 for a MetricsUploader with an EventHolder, and any other value for a ThrottlingUploader
 * with a PushTokenizeCallback. Both paths set the event type on the event's builder and fill a new
 * FeatureResult with the uploader's package name, signature, version and module version, plus
 * device locales, source id, tag, level 10 and an active flag. They then attach the request to the
 * event and send it. The locale list is built under each uploader class's lock and kept in that
 * class's static shared field.
 */
package app.metrics.encoding;

import android.content.res.Resources;
import android.os.LocaleList;

import app.analytics.CustomEvent;
import app.analytics.EventType;
import app.analytics.HolderBuilder;
import app.analytics.ImmutableList;
import app.analytics.ImmutableList2;
import app.analytics.IndexedListIterator;
import app.analytics.LoggedConstants;
import app.analytics.PushTokenizeCallback;
import app.analytics.ThrottlingUploader;
import app.connect.internal.LogTag;
import com.google.android.gms.common.internal.Preconditions;
import builders.EventBuilder;
import compat.LocaleListView;
import compat.Locales;
import compat.PlatformLocaleList;
import logging.LogTags;
import strings.StringDecoder;
import transport.EventHolder;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleTask implements Runnable {
    /**
     * Cast to MetricsUploader when kind is 0 and to ThrottlingUploader otherwise; the constructor
     * stores it unchecked, so a mismatch with kind shows up only in run as ClassCastException.
     */
    public final Object owner;
    public final Object holder;
    public final Enum source;
    public final String tag;
    /**
     * 0 selects the MetricsUploader path; every other value, negative ones included, falls to
     * default.
     */
    public final int kind;

    public LocaleTask(Object owner, Object holder, Enum source, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Masked with 0x7FFFFFFF when stored, which clears only the sign bit, so 10 stays 10.
        int defaultLevel = 10;
        switch (this.kind) {
            case 0: {
                MetricsUploader builder = (MetricsUploader) this.owner;
                EventHolder holder = (EventHolder) this.holder;
                EventHolder holderEvent = holder;
                MetricEventType transportContext = (MetricEventType) this.source;
                String tag = this.tag;
                // Fails with NullPointerException on a null owner before any state is changed.
                builder.getClass();
                ((EventBuilder) holder.builder).eventType = transportContext;
                // The event's payload string becomes the request's sourceId below.
                String payloadString = holderEvent.getPayload();
                FeatureResult requestLog = new FeatureResult();
                requestLog.packageName = builder.packageName;
                requestLog.signature = builder.signature;
                ArraySequence cachedLocales;
                // Locking the class lets only one run at a time check and fill
                // MetricsUploader.shared.
                synchronized (MetricsUploader.class) {
                    cachedLocales = MetricsUploader.shared;
                    if (null == cachedLocales) {
                        // Reads the system-wide Resources configuration rather than the app's.
                        LocaleList localeList = Locales.getLocales(Resources.getSystem().getConfiguration());
                        LocaleListView compatList = new LocaleListView(new PlatformLocaleList(localeList));
                        com.google.android.gms.internal.measurement.f5_2 builder2 = new StringListBuilder();
                        // Appends each language tag in list order; two locales give a sequence of
                        // size 2 with the list's first locale at index 0.
                        for (int index = 0; index < compatList.size(); index++) {
                            Locale locale = compatList.get(index);
                            LogTag logTag = LogTags.DEFAULT;
                            String languageTag = locale.toLanguageTag();
                            // Throws NullPointerException if toLanguageTag returned null, before
                            // anything is stored.
                            languageTag.getClass();
                            builder2.a(builder2.c + 1);
                            Object[] storage = builder2.b;
                            int count = builder2.c;
                            builder2.c = count + 1;
                            storage[count] = languageTag;
                        }
                        builder2.d = true;
                        Object[] items = builder2.b;
                        int size = builder2.c;
                        SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                        // A zero-length list maps to the shared ArraySequence.EMPTY; otherwise the
                        // sequence wraps the builder's array with its count.
                        if (size == 0) {
                            cachedLocales = ArraySequence.EMPTY;
                        } else {
                            cachedLocales = new ArraySequence(size, items);
                        }
                        // Stored even when empty, so later runs skip the locale lookup as long as
                        // the stored value is non-null.
                        MetricsUploader.shared = cachedLocales;
                    }
                }
                requestLog.locales = cachedLocales;
                requestLog.active = Boolean.TRUE;
                requestLog.sourceId = payloadString;
                requestLog.tag = tag;
                // Uses the versionTask result only once the task succeeded; otherwise falls back
                // to the scheduler's version name.
                requestLog.version = builder.versionTask.isSuccessful() ? (String) builder.versionTask.getResult() : builder.scheduler.getVersionName();
                requestLog.level = (int) (defaultLevel & 0x7FFFFFFF);
                requestLog.moduleVersion = builder.moduleVersion;
                // The request is attached before send so the listener receives a complete event.
                holderEvent.request = requestLog;
                builder.listener.send(holderEvent);
                return;
            }
            default: {
                ThrottlingUploader uploader = (ThrottlingUploader) this.owner;
                PushTokenizeCallback event = (PushTokenizeCallback) this.holder;
                EventType evt = (EventType) this.source;
                final String tag = this.tag;
                // Null check on the uploader, as in the kind 0 path.
                uploader.getClass();
                HolderBuilder holderBuilder = (HolderBuilder) event.holder;
                holderBuilder.eventType = evt;
                CustomEvent user = (CustomEvent) holderBuilder.customEvent;
                String token;
                // A non-null user with a non-empty sourceId supplies the token; a null user, a
                // null id or an empty id all fall back to the same decoded string.
                if (user != null) {
                    int id = LoggedConstants.ZERO;
                    final String sourceId = user.sourceId;
                    if (sourceId != null && !sourceId.isEmpty()) {
                        Preconditions.checkNotEmpty(sourceId);
                        token = sourceId;
                    } else {
                        token = StringDecoder.decode(10202);
                    }
                } else {
                    token = StringDecoder.decode(10202);
                }
                final String id = token;
                FeatureResult request = new FeatureResult();
                request.packageName = uploader.packageName;
                request.signature = uploader.signature;
                ImmutableList2 locales;
                synchronized (ThrottlingUploader.class) {
                    locales = ThrottlingUploader.shared;
                    if (null == locales) {
                        LocaleList localeList = Locales.getLocales(Resources.getSystem().getConfiguration());
                        LocaleListView compatList = new LocaleListView(new PlatformLocaleList(localeList));
                        // Starts with room for 4 tags; fewer locales leave trailing nulls past
                        // size.
                        Object[] array = new Object[4];
                        int size = 0;
                        for (int i = 0; i < compatList.size(); i++) {
                            Locale locale = compatList.get(i);
                            LogTag logTag = LogTags.DEFAULT;
                            String languageTag = locale.toLanguageTag();
                            languageTag.getClass();
                            int newSize = size + 1;
                            int length = array.length;
                            // Grows the backing array by about half when it is full.
                            if (length < newSize) {
                                // Worked growth: length 4 and newSize 5 give 2 + 4 + 1 = 7, and a
                                // later 7 becomes 11; the power-of-two branch applies only if this
                                // falls short, and a negative overflow clamps to
                                // Integer.MAX_VALUE.
                                int newCapacity = ((length >> 1) + length) + 1;
                                if (newCapacity < newSize) {
                                    newCapacity = Integer.highestOneBit(newSize - 1) << 1;
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                array = Arrays.copyOf(array, newCapacity);
                            }
                            array[size] = languageTag;
                            size = newSize;
                        }
                        IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                        // size, not array.length, bounds the list: five locales leave a length-7
                        // array with only five slots used.
                        locales = size == 0 ? ImmutableList2.EMPTY : new ImmutableList2(size, array);
                        ThrottlingUploader.shared = locales;
                    }
                }
                // From here the steps match the kind 0 path, except the request goes into
                // event.activity.
                request.locales = locales;
                request.active = Boolean.TRUE;
                request.sourceId = id;
                request.tag = tag;
                request.version = uploader.versionTask.isSuccessful() ? (String) uploader.versionTask.getResult() : uploader.scheduler.getVersionName();
                request.level = (int) (defaultLevel & 0x7FFFFFFF);
                request.moduleVersion = uploader.moduleVersion;
                event.activity = request;
                uploader.listener.send(event);
                return;
            }
        }
    }
}
