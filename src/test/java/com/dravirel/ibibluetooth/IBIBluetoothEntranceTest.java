/*
 * Tests the beacon module's JS methods and the advertisement parser under Robolectric. Each test
 * builds a fresh application delegate and module. call() wraps JSON params in a context whose
 * callback records every reply and requires it to be the last one, and advertise() feeds a record
 * to the scan callback the module registered with the shadow adapter. Replies and stops are
 * checked only after idling the main looper, which runs the work the module posts there.
 */
package com.dravirel.ibibluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.inuker.bluetooth.library.search.SearchResult;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IBIBluetoothEntranceTest {

    /**
     * A valid advertisement that holds no iBeacon, for which fromScanData returns null.
     */
    static final byte[] OTHER = {2, 0x01, 0x06, 3, (byte) 0xff, 0x06, 0x00, 0};

    /** An adapter whose enable() only asks; the state changes later, as on a device. */
    @Implements(BluetoothAdapter.class)
    public static class TurningOnAdapter extends ShadowBluetoothAdapter {
        @Implementation
        protected boolean enable() {
            return true;
        }
    }

    /**
     * Every reply of the current test, in arrival order, across all calls.
     */
    private final List<JSONObject> replies = new ArrayList<>();
    private BluetoothAdapter adapter;
    private IBIBluetoothEntrance module;

    /** An advertisement: flags, then Apple's iBeacon with UUID bytes 0..15, major and minor. */
    static byte[] beacon(int major, int minor) {
        // 30 bytes: a 3-byte flags structure at index 0, then a length byte of 26 at index 3
        // covering indexes 4 to 29. The UUID bytes at 9 to 24 are i * 17, that is 00, 11, ... ff,
        // which the parser shows as 00112233-4455-6677-8899-aabbccddeeff.
        byte[] record = new byte[30];
        byte[] head = {2, 0x01, 0x06, 26, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, record, 0, head.length);
        for (int i = 0; i < 16; i++) {
            record[9 + i] = (byte) (i * 17);
        }
        // Big-endian, with the cast keeping the low 8 bits: major 0xfffe puts ff at index 25 and
        // fe at index 26.
        record[25] = (byte) (major >> 8);
        record[26] = (byte) major;
        record[27] = (byte) (minor >> 8);
        record[28] = (byte) minor;
        // The structure's last byte, which the parser does not read.
        record[29] = (byte) 0xc5;
        return record;
    }

    @Before
    public void start() {
        new IBIApplicationDelegate().onApplicationCreate(RuntimeEnvironment.getApplication(), new AppInfo());
        module = new IBIBluetoothEntrance(new UZWebView());
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    private UZModuleContext call(String params) throws Exception {
        return new UZModuleContext(new JSONObject(params), (json, isLast) -> {
            assertTrue(isLast);
            replies.add(json);
        });
    }

    private void advertise(byte[] record) {
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // Robolectric's getSingleLeScanCallback fails unless exactly one scan callback is
        // registered, so advertise also checks that the module is scanning.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -60, record);
    }

    @Test
    public void isBluetoothOpenRepliesOnceWithTheAdapterState() throws Exception {
        // Before enable() the shadow adapter is off, so the first reply's status is 0; after it,
        // the status is 1. Here the status is an int.
        module.jsmethod_isBluetoothOpen(call("{}"));
        adapter.enable();
        module.jsmethod_isBluetoothOpen(call("{}"));
        assertEquals(2, replies.size());
        assertEquals(0, replies.get(0).getInt("status"));
        assertEquals(1, replies.get(1).getInt("status"));
    }

    @Test
    public void scanBeaconOpensBluetoothSkipsOtherAdvertisementsAndAnswersTheFirstBeacon() throws Exception {
        // counts is a JSON number here; a later test passes it as strings.
        module.jsmethod_scanBeacon(call("{\"counts\":2}"));
        // scanBeacon turns Bluetooth on itself before scanning.
        assertTrue(adapter.isEnabled());
        advertise(OTHER);
        // Idling first proves the non-beacon record produced no reply at all, not just a delayed
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
        // Two beacons arrive in one burst and only the first is answered. 0xfffe checks that major
        // is read unsigned, as 65534.
        advertise(beacon(0xfffe, 7));
        advertise(beacon(1, 2));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, replies.size());
        JSONObject reply = replies.get(0);
        // Unlike isBluetoothOpen's status, this status is a string.
        assertEquals("1", reply.getString("status"));
        assertEquals(65534, reply.getInt("major"));
        assertEquals(7, reply.getInt("minor"));
        assertEquals("00112233-4455-6677-8899-aabbccddeeff", reply.getString("uuid"));
        // The scan callback is removed as soon as a beacon is answered.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        // a beacon that arrives before the stop takes effect is passed over
        module.searchResponse.onDeviceFounded(new SearchResult(null, -60, beacon(1, 2)));
        assertEquals(1, replies.size());
    }

    @Test
    @Config(shadows = TurningOnAdapter.class)
    public void scanBeaconWaitsForBluetoothToTurnOn() throws Exception {
        // With TurningOnAdapter, enable() leaves the adapter off, so no scan starts yet.
        module.jsmethod_scanBeacon(call("{}"));
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        // Here the state-change broadcast, not enable(), starts the scan, and idling delivers it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        advertise(beacon(1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", replies.get(0).getString("status"));
    }

    @Test
    public void countsSetTheRoundsOfThreeSecondsAndASearchWithoutBeaconAnswersStatusZero() throws Exception {
        // counts given as the string "2" gives two rounds of 3000 ms. After the first round the
        // scan is still registered; after the second it is gone and one reply has been sent.
        module.jsmethod_scanBeacon(call("{\"counts\":\"2\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertEquals(1, replies.size());

        // A non-numeric counts acts as a single round: after 3000 ms the scan ends, and with no
        // beacon seen the reply's status is 0.
        module.jsmethod_scanBeacon(call("{\"counts\":\"many\"}"));
        advertise(OTHER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertEquals(2, replies.size());
        assertEquals("0", replies.get(1).getString("status"));
    }

    @Test
    public void onlyAnAppleIBeaconRecordParses() {
        // A null device is enough, since parsing reads only the record.
        assertEquals(7, iBeaconClass.fromScanData(null, -60, beacon(1, 7)).minor);
        byte[] otherCompany = beacon(1, 7);
        // Index 5 holds the first company byte, 4c, and changing it makes the record fail to
        // parse.
        otherCompany[5] = 0x4d;
        byte[] otherType = beacon(1, 7);
        // Index 8 holds 15, the second type byte, and 16 makes the record fail to parse.
        otherType[8] = 0x16;
        // Cut to 20 bytes, the length-26 structure at index 3 would end at index 29, past the
        // array's end, so the bounds check returns null.
        byte[] tooShort = java.util.Arrays.copyOf(beacon(1, 7), 20);
        assertNull(iBeaconClass.fromScanData(null, -60, otherCompany));
        assertNull(iBeaconClass.fromScanData(null, -60, otherType));
        assertNull(iBeaconClass.fromScanData(null, -60, tooShort));
        assertNull(iBeaconClass.fromScanData(null, -60, OTHER));
        assertNull(iBeaconClass.fromScanData(null, -60, null));
    }
}
