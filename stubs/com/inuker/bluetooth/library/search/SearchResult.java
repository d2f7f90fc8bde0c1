/*
 * Small working replacement for BluetoothKit's search result (the library isn't served here):
 * one advertisement as the radio reported it.
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {

	public final BluetoothDevice device;
	public final int rssi;
	public final byte[] scanRecord;

	public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
		this.device = device;
		this.rssi = rssi;
		this.scanRecord = scanRecord;
	}
}
