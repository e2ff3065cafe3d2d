package top.defaults.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

import androidx.annotation.NonNull;

/**
 * An aspect ratio defined by two integers, width and height, kept in lowest terms.
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

  /**
   * a and b are width and height. Instances made through l hold them in lowest terms.
   */
  private final int a;
  private final int b;

  private AspectRatio(int width, int height) {
    this.a = width;
    this.b = height;
  }

  /**
   * Parse a ratio from its string representation. Format: width:height
   */
  public static AspectRatio S(String s) {
    // "16:9" gives l(16, 9). A missing colon or a non-integer part throws
    // IllegalArgumentException.
    int position = s.indexOf(':');
    if (position == -1) {
      throw new IllegalArgumentException("Malformed aspect ratio: " + s);
    }
    try {
      int w = Integer.parseInt(s.substring(0, position));
      int h = Integer.parseInt(s.substring(position + 1));
      return AspectRatio.l(w, h);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
    }
  }

  // Greatest common divisor
  private static int g(int x, int y) {
    while (y != 0) {
      int t = x;
      x = y;
      y = t % y;
    }
    return x;
  }

  /**
   * Cache keyed by reduced width, then by height, so each ratio maps to a single instance.
   */
  private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> c =
      new SparseArrayCompat<>(16);
  public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
    @Override
    public AspectRatio createFromParcel(Parcel in) {
      // Width is read before height, matching writeToParcel. Going through l reduces the values
      // and reuses the cached instance.
      return AspectRatio.l(in.readInt(), in.readInt());
    }

    @Override
    public AspectRatio[] newArray(int size) {
      return new AspectRatio[size];
    }
  };

  /**
   * Returns the cached {@link AspectRatio} for the given width and height.
   */
  public static AspectRatio l(int width, int height) {
    // 1920x1080 reduces by 120 to 16:9 and returns the same instance as l(16, 9).
    int gcd = g(width, height);
    width /= gcd;
    height /= gcd;
    SparseArrayCompat<AspectRatio> arrayWidth = c.get(width);
    if (arrayWidth == null) {
      AspectRatio ratio = new AspectRatio(width, height);
      arrayWidth = new SparseArrayCompat<>();
      arrayWidth.put(height, ratio);
      c.put(width, arrayWidth);
      return ratio;
    } else {
      AspectRatio ratio = arrayWidth.get(height);
      if (ratio == null) {
        ratio = new AspectRatio(width, height);
        arrayWidth.put(height, ratio);
      }
      return ratio;
    }
  }

  /**
   * Creates a {@link AspectRatio} for the given {@link x_2}.
   *
   * @param size the size from which the aspect ratio is created.
   * @return the matching {@link AspectRatio} instance.
   */
  public static AspectRatio m(x_2 size) {
    return l(size.d(), size.c());
  }

  /**
   * Returns the X-component of this aspect ratio.
   */
  public int h() {
    return a;
  }

  /**
   * Returns the Y-component of this aspect ratio.
   */
  public int i() {
    return b;
  }

  /**
   * Returns the ratio as a float value.
   *
   * @return w / h
   */
  public float T() {
    return (float) a / b;
  }

  @Override
  public int compareTo(@NonNull AspectRatio another) {
    // Equal fields give 0. Otherwise the order follows the float value.
    if (equals(another)) {
      return 0;
    } else if (T() - another.T() > 0) {
      return 1;
    }
    return -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else if (this == obj) {
      return true;
    } else if (obj instanceof AspectRatio) {
      AspectRatio another = (AspectRatio) obj;
      return a == another.a && b == another.b;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Rotates a by 16 bits and xors in b, so equal fields give equal hashes.
    return b ^ ((a >>> 16) | (a << 16));
  }

  /**
   * Return the {@link AspectRatio} that is the inverse of this aspect ratio.
   *
   * @return an inverse of the current aspect ratio
   */
  public AspectRatio j() {
    // 16:9 gives 9:16.
    return l(b, a);
  }

  /**
   * Reduces the size with the same d() and c() order as m, then compares fields. d() = 1280 and
   * c() = 720 match 16:9.
   */
  public boolean k(x_2 size) {
    int gcd = g(size.d(), size.c());
    int x = size.d() / gcd;
    int y = size.c() / gcd;
    return a == x && b == y;
  }

  @Override
  public String toString() {
    return a + ":" + b;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(a);
    dest.writeInt(b);
  }

}
