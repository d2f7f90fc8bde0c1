/*
 * Part of the small working replacement for BluetoothKit: told when the adapter has turned on or
 * off, through Android's Bluetooth state broadcast.
 */
package com.inuker.bluetooth.library.connect.listener;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BluetoothStateListener extends BroadcastReceiver {

	public abstract void onBluetoothStateChanged(boolean openOrClosed);

	@Override
	public void onReceive(Context context, Intent intent) {
		int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
		if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
			onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
		}
	}
}
