/*
 * Runs the beacon module end to end under Robolectric and prints each step instead of asserting.
 * It checks the adapter state, starts a scan with counts 2, feeds one advertisement without a
 * beacon and one with, then reports whether scanning continues.
 */
package com.dravirel.ibibluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the APICloud engine: starts the application, loads the module and makes its JS calls,
 * while Robolectric's adapter plays the radio. Run with: mvn -q test -Dtest=BeaconModuleExample
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconModuleExample {

    @Test
    public void run() throws Exception {
        // Same setup as IBIBluetoothEntranceTest.start: the delegate is created with the
        // application, then the module is built.
        new IBIApplicationDelegate().onApplicationCreate(RuntimeEnvironment.getApplication(), new AppInfo());
        IBIBluetoothEntrance module = new IBIBluetoothEntrance(new UZWebView());

        module.jsmethod_isBluetoothOpen(new UZModuleContext(new JSONObject(),
                (json, isLast) -> System.out.println("isBluetoothOpen -> " + json)));
        module.jsmethod_scanBeacon(new UZModuleContext(new JSONObject("{\"counts\":2}"),
                (json, isLast) -> System.out.println("scanBeacon -> " + json)));

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Shows whether scanBeacon turned the adapter on, which IBIBluetoothEntranceTest asserts
        // it does.
        System.out.println("Bluetooth on after scanBeacon: " + adapter.isEnabled());
        // Robolectric records the callback the module registered, and calling it delivers
        // advertisements as the radio would.
        BluetoothAdapter.LeScanCallback radio = shadowOf(adapter).getSingleLeScanCallback();
        radio.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:55"), -70, IBIBluetoothEntranceTest.OTHER);
        System.out.println("advertised a record that is no beacon");
        // beacon(10001, 19641) writes major bytes 0x27 0x11 and minor bytes 0x4c 0xb9, which the
        // parser reads back as 10001 and 19641.
        radio.onLeScan(adapter.getRemoteDevice("66:77:88:99:AA:BB"), -55, IBIBluetoothEntranceTest.beacon(10001, 19641));
        System.out.println("advertised an iBeacon, major 10001, minor 19641");
        // Idling runs the work the module posted to the main looper, such as its reply.
        // IBIBluetoothEntranceTest expects no scan callback to remain after the first beacon.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("still scanning: " + !shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }
}
