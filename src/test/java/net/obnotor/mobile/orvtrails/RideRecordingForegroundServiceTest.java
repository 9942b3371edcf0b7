/*
 * Checks that RideRecordingForegroundService is declared in the app's package, then drives it
 * through Robolectric's service lifecycle and expects each lifecycle call to reach a ManagedSide
 * recorder. The recorder is expected to log the call's name and arguments, and its canned answers
 * must come back as the service's return values.
 */
package net.obnotor.mobile.orvtrails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;

import java.util.List;

import mono.android.ManagedSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class RideRecordingForegroundServiceTest {
    @Test
    public void androidRunsTheServiceAndItsCallsReachTheManagedSide() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setPackage(app.getPackageName()).setClassName(app, RideRecordingForegroundService.class.getName());
        // resolveService gives null when no declared service matches, so the next assertion would
        // then throw instead of comparing.
        ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        assertEquals("net.obnotor.mobile.orvtrails", resolved.serviceInfo.packageName);
        assertEquals(RideRecordingForegroundService.class.getName(), resolved.serviceInfo.name);

        Binder binder = new Binder();
        // The canned answers differ from anything the service could build itself, so the
        // assertions below show that its results come from the managed side.
        ManagedSide side = new ManagedSide().loadAs("RiderXApp.Droid.RideRecordingForegroundService, RiderXApp.Droid")
                .answer("n_onStartCommand", Service.START_REDELIVER_INTENT).answer("n_onBind", binder);
        // The expected call list has no onCreate entry, so the create step here must not be
        // recorded.
        ServiceController<RideRecordingForegroundService> controller = Robolectric.buildService(RideRecordingForegroundService.class, intent).create();
        RideRecordingForegroundService service = controller.get();
        // As the framework's main thread calls a started, then bound, service.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(intent, Service.START_FLAG_RETRY, 7));
        assertSame(binder, service.onBind(intent));
        // The expected list ends with n_onDestroy and has no onUnbind entry, so only the destroy
        // step is recorded.
        controller.unbind().destroy();

        assertEquals(List.of("n_onStartCommand", "n_onBind", "n_onDestroy"), side.methods);
        // The start flag and start id 7 must arrive unchanged and in the order the framework
        // passes them.
        assertEquals(List.of(intent, Service.START_FLAG_RETRY, 7), side.args.get(0));
        assertEquals(List.of(intent), side.args.get(1));
    }
}
