/*
 * Turns incoming binder transactions on the token callback channel into calls on the abstract
 * TokenCallback methods that a subclass implements. handleTransaction switches on the transaction
 * code and reads that code's fields in a fixed order: the Status first through
 * ParcelHelper.readParcelable, then any payload. When a code leads to a callback,
 * ParcelHelper.finishRead runs after the last field and before the method is called, and
 * handleTransaction then returns true. Codes whose layout is known but that have no TokenCallback
 * method still consume their fields and then throw, while unknown codes return false without
 * reading anything. The constructor only hands a decoded string to BinderStub.
 */
package app.tapandpay.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.zzab;
import com.google.android.gms.tapandpay.firstparty.zzad;
import com.google.android.gms.tapandpay.firstparty.zzap;
import com.google.android.gms.tapandpay.firstparty.zzg;
import com.google.android.gms.tapandpay.firstparty.zzj;
import com.google.android.gms.tapandpay.firstparty.zzl;
import com.google.android.gms.tapandpay.firstparty.zzn;
import com.google.android.gms.tapandpay.firstparty.zzp;
import com.google.android.gms.tapandpay.firstparty.zzr;
import com.google.android.gms.tapandpay.firstparty.zzt;
import com.google.android.gms.tapandpay.firstparty.zzv;
import com.google.android.gms.tapandpay.firstparty.zzx;
import com.google.android.gms.tapandpay.firstparty.zzz;
import com.google.android.gms.tapandpay.globalactions.GetGlobalActionCardsResponse;
import com.google.android.gms.tapandpay.issuer.PushProvisionSessionContext;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.quickaccesswallet.QuickAccessWalletConfig;

import kotlinx.coroutines.internal.m_2;
import app.feature.BinderStub;

/**
 * Receiving side of the token callback binder. Each handled code reads a Status first and then at
 * most one payload. Only codes 3, 9, 10, 19, 20 and 23 reach a TokenCallback method. Every other
 * handled code reads its fields and then throws.
 */
