/*
 * Adapts an Android Parcel to the VersionedParcel reader and writer, mapping each typed value to
 * the matching Parcel call and framing fields as size-prefixed records. A writer calls
 * setOutputField to open a record and writes its values; the next setOutputField or closeField
 * then goes back and fills in the record's size. A reader calls readField to skip records until
 * the wanted id, then reads the values in the same order they were written. Sub parcels share the
 * same Parcel and caches but have their own start and end bounds.
 */
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Maps each field id to the parcel position of its size slot, so closeField can go back and
     * fill it in.
     */
    private final SparseIntArray fieldOffsets = new SparseIntArray();
    /**
     * Id of the field being written; -1 means no record is open and closeField does nothing.
     */
    private int currentFieldId = -1;
    /**
     * Id from the last record header read; -1 until readField reads one.
     */
    private int nextFieldId = -1;
    private final Parcel parcel;
    private final int startPosition;
    private final int endPosition;
    /**
     * Start of the next unread record; it moves forward by each record's stored size.
     */
    private int readPosition;
    private final String prefix;

    ParcelVersionedParcel(Parcel parcel) {
        // Reads start at the current parcel position and may run to the end of the data, with
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    private ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix,
            ArrayMap read, ArrayMap write, ArrayMap classCache) {
        super(read, write, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeByteArray(byte[] value) {
        // Null is written as length -1, which readByteArray turns back into null.
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeByteArray(byte[] value, int offset, int len) {
        if (value != null) {
            parcel.writeInt(len);
            parcel.writeByteArray(value, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long val) {
        parcel.writeLong(val);
    }

    @Override
    public void writeFloat(float val) {
        parcel.writeFloat(val);
    }

    @Override
    public void writeDouble(double val) {
        parcel.writeDouble(val);
    }

    @Override
    public void writeStrongBinder(IBinder val) {
        parcel.writeStrongBinder(val);
    }

    @Override
    public void writeStrongInterface(IInterface val) {
        parcel.writeStrongInterface(val);
    }

    @Override
    public void writeBundle(Bundle val) {
        parcel.writeBundle(val);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0x0);
    }

    @Override
    public void setOutputField(int fieldId) {
        // The previous record is sized before the new one begins, so records never nest.
        closeField();
        currentFieldId = fieldId;
        // Record layout is size, id, payload. For field 3 opened at position 100 with one int
        // payload, the header ends at 108 and the payload at 112, so closeField writes 12 at
        // position 100.
        fieldOffsets.put(currentFieldId, parcel.dataPosition());
        // Placeholder size, overwritten by closeField.
        writeInt(0);
        writeInt(currentFieldId);
    }

    @Override
    protected void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0x0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public boolean readField(int fieldId) {
        // Skips forward field by field until the requested id is reached or passed
        while (this.readPosition < endPosition) {
            if (nextFieldId == fieldId) {
                return true;
            }
            // The search gives up once the next record's id, compared as decimal text, sorts after
            // the requested id.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reading size then id leaves the parcel at the record's payload, so after a true
            // result the caller reads values directly; in the trace above, readPosition goes from
            // 100 to 112 and the data position stands at 108.
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            this.nextFieldId = parcel.readInt();
            this.readPosition = size + readPosition;
        }
        // Reached when the bounded region runs out; a match on the last record still counts.
        return this.nextFieldId == fieldId;
    }

    @Override
    public void writeBoolean(boolean val) {
        // Stored as a full int, 1 or 0; readBoolean treats any nonzero int as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Uses this class's class loader to resolve classes inside the bundle.
        return parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public Parcelable readParcelable() {
        // Same class loader choice as readBundle.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void closeField() {
        // Without an open field there is no size slot to patch.
        if (currentFieldId >= 0) {
            int offset = fieldOffsets.get(currentFieldId);
            int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(currentPosition - offset);
            // Restores the write position so later writes append after the payload.
            parcel.setDataPosition(currentPosition);
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    protected CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    protected VersionedParcel createSubParcel() {
        // Before any record is read, the sub parcel may run to this parcel's end; afterwards it
        // stops at the end of the current record. Caches are shared, and the prefix gains two
        // spaces per nesting level.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition, prefix + "  ", mReadCache,
                mWriteCache, mParcelizerCache);
    }

    @Override
    public byte[] readByteArray() {
        int size = parcel.readInt();
        // A negative length is the null marker written by writeByteArray.
        if (size < 0) {
            return null;
        }
        byte[] value = new byte[size];
        parcel.readByteArray(value);
        return value;
    }
}
