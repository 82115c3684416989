/*
 * Unlike the real class, Activate creates no managed peer; it records signatures.
 */
package mono.android;

import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the Xamarin.Android runtime's TypeManager: activating a peer records its type list.
public final class TypeManager {
    public static final Map<Object, String> peers = new WeakHashMap<>();

    public static void Activate(String typeName, String signature, Object instance, Object[] parameterList) {
        if (!Runtime.types.containsKey(typeName)) {
            throw new IllegalArgumentException(typeName);
        }
        int count = signature.isEmpty() ? 0 : signature.split(":").length;
        if (count != parameterList.length) {
            throw new IllegalArgumentException(signature);
        }
        peers.put(instance, signature);
    }
}
