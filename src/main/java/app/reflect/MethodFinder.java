/*
 * Returns a reflective Method when given an array of method names.
 */
package app.reflect;

import java.lang.reflect.Method;

public interface MethodFinder {

    Method findMethod(String[] methodNames);
}
