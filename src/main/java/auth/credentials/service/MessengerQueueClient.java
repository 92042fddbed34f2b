package auth.credentials.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.common.api.e_2;

import strings.StringDecoder;

public final class MessengerQueueClient extends m7.d_2 {

  public final a7.a_2.a_3 options;

  public MessengerQueueClient(Context context, Looper looper, m7.c_2 clientSettings,
                              a7.a_2.a_3 options, e_2.a_2 baseLister, e_2.b_2 failedListener) {
    super(context, looper, 68, clientSettings, baseLister, failedListener);
    // Null options fall back to the defaults in a7.a_2.a_3.c.
    a7.a_2.a_3.a_4 builder = new a7.a_2.a_3.a_4(options == null ? a7.a_2.a_3.c : options);
    // Sixteen random bytes encode to a 22-character string without padding, giving each client a
    // fresh value in options.b.
    byte[] bytes = new byte[16];
    RandomHolder.random.nextBytes(bytes);
    // URL_SAFE | NO_WRAP | NO_PADDING
    builder.b = Base64.encodeToString(bytes, 11);
    this.options = new a7.a_2.a_3(builder);
  }

  @Override
  public final Bundle v() {
    a7.a_2.a_3 options = this.options;
    options.getClass();
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decode(1348), null);
    bundle.putBoolean(StringDecoder.decode(1349), options.a);
    bundle.putString(StringDecoder.decode(1350), options.b);
    return bundle;
  }

  @Override
  public final int k() {
    return 12800000;
  }

  @Override
  public final IInterface r(IBinder iBinder) {
    // A null binder yields null instead of a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.decode(1347));
    // Within the same process the local object is used directly; otherwise the binder is wrapped
    // in a PendingRequest proxy.
    return iInterface instanceof PendingRequest impl ? impl : new PendingRequest(iBinder);
  }

  @Override
  public final String y() {
    return StringDecoder.decode(1351);
  }

  @Override
  public final String z() {
    return StringDecoder.decode(1352);
  }

}
