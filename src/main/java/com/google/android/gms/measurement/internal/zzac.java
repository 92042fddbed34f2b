package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.measurement.ConditionalPropertyCreator;

/**
 * The measurement SDK's parcel of one conditional user property (R8 name kept, as the tree's
 * measurement code names it); fields 2 to 12 in the order ConditionalPropertyCreator reads them.
 */
public final class zzac extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zzac> CREATOR = new ConditionalPropertyCreator();

  public String a;
  public String b;
  public zzlk c;
  public long d;
  public boolean e;
  public String t;
  public zzau u;
  public long v;
  public zzau w;
  public long x;
  public zzau y;

  public zzac(String appId, String origin, zzlk userProperty, long creationTimestamp,
      boolean active, String triggerEventName, zzau timedOutEvent, long triggerTimeout,
      zzau triggeredEvent, long timeToLive, zzau expiredEvent) {
    this.a = appId;
    this.b = origin;
    this.c = userProperty;
    this.d = creationTimestamp;
    this.e = active;
    this.t = triggerEventName;
    this.u = timedOutEvent;
    this.v = triggerTimeout;
    this.w = triggeredEvent;
    this.x = timeToLive;
    this.y = expiredEvent;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.a, false);
    SafeParcelWriter.writeString(parcel, 3, this.b, false);
    SafeParcelWriter.writeParcelable(parcel, 4, this.c, flags, false);
    SafeParcelWriter.writeLong(parcel, 5, this.d);
    SafeParcelWriter.writeBoolean(parcel, 6, this.e);
    SafeParcelWriter.writeString(parcel, 7, this.t, false);
    SafeParcelWriter.writeParcelable(parcel, 8, this.u, flags, false);
    SafeParcelWriter.writeLong(parcel, 9, this.v);
    SafeParcelWriter.writeParcelable(parcel, 10, this.w, flags, false);
    SafeParcelWriter.writeLong(parcel, 11, this.x);
    SafeParcelWriter.writeParcelable(parcel, 12, this.y, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
