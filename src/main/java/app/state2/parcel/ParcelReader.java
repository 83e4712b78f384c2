package app.state2.parcel;

import android.os.Parcel;

/**
 * Reads the field-tagged parcel layout: an object starts with a header whose low 16 bits
 * are 0x4F45 and whose size follows; every field starts with a header whose low 16 bits are the field
 * id and whose high 16 bits are the size, or 0xFFFF with the size in the next int.
 */
public final class ParcelReader {
  private static final int OBJECT_HEADER = 0x4F45;

  private ParcelReader() {
  }

  private static int sizeOf(Parcel src, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : src.readInt();
  }

  /** Reads the object header and returns the position where the object's data ends. */
  public static int readSize(Parcel src) {
    final int header = src.readInt();
    final int size = sizeOf(src, header);
    final int start = src.dataPosition();
    if ((header & 0xFFFF) != OBJECT_HEADER) {
      throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    final int end = start + size;
    if (end < start || end > src.dataSize()) {
      throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static String readString(Parcel src, int header) {
    final int size = sizeOf(src, header);
    final int position = src.dataPosition();
    if (size == 0) {
      return null;
    }
    final String value = src.readString();
    src.setDataPosition(position + size);
    return value;
  }

  public static void skipUnknown(Parcel src, int header) {
    src.setDataPosition(src.dataPosition() + sizeOf(src, header));
  }

  public static void finishHeader(Parcel src, int end) {
    if (src.dataPosition() != end) {
      throw new IllegalArgumentException("Overread allowed size end=" + end);
    }
  }
}
