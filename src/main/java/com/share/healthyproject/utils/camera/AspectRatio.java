package com.share.healthyproject.utils.camera;

import android.os.Parcel;
import android.util.Size;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

/**
 * Reduced width:height ratio. Instances are cached per reduced pair, so of(4, 3) and of(8, 6)
 * return the same object.
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    /**
     * 缓存
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);

    /**
     * Gets the greatest common divisor.
     *
     * @param a Value 1.
     * @param b Value 2.
     * @return The greatest common divisor.
     */
    private static int gcd(int a, int b) {
        // Euclid's algorithm. For gcd(1920, 1080), b runs 840, 240, 120, 0, giving 120.
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    /**
     * Returns an instance for the given {@code width} and {@code height}. If there is an existing
     * instance with an equivalent aspect ratio, it will be returned.
     *
     * @param width  The width.
     * @param height The height.
     * @return An instance of {@code AspectRatio}.
     */
    public static AspectRatio of(int width, int height) {
        //求解宽高的最大公因数
        int gcd = gcd(width, height);
        //那么简化之后的最简宽高比例如下
        width /= gcd;
        // 1920x1080 reduces to 16:9. If both values are 0, gcd is 0 and the division throws
        // ArithmeticException.
        height /= gcd;
        SparseArrayCompat<SparseArrayCompat<AspectRatio>> byWidth = cache;
        SparseArrayCompat<AspectRatio> byHeight = byWidth.get(width);
        AspectRatio result;
        // Creates and caches an instance the first time a reduced pair is requested, then returns
        // the cached one.
        if (byHeight == null) {
            result = new AspectRatio(width, height);
            byHeight = new SparseArrayCompat<>();
            byHeight.put(height, result);
            byWidth.put(width, byHeight);
        } else {
            result = byHeight.get(height);
            if (result == null) {
                result = new AspectRatio(width, height);
                byHeight.put(height, result);
            }
        }
        return result;
    }

    /**
     * Parses a string and returns an instance. The string is expected to contain two integers
     * separated by a colon character.
     *
     * @param s The string to parse.
     * @return An instance of {@code AspectRatio}.
     */
    public static AspectRatio parse(String s) {
        int position = s.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s);
        }
        try {
            // Only the first colon splits, so "16:9:1" fails on "9:1" and becomes an
            // IllegalArgumentException.
            int x = Integer.parseInt(s.substring(0, position));
            int y = Integer.parseInt(s.substring(position + 1));
            return AspectRatio.of(x, y);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
        }
    }

    private final int width;
    private final int height;

    private AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float toFloat() {
        return (float) width / height;
    }

    public boolean matches(Size size) {
        // The size is reduced the same way, so 1920x1080 matches 16:9.
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return width == x && height == y;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return width == ratio.width && height == ratio.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public int compareTo(AspectRatio another) {
        // Orders by float value. Unequal pairs never return 0, even when their floats tie.
        if (equals(another)) {
            return 0;
        } else if (this.toFloat() - another.toFloat() > 0) {
            return 1;
        }
        return -1;
    }


    /**
     * Returns the inverse of this instance, i.e. swapping the value of {@code width} and {@code
     * height}.
     */
    public AspectRatio inverse() {
        return AspectRatio.of(height, width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Parcelable.Creator<AspectRatio> CREATOR
            = new Parcelable.Creator<AspectRatio>() {

        @Override
        public AspectRatio createFromParcel(Parcel in) {
            // Arguments are read left to right, matching the width-then-height write order. Going
            // through of() returns the cached instance.
            return AspectRatio.of(in.readInt(), in.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }

    };
}
