/*
 * Creates one shared BluetoothClient when the app starts and keeps it in a static field, which the
 * Bluetooth module's methods all read.
 */
package com.dravirel.ibibluetooth;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class IBIApplicationDelegate extends ApplicationDelegate {
	public static BluetoothClient  mClient;
	@Override
	public void onApplicationCreate(Context context, AppInfo info) {
		super.onApplicationCreate(context, info);
		mClient = new BluetoothClient(context);
	}
}
