/*
 * Stand-in for the Xamarin.Android runtime's mono.android.Runtime. register binds each native that
 * a Java peer lists to the managed type that the peer is activated with, through the C library in
 * stubs/native. The managed side is loaded by name with load, as the runtime loads the app's
 * assemblies.
 */
package mono.android;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
    private static final Map<String, ManagedType> types = new ConcurrentHashMap<>();
    private static final Map<Class<?>, String> registered = new ConcurrentHashMap<>();

    static {
        // A JVM loads one library file into one class loader only, and Robolectric loads its own
        // copy of this class in each sandbox: each copy of the class loads its own copy of the file.
        try (InputStream in = Runtime.class.getResourceAsStream("libmonoruntime.so")) {
            if (in == null)
                throw new UnsatisfiedLinkError("libmonoruntime.so is not on the class path");
            Path copy = Files.createTempFile("monoruntime", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Each line of methods reads name:JNI signature:connector[:invoker type]. */
    public static void register(String managedType, Class<?> javaClass, String methods) {
        registered.put(javaClass, managedType);
        for (String line : methods.split("\n")) {
            if (line.isEmpty())
                continue;
            String[] parts = line.split(":");
            // Only the name and signature are bound; the connector and invoker type are ignored
            // here, while Xamarin.Android uses the connector to find the managed method.
            bind(javaClass, parts[0], parts[1]);
        }
    }

    /** Loads the managed type that the peers name typeName. */
    public static void load(String typeName, ManagedType type) {
        types.put(typeName, type);
    }

    static ManagedType type(String typeName) {
        ManagedType type = types.get(typeName);
        if (type == null)
            throw new IllegalStateException("Managed type not loaded: " + typeName);
        return type;
    }

    private static native void bind(Class<?> javaClass, String name, String signature);

    /** Called by the C library for each call of a bound native. */
    static Object dispatch(Class<?> declaring, Object peer, String method, String signature, long[] primitives, Object[] objects) {
        ManagedType type = TypeManager.typeOf(peer);
        if (type == null)
            throw new IllegalStateException("Managed type not activated for this peer: " + registered.get(declaring));
        Object[] args = new Object[objects.length];
        int i = 0;
        for (int p = 1; signature.charAt(p) != ')'; p++, i++) {
            char kind = signature.charAt(p);
            long raw = primitives[i];
            switch (kind) {
                case 'Z': args[i] = raw != 0; break;
                case 'B': args[i] = (byte) raw; break;
                case 'C': args[i] = (char) raw; break;
                case 'S': args[i] = (short) raw; break;
                case 'I': args[i] = (int) raw; break;
                case 'J': args[i] = raw; break;
                case 'F': args[i] = Float.intBitsToFloat((int) raw); break;
                case 'D': args[i] = Double.longBitsToDouble(raw); break;
                default:
                    args[i] = objects[i];
                    while (signature.charAt(p) == '[')
                        p++;
                    if (signature.charAt(p) == 'L')
                        p = signature.indexOf(';', p);
            }
        }
        return type.invoke(peer, method, args);
    }

    /** Called by the C library to turn a managed result into the native's primitive return. */
    static long unbox(Object value, char kind) {
        if (value == null)
            throw new NullPointerException("The managed side returned null for a result of type " + kind);
        switch (kind) {
            case 'Z': return (Boolean) value ? 1 : 0;
            case 'C': return (Character) value;
            case 'F': return Float.floatToRawIntBits(((Number) value).floatValue());
            case 'D': return Double.doubleToRawLongBits(((Number) value).doubleValue());
            default: return ((Number) value).longValue();
        }
    }
}
