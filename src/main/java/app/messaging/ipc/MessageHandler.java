/*
 * Main-looper handler behind MessengerClient's reply messenger that reads each incoming Intent and
 * settles pending requests through completeRequest. A parcelable extra may replace the client's
 * zzd or Messenger channel for later sends. Intents with the wrong action are dropped. The rest
 * are matched to a request id, either from a reply string checked against REQUEST_ID_PATTERN or
 * from an error string split into fields, while an error without an id is passed on for the ids
 * held in pendingResponses.
 */
package app.messaging.ipc;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;

import strings.StringDecoder;

import java.util.regex.Matcher;

public final class MessageHandler extends e8.b_2 {
    public final MessengerClient client;

    public MessageHandler(MessengerClient messengerClient, Looper looper) {
        super(looper);
        this.client = messengerClient;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        MessengerClient messengerClient = this.client;
        if (message == null || !(message.obj instanceof Intent)) {
            Log.w(StringDecoder.decode(20096), StringDecoder.decode(20097));
            return;
        }
        Intent intent = (Intent) message.obj;
        // The loader is set before any extra is read, so the parcelled zzd class can be resolved
        // while the extras are unparcelled.
        intent.setExtrasClassLoader(new ExtrasClassLoader());
        if (intent.hasExtra(StringDecoder.decode(20072))) {
            Parcelable parcelableExtra = intent.getParcelableExtra(StringDecoder.decode(20073));
            // The extra may be either type, and a match overwrites the client's field; sendRequest
            // prefers serviceMessenger when both fields are set.
            if (parcelableExtra instanceof zzd) {
                messengerClient.compatMessenger = (zzd) parcelableExtra;
            }
            if (parcelableExtra instanceof Messenger) {
                messengerClient.serviceMessenger = (Messenger) parcelableExtra;
            }
        }
        Intent intent2 = (Intent) message.obj;
        String action2 = intent2.getAction();
        if (!StringDecoder.decode(20074).equals(action2)) {
            if (Log.isLoggable(StringDecoder.decode(20075), 3)) {
                String valueOf = String.valueOf(action2);
                Log.d(StringDecoder.decode(20077), valueOf.length() != 0 ? StringDecoder.decode(20076).concat(valueOf) : new String(StringDecoder.decode(20076)));
            }
            return;
        }
        String stringExtra = intent2.getStringExtra(StringDecoder.decode(20078));
        if (stringExtra == null) {
            // A second key is tried when the first is missing, so the reply can arrive under
            // either name.
            stringExtra = intent2.getStringExtra(StringDecoder.decode(20079));
        }
        if (stringExtra != null) {
            // Reply carrying a request id and a value
            Matcher matcher = MessengerClient.REQUEST_ID_PATTERN.matcher(stringExtra);
            if (!matcher.matches()) {
                if (Log.isLoggable(StringDecoder.decode(20093), 3)) {
                    String valueOf5 = String.valueOf(stringExtra);
                    Log.d(StringDecoder.decode(20077), valueOf5.length() != 0 ? StringDecoder.decode(20094).concat(valueOf5) : new String(StringDecoder.decode(20094)));
                }
                return;
            }
            String requestId = matcher.group(1);
            String value = matcher.group(2);
            // A null first group leaves the reply unmatched, and no request is completed.
            if (requestId == null) {
                return;
            }
            Bundle extras = intent2.getExtras();
            extras.putString(StringDecoder.decode(20095), value);
            messengerClient.completeRequest(extras, requestId);
            return;
        }
        String stringExtra2 = intent2.getStringExtra(StringDecoder.decode(20080));
        if (stringExtra2 == null) {
            String valueOf2 = String.valueOf(intent2.getExtras());
            StringBuilder sb = new StringBuilder(valueOf2.length() + 49);
            sb.append(StringDecoder.decode(20081)).append(valueOf2);
            Log.w(StringDecoder.decode(20082), sb.toString());
            return;
        }
        if (Log.isLoggable(StringDecoder.decode(20083), 3)) {
            String valueOf3 = String.valueOf(stringExtra2);
            Log.d(StringDecoder.decode(20085), valueOf3.length() != 0 ? StringDecoder.decode(20084).concat(valueOf3) : new String(StringDecoder.decode(20084)));
        }
        // An error string without the decoded prefix carries no id, so its extras go to
        // completeRequest for the ids in pendingResponses while the map's lock is held.
        if (!stringExtra2.startsWith(StringDecoder.decode(20086))) {
            // Error without a request id: hand it to every pending request
            synchronized (messengerClient.pendingResponses) {
                for (int i = 0; i < messengerClient.pendingResponses.size(); i++) {
                    messengerClient.completeRequest(intent2.getExtras(), (String) messengerClient.pendingResponses.keyAt(i));
                }
            }
            return;
        }
        // The string needs at least four fields with the second equal to a decoded marker. Field 2
        // is the request id and field 3 is the message, which loses its first character when it
        // starts with a decoded prefix.
        String[] split = stringExtra2.split(StringDecoder.decode(20087));
        if (split.length <= 3 || !StringDecoder.decode(20088).equals(split[1])) {
            String valueOf4 = String.valueOf(stringExtra2);
            Log.w(StringDecoder.decode(20092), valueOf4.length() != 0 ? StringDecoder.decode(20091).concat(valueOf4) : new String(StringDecoder.decode(20091)));
            return;
        }
        String requestId = split[2];
        String str = split[3];
        if (str.startsWith(StringDecoder.decode(20089))) {
            str = str.substring(1);
        }
        // putExtra returns the same intent, so the message is added to its extras before they
        // complete the request.
        messengerClient.completeRequest(intent2.putExtra(StringDecoder.decode(20090), str).getExtras(), requestId);
    }
}