public abstract class TokenCallbackStub extends BinderStub implements TokenCallback {
    /**
     * Returns true only after one of the six callbacks has run. For example, code 20 carrying a
     * Status and a TokenStatus reads both, finishes the read, calls onTokenStatus and returns
     * true. Code 7 reads nothing and returns false. Code 11 reads a Status and an int and then
     * throws UnsupportedOperationException instead of returning.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        // Each case must mirror the sender's write order for that code exactly. Nothing in this
        // method checks the layout, so reading one field too few or too many leaves every later
        // read misaligned with no error at that point.
        switch (code) {
            case 2:
                // This group of cases reads only the leading fields, then throws whatever m_2.p
                // returns for the parcel. No callback runs and finishRead is never reached.
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 3:
                Status status2 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // The Bundle is read only to move past it. It is not passed to onStatus. The
                // Status must still be read before it, because fields come off the parcel in the
                // order they were written.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // finishRead comes after the last field and before the callback. A callback that
                // throws therefore never leaves the parcel half read.
                ParcelHelper.finishRead(parcel);
                onStatus(status2);
                return true;
            // Codes with a typed payload read it with that type's own CREATOR right after the
            // Status. The value is held in a local that is never used, because the case throws on
            // the next line. The read still moves the parcel past the payload before m_2.p
            // receives it.
            case 4:
                Status status3 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzp response = (zzp) ParcelHelper.readParcelable(parcel, zzp.CREATOR);
                throw m_2.p(parcel);
            // Codes 5, 6, 12, 14, 22, 25, 29, 38, 40, 44 and 45 follow code 2: they read the
            // Status only and then throw, so their parcels hold nothing beyond the Status that
            // this method consumes.
            case 5:
                Status status4 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 6:
                Status status5 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 8:
                Status status6 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzj response2 = (zzj) ParcelHelper.readParcelable(parcel, zzj.CREATOR);
                throw m_2.p(parcel);
            case 9:
                // Code 9 reads and drops its Status. onFinished takes no arguments.
                Status status7 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.finishRead(parcel);
                // onFinished is the only callback reached from a code that carries a Status but
                // passes none of its fields on.
                onFinished();
                return true;
            case 10:
                // Code 10 carries no fields, so nothing is read and finishRead is skipped.
                onReady();
                return true;
            case 11:
                Status status8 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // Codes 11, 13, 21, 49 and 55 consume a trailing int and finish the read. They
                // then throw, because TokenCallback has no method that takes the int.
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 12:
                Status status9 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 13:
                Status status10 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 14:
                Status status11 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 15:
                Status status12 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzl response3 = (zzl) ParcelHelper.readParcelable(parcel, zzl.CREATOR);
                throw m_2.p(parcel);
            case 17:
                Status status13 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // The credential response is read through ParcelHelper like the other payloads, so
                // it keeps the same Status-then-payload order and is discarded in the same way.
                RetrieveInAppPaymentCredentialResponse retrieveInAppPaymentCredentialResponse = (RetrieveInAppPaymentCredentialResponse) ParcelHelper.readParcelable(parcel, RetrieveInAppPaymentCredentialResponse.CREATOR);
                throw m_2.p(parcel);
            case 18:
                Status status14 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // Codes 18, 24 and 43 do the same with a trailing string.
                parcel.readString();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 19:
                Status status15 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // The string may be null and is passed on unchanged. The same applies to code 23.
                String readString = parcel.readString();
                ParcelHelper.finishRead(parcel);
                // For example, a parcel holding a Status followed by the string a reaches
                // onDeviceResult(status, a), and the method then returns true. If the callback
                // throws, the exception leaves handleTransaction after the parcel has already been
                // finished.
                onDeviceResult(status15, readString);
                return true;
            case 20:
                Status status16 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // The TokenStatus is handed over exactly as ParcelHelper returned it, with no
                // check.
                TokenStatus tokenStatus = (TokenStatus) ParcelHelper.readParcelable(parcel, TokenStatus.CREATOR);
                ParcelHelper.finishRead(parcel);
                // onTokenStatus is the only callback that receives a Parcelable payload besides
                // the Status. The other callbacks get a String, the Status alone, or nothing.
                onTokenStatus(status16, tokenStatus);
                return true;
            case 21:
                Status status17 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 22:
                Status status18 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            // Code 23 has the same layout as code 19. Only the transaction code decides whether
            // the string goes to onAccountResult or to onDeviceResult, so swapping the two codes
            // on either side would swap the callbacks without any read failing.
            case 23:
                Status status19 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                String readString2 = parcel.readString();
                ParcelHelper.finishRead(parcel);
                onAccountResult(status19, readString2);
                return true;
            case 24:
                Status status20 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readString();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 25:
                Status status21 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 27:
                Status status22 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzad response4 = (zzad) ParcelHelper.readParcelable(parcel, zzad.CREATOR);
                throw m_2.p(parcel);
            case 28:
                Status status23 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzz response5 = (zzz) ParcelHelper.readParcelable(parcel, zzz.CREATOR);
                throw m_2.p(parcel);
            case 29:
                Status status24 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 30:
                Status status25 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzr response6 = (zzr) ParcelHelper.readParcelable(parcel, zzr.CREATOR);
                throw m_2.p(parcel);
            case 31:
                Status status26 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzn response7 = (zzn) ParcelHelper.readParcelable(parcel, zzn.CREATOR);
                throw m_2.p(parcel);
            case 35:
                Status status27 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzab response8 = (zzab) ParcelHelper.readParcelable(parcel, zzab.CREATOR);
                throw m_2.p(parcel);
            case 38:
                Status status28 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 39:
                Status status29 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzv response9 = (zzv) ParcelHelper.readParcelable(parcel, zzv.CREATOR);
                throw m_2.p(parcel);
            case 40:
                Status status30 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 41:
                Status status31 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzap response10 = (zzap) ParcelHelper.readParcelable(parcel, zzap.CREATOR);
                throw m_2.p(parcel);
            // Codes 42, 47 and 53 carry types from packages other than firstparty but are handled
            // the same way as the firstparty payloads: read, discard, throw.
            case 42:
                Status status32 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                GetGlobalActionCardsResponse getGlobalActionCardsResponse = (GetGlobalActionCardsResponse) ParcelHelper.readParcelable(parcel, GetGlobalActionCardsResponse.CREATOR);
                throw m_2.p(parcel);
            case 43:
                Status status33 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readString();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 44:
                Status status34 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 45:
                Status status35 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw m_2.p(parcel);
            case 46:
                Status status36 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzx response11 = (zzx) ParcelHelper.readParcelable(parcel, zzx.CREATOR);
                throw m_2.p(parcel);
            case 47:
                Status status37 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                QuickAccessWalletConfig quickAccessWalletConfig = (QuickAccessWalletConfig) ParcelHelper.readParcelable(parcel, QuickAccessWalletConfig.CREATOR);
                throw m_2.p(parcel);
            case 48:
                Status status38 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzt response12 = (zzt) ParcelHelper.readParcelable(parcel, zzt.CREATOR);
                throw m_2.p(parcel);
            case 49:
                Status status39 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 50:
                Status status40 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // This array is read with Parcel.createTypedArray rather than ParcelHelper. It
                // yields null when the sender wrote a negative length.
                TokenInfo[] tokenInfoArr = parcel.createTypedArray(TokenInfo.CREATOR);
                throw m_2.p(parcel);
            case 51:
                Status status41 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzg response13 = (zzg) ParcelHelper.readParcelable(parcel, zzg.CREATOR);
                throw m_2.p(parcel);
            case 52:
                Status status42 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                // Code 52 consumes a byte array. Parcel.createByteArray also returns null for a
                // negative length.
                parcel.createByteArray();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            case 53:
                Status status43 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                PushProvisionSessionContext pushProvisionSessionContext = (PushProvisionSessionContext) ParcelHelper.readParcelable(parcel, PushProvisionSessionContext.CREATOR);
                throw m_2.p(parcel);
            case 55:
                Status status44 = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                throw new UnsupportedOperationException();
            // Gaps in the numbering land here, among them 1, 7, 16, 26, 32 to 34, 36, 37, 54 and
            // anything above 55.
            default:
                // Returning false reports the code as not handled here. For such codes this method
                // reads nothing from the parcel and calls no TokenCallback method.
                return false;
        }
    }

    /**
     * Every instance passes the same string-table entry, 318, to RemoteStub.
     */
    public TokenCallbackStub() {
        // StringDecoder.decode is called again on each construction, and its result goes straight
        // to the BinderStub constructor with no check here.
        super(strings.StringDecoder.decode(318));
    }
}
