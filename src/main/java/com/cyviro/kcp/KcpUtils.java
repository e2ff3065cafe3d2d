/*
 * Non-instantiable class with a private constructor and no other members.
 */
package com.cyviro.kcp;

public final class KcpUtils {

    private KcpUtils() {
    }

}
