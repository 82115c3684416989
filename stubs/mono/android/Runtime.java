package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the Xamarin.Android runtime: keeps each class's native table under its managed
// type and runs a native call as a managed override that calls its base.
public final class Runtime {
    static final Map<String, Class<?>> types = new ConcurrentHashMap<>();
    private static final Map<Class<?>, String> tables = new ConcurrentHashMap<>();

    /**
     * Unlike the real mono.android.Runtime, whose register is native and binds managed code, this
     * only stores the class and its method table for invokeNative.
     */
    public static void register(String managedType, Class<?> nativeClass, String methods) {
        types.put(managedType, nativeClass);
        tables.put(nativeClass, methods);
    }

    // The base: the superclass's method named as the native one less n_, called non-virtually.
    public static Object invokeNative(Object peer, Class<?> nativeClass, String name, Object... args) {
        String signature = null;
        for (String entry : tables.getOrDefault(nativeClass, "").split("\n")) {
            if (entry.startsWith(name + ":")) {
                signature = entry.split(":")[1];
            }
        }
        if (signature == null) {
            throw new UnsatisfiedLinkError("No implementation found for " + nativeClass.getName() + "." + name);
        }
        try {
            MethodType type = MethodType.fromMethodDescriptorString(signature, nativeClass.getClassLoader());
            return MethodHandles.privateLookupIn(nativeClass, MethodHandles.lookup())
                    .findSpecial(nativeClass.getSuperclass(), name.substring(2), type, nativeClass)
                    .bindTo(peer).invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
