// Part of the MVVMHabit stand-in (me.goldze.mvvmhabit, not served): finds the class a subclass gives for a
// type parameter of BaseActivity / BaseFragment, following the parameter through generic intermediate bases.
package me.goldze.mvvmhabit.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

final class TypeArguments {
    private TypeArguments() {
    }

    /** The class given for parameter {@code index} of {@code base} by {@code concrete}, or {@code fallback}. */
    static Class<?> resolve(Class<?> concrete, Class<?> base, int index, Class<?> fallback) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> current = concrete;
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < args.length && i < params.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bound.containsKey(arg)) {
                        arg = bound.get(arg);
                    }
                    bound.put(params[i], arg);
                }
            }
            current = superClass;
        }
        if (current == null) {
            return fallback;
        }
        Type found = bound.get(base.getTypeParameters()[index]);
        if (found instanceof ParameterizedType) {
            found = ((ParameterizedType) found).getRawType();
        }
        return found instanceof Class ? (Class<?>) found : fallback;
    }
}
