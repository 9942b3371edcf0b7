/*
 * Stand-in for the Xamarin.Android runtime's mono.android.TypeManager: Activate gives a Java peer
 * the managed type loaded under the name that the peer passes.
 */
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager {
    private static final Map<Object, ManagedType> peers = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        // Signature and args are ignored here, unlike Xamarin.Android, which runs the matching
        // managed constructor with them.
        peers.put(instance, Runtime.type(typeName));
    }

    static ManagedType typeOf(Object peer) {
        return peers.get(peer);
    }
}
