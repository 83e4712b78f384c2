/*
 * Rebuilds a StringPair from a Parcel by reading tagged fields until the recorded end position,
 * keeping tags 2 and 3 as the two strings, skipping any other tag, and closing the object before
 * building the pair.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;
import app.state2.parcel.ParcelReader;

public final class PairCreator implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel src) {
    // 返回值即对象数据的结束位置
    final int end = ParcelReader.readSize(src);
    // A field missing from the parcel leaves its string null in the resulting pair.
    String o_first = null;
    String o_second = null;
    while (src.dataPosition() < end) {
      final int header = src.readInt();
      // Only the low 16 bits select the field, but the full header is handed on to the reader
      // calls.
      switch (0xFFFF & header) {
        case 2:
          o_first = ParcelReader.readString(src, header);
          break;
        case 3:
          o_second = ParcelReader.readString(src, header);
          break;
        default:
          ParcelReader.skipUnknown(src, header);
          break;
      }
    }
    ParcelReader.finishHeader(src, end);
    return new StringPair(o_first, o_second);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new StringPair[size];
  }
}
