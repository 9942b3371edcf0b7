package mono.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The stand-in's rules, on a JVM class loader of its own (the peer tests run in Robolectric's). */
public class RuntimeTest {
    private static final String TYPE = "Tests.RidePeer, Tests";

    public static class RidePeer {
        static {
            Runtime.register(TYPE, RidePeer.class, "n_lap:(Ljava/lang/String;JZ)I:GetLap_Handler\n");
        }

        public RidePeer(boolean activate) {
            if (activate)
                TypeManager.Activate(TYPE, "", this, new Object[0]);
        }

        public int lap(String trail, long meters, boolean last) {
            return n_lap(trail, meters, last);
        }

        private native int n_lap(String trail, long meters, boolean last);
    }

    @Test
    public void registerFailsForALineThatNamesNoNativeOrAnotherSignature() {
        assertThrows(NoSuchMethodError.class, () -> Runtime.register(TYPE, RidePeer.class, "n_gone:()V:GetGone_Handler\n"));
        assertThrows(NoSuchMethodError.class, () -> Runtime.register(TYPE, RidePeer.class, "n_lap:(Ljava/lang/String;)I:GetLap_Handler\n"));
    }

    @Test
    public void activationAndCallsNeedTheManagedType() {
        IllegalStateException notLoaded = assertThrows(IllegalStateException.class,
                () -> TypeManager.Activate("Tests.Missing, Tests", "", new Object(), new Object[0]));
        assertTrue(notLoaded.getMessage().contains("Tests.Missing, Tests"));
        IllegalStateException notActivated = assertThrows(IllegalStateException.class, () -> new RidePeer(false).lap("ridge", 1, false));
        assertTrue(notActivated.getMessage().contains(TYPE));
    }

    @Test
    public void argumentsResultAndExceptionsCrossTheBoundary() {
        ManagedSide side = new ManagedSide().loadAs(TYPE).answer("n_lap", 12);
        assertEquals(12, new RidePeer(true).lap("ridge", 4_000_000_000L, true));
        assertEquals(java.util.List.of("ridge", 4_000_000_000L, true), side.args.get(0));
        Runtime.load(TYPE, (peer, method, args) -> {
            throw new IllegalArgumentException("flat tyre");
        });
        RidePeer peer = new RidePeer(true);
        assertEquals("flat tyre", assertThrows(IllegalArgumentException.class, () -> peer.lap("ridge", 1, false)).getMessage());
    }
}
