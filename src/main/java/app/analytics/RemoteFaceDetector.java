/*
 * Client side of a binder interface. detectFaces writes three object wrappers, six ints and an
 * options object into a parcel, sends transaction 4, and returns the zzf array read from the
 * reply.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzp;
import strings.StringDecoder;

public final class RemoteFaceDetector extends BinderProxy {
   public final zzf[] detectFaces(com.google.android.gms.dynamic.ObjectWrapper firstWrapper, com.google.android.gms.dynamic.ObjectWrapper secondWrapper, com.google.android.gms.dynamic.ObjectWrapper thirdWrapper, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, zzp options) throws RemoteException {
      // The write order below must match what the remote side reads.
      Parcel data = obtainTokenParcel();
      // Reading the field makes sure ParcelUtils is initialised.
      int marker = Defaults.DEFAULT_FLAGS;
      data.writeStrongBinder(firstWrapper);
      data.writeStrongBinder(secondWrapper);
      data.writeStrongBinder(thirdWrapper);
      data.writeInt(firstValue);
      data.writeInt(secondValue);
      data.writeInt(thirdValue);
      data.writeInt(fourthValue);
      data.writeInt(fifthValue);
      data.writeInt(sixthValue);
      // Marks the options as present.
      data.writeInt(1);
      // options is dereferenced here, so a null options throws NullPointerException.
      options.writeToParcel(data, 0);
      // Transaction code 4 selects the remote method.
      Parcel reply = transactAndRead(data, 4);
      zzf[] faces = reply.createTypedArray(zzf.CREATOR);
      // The array has already been built from the reply, so recycling the reply does not affect
      // the result.
      reply.recycle();
      return faces;
   }

   public RemoteFaceDetector(IBinder binder) {
      // The interface descriptor passed to the base class comes from StringDecoder with id 28554.
      super(binder, StringDecoder.decode(28554));
   }
}
