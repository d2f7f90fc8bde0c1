/*
 * Scans raw BLE advertisement bytes for an iBeacon record and, on the first match, returns its
 * proximity UUID, major and minor. It returns null when no record matches or the bytes end early.
 */
package com.dravirel.ibibluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Reads an iBeacon out of a BLE advertisement.
 */
public class iBeaconClass {

	/**
	 * Filled only by fromScanData. Major and minor are unsigned 16-bit values (0 to 65535), and
	 * proximityUuid is lowercase hex in 8-4-4-4-12 groups.
	 */
	public static class iBeacon {
		public int major;
		public int minor;
		public String proximityUuid;
	}

	/**
	 * Walks the advertisement's length-type-data structures for Apple's manufacturer data
	 * (4C 00) holding an iBeacon (02 15, a 16-byte UUID, major, minor, tx power); null when there
	 * is none.
	 */
	public static iBeacon fromScanData(BluetoothDevice device, int rssi, byte[] scanData) {
		if (scanData == null) {
			return null;
		}
		int start = 0;
		// Each structure is a length byte followed by that many bytes, so the next one starts at
		// start + length + 1. A zero length byte ends the walk, as in zero-padded records.
		while (start < scanData.length && scanData[start] != 0) {
			int length = scanData[start] & 0xff;
			// The structure's last byte is at start + length. If that lies past the array's end,
			// the record is cut short: a length-26 structure at index 3 of a 20-byte array returns
			// null here.
			if (start + length >= scanData.length) {
				return null;
			}
			if (length >= 26 && (scanData[start + 1] & 0xff) == 0xff
					&& scanData[start + 2] == 0x4c && scanData[start + 3] == 0x00
					&& scanData[start + 4] == 0x02 && scanData[start + 5] == 0x15) {
				iBeacon beacon = new iBeacon();
				StringBuilder uuid = new StringBuilder();
				for (int i = 0; i < 16; i++) {
					if (i == 4 || i == 6 || i == 8 || i == 10) {
						uuid.append('-');
					}
					uuid.append(String.format("%02x", scanData[start + 6 + i] & 0xff));
				}
				beacon.proximityUuid = uuid.toString();
				// Big-endian, with each byte masked to unsigned, so bytes ff fe give 65534 rather
				// than a negative value.
				beacon.major = ((scanData[start + 22] & 0xff) << 8) | (scanData[start + 23] & 0xff);
				beacon.minor = ((scanData[start + 24] & 0xff) << 8) | (scanData[start + 25] & 0xff);
				return beacon;
			}
			start += length + 1;
		}
		return null;
	}
}
