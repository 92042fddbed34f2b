package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer library (not served by the registry): the referrer
 * details. With no GetApps store on this host none are ever handed out.
 */
public final class GetAppsReferrerDetails {
    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getReferrerClickTimestampSeconds() { return 0L; }

    public long getReferrerClickTimestampServerSeconds() { return 0L; }

    public long getInstallBeginTimestampSeconds() { return 0L; }

    public long getInstallBeginTimestampServerSeconds() { return 0L; }
}
