/*
 * Client-side binder proxy that requests a detector from a remote service. detect builds its
 * request on the parcel from obtainTokenParcel, adding the wrapped object's binder and then the
 * options. It sends transaction code 1 and turns the returned binder into a RemoteFaceDetector.
 */
package app.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zzh;

import strings.StringDecoder;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DetectorProxy extends BinderProxy implements FeatureFlags2 {
   @Override
   public final RemoteFaceDetector detect(ObjectWrapper objectWrapper, zzh options) throws RemoteException {
      Parcel data = this.obtainTokenParcel();
      int flags = Defaults.DEFAULT_FLAGS;
      data.writeStrongBinder(objectWrapper);
      // A 1 before the options marks a non-null parcelable, as the AIDL parcel layout expects.
      data.writeInt(1);
      options.writeToParcel(data, 0);
      Parcel reply = this.transactAndRead(data, 1);
      IBinder binder = reply.readStrongBinder();
      RemoteFaceDetector detector;
      if(binder == null) {
         detector = null;
      } else {
         IInterface local = binder.queryLocalInterface(StringDecoder.decode(25030));
         // A binder in the same process yields its local object; a remote one gets a new
         // RemoteFaceDetector wrapper.
         if(local instanceof RemoteFaceDetector) {
            detector = (RemoteFaceDetector)local;
         } else {
            detector = new RemoteFaceDetector(binder);
         }
      }

      reply.recycle();
      return detector;
   }

   public DetectorProxy(IBinder binder) {
      super(binder, StringDecoder.decode(25029));
   }
}
