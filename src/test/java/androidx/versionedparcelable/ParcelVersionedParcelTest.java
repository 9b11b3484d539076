/*
 * Writes three fields by id into one Parcel, rewinds it and reads them back through a second
 * ParcelVersionedParcel. An id that was never written yields the default passed to the read.
 */
package androidx.versionedparcelable;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {
    @Test
    public void fieldsRoundTripAndMissingOnesReadAsDefault() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeInt(7, 1);
        out.writeString("seven", 3);
        out.writeLong(70L, 4);
        out.closeField();
        // Without rewinding, the reader would start after the written data.
        parcel.setDataPosition(0);
        ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
        assertEquals(7, in.readInt(0, 1));
        assertEquals(-1, in.readInt(-1, 2));
        assertEquals("seven", in.readString(null, 3));
        assertEquals(70L, in.readLong(0L, 4));
        parcel.recycle();
    }
}
