package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A managed side loaded by a test: records each call that reaches it and gives the answer set for it. */
public class ManagedSide implements ManagedType {
    /**
     * methods and args grow in step, one entry per call, so the last entry of each describes the
     * same call.
     */
    public final List<String> methods = new ArrayList<>();
    public final List<List<Object>> args = new ArrayList<>();
    private final Map<String, Object> answers = new HashMap<>();

    public ManagedSide loadAs(String... typeNames) {
        for (String typeName : typeNames)
            Runtime.load(typeName, this);
        return this;
    }

    /**
     * A later answer for the same method replaces the earlier one. A method with no answer gets
     * null.
     */
    public ManagedSide answer(String method, Object result) {
        answers.put(method, result);
        return this;
    }

    @Override
    public Object invoke(Object peer, String method, Object[] arguments) {
        methods.add(method);
        args.add(Arrays.asList(arguments));
        return answers.get(method);
    }

    /**
     * Calls every callback of the listener type on the peer, as its SDK does, with the samples for
     * its parameter types, and checks that each reaches this side with those arguments and gives
     * back the result for its return type.
     */
    public void checkEveryCallback(Object peer, Class<?> listener, Map<Class<?>, Object> samples, Map<Class<?>, Object> results) throws Exception {
        for (Method m : listener.getMethods()) {
            // Skips methods inherited from Object, such as equals and hashCode.
            if (m.getDeclaringClass() == Object.class)
                continue;
            Object[] given = new Object[m.getParameterCount()];
            for (int i = 0; i < given.length; i++)
                assertNotNull(m + " sample", given[i] = samples.get(m.getParameterTypes()[i]));
            Object result = results.get(m.getReturnType());
            // The answer is set before the call, because the peer forwards to "n_" plus the method
            // name and returns what this side gives.
            answer("n_" + m.getName(), result);
            Object got = m.invoke(peer, given);
            assertEquals("n_" + m.getName(), methods.get(methods.size() - 1));
            assertEquals(m.getName(), Arrays.asList(given), args.get(args.size() - 1));
            // Primitive results come back boxed and are compared by value. Object results must be
            // the very instance answered. Void callbacks have no entry in results, so null is both
            // answered and expected.
            if (m.getReturnType().isPrimitive())
                assertEquals(m.getName(), result, got);
            else
                assertSame(m.getName(), result, got);
        }
    }
}
