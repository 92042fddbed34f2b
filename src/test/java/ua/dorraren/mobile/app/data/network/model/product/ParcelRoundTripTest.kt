/*
 * Writes a value to a Parcel, rewinds and reads it back through its CREATOR, then checks equality.
 * This only holds if the write and read orders match field for field.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.dorraren.mobile.app.data.network.model.TokenResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Without rewinding to 0 the reader would start after the written data.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            // recycle runs even when reading throws, returning the parcel to the pool.
            parcel.recycle()
        }
    }

    @Test
    fun tokenResponseKeepsNullAndPresentInts() {
        // A present int next to nulls checks that each nullable field's presence is written and
        // read back in the same order.
        val token = TokenResponse("access", 300, null, null)
        assertEquals(token, roundTrip(token, TokenResponse.CREATOR))
    }

    @Test
    fun designKeepsItsPresenceFlagsInOrder() {
        val design = Design(
            designId = DesignIdType.VISA_CLASSIC_CREDIT,
            dateExpiryColor = Design.DesignElementColor("#000000", "#ffffff"),
            numberColor = Design.DesignElementColor(null, "#ff0000"),
        )
        assertEquals(design, roundTrip(design, Design.CREATOR))
    }
}
