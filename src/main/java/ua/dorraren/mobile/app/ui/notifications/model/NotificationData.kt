/*
 * Models notification payloads as Parcelable values that share one abstract base holding the code,
 * title, message and channel category. Each Parcelize data subclass fixes the category to its own
 * NotificationChannelType and forwards its constructor values to the base, so code that only sees
 * NotificationData can still read code, title and message. Each subclass replaces the generated
 * toString with one built from StringDecoder fragments.
 */
package ua.dorraren.mobile.app.ui.notifications.model

import android.os.Parcelable

import app.data.notification.NotificationChannelType
import app.data.notification.NotificationType

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

/**
 * Code, title, message and category are read from the base class; each subclass also keeps them
 * in its own underscored fields, which Parcelize writes.
 */
abstract class NotificationData(
    val code: Int,
    val title: String?,
    val message: String?,
    val category: NotificationChannelType
) : Parcelable {
    /**
     * Every parameter has a default, so Default() gives code 0 with null title and message.
     */
    @Parcelize
    data class Default(
        val _code: Int = 0,
        val _title: String? = null,
        val _message: String? = null
    ) : NotificationData(
        code = _code,
        title = _title,
        message = _message,
        category = NotificationChannelType.DEFAULT
    ) {
        override fun toString(): String {
            // Null fields are appended as the text "null". The closing ')' is appended directly.
            return StringBuilder(StringDecoder.decode(5295)).append(_code)
                .append(StringDecoder.decode(5296)).append(_title)
                .append(StringDecoder.decode(5297)).append(_message).append(')')
                .toString()
        }
    }

    /**
     * _detail and _channel exist only on this subclass, so callers holding a NotificationData must
     * cast to NCMessage to read them.
     */
    @Parcelize
    data class NCMessage(
        val _code: Int = 0,
        val _title: String? = null,
        val _message: String? = null,
        val _detail: String? = null,
        val _channel: NotificationType? = null
    ) : NotificationData(
        code = _code,
        title = _title,
        message = _message,
        category = NotificationChannelType.NOTIFICATION_CENTER
    ) {
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(5443)).append(_code)
                .append(StringDecoder.decode(5444)).append(_title)
                .append(StringDecoder.decode(5445)).append(_message)
                .append(StringDecoder.decode(5446)).append(_detail)
                .append(StringDecoder.decode(5447)).append(_channel).append(')')
                .toString()
        }
    }

    /**
     * Title comes before code here, unlike Default and NCMessage. For example, Oobauth("t", 5) is
     * positionally valid, but Default("t", 5) would not compile.
     */
    @Parcelize
    data class Oobauth(
        val _title: String? = null,
        val _code: Int = 0,
        val _message: String? = null,
        val _extra: String? = null
    ) : NotificationData(
        code = _code,
        title = _title,
        message = _message,
        category = NotificationChannelType.OOBAUTH
    ) {
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(8054)).append(_code)
                .append(StringDecoder.decode(8055)).append(_title)
                .append(StringDecoder.decode(8056)).append(_message)
                .append(StringDecoder.decode(8057)).append(_extra).append(')')
                .toString()
        }
    }

    /**
     * Has the same constructor shape and order as Oobauth. Only the category and the decoded
     * toString fragments differ.
     */
    @Parcelize
    data class Transaction(
        val _title: String? = null,
        val _code: Int = 0,
        val _message: String? = null,
        val _extra: String? = null
    ) : NotificationData(
        code = _code,
        title = _title,
        message = _message,
        category = NotificationChannelType.TRANSACTION
    ) {
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(4009)).append(_code)
                .append(StringDecoder.decode(4010)).append(_title)
                .append(StringDecoder.decode(4011)).append(_message)
                .append(StringDecoder.decode(4012)).append(_extra).append(')')
                .toString()
        }
    }
}
