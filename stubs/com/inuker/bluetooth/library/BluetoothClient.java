/*
 * Small working replacement for BluetoothKit's client (the library isn't served here), with the
 * members that the beacon module calls, over android.bluetooth.BluetoothAdapter. Search callbacks
 * are posted to the main looper, so none runs inside search() or stopSearch().
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

public class BluetoothClient {

	private final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private BluetoothAdapter.LeScanCallback mScanCallback;
	private SearchResponse mResponse;
	private final Context mContext;

	public BluetoothClient(Context context) {
		mContext = context;
	}

	public boolean isBluetoothOpened() {
		return mAdapter != null && mAdapter.isEnabled();
	}

	public boolean openBluetooth() {
		return mAdapter != null && mAdapter.enable();
	}

	public void registerBluetoothStateListener(BluetoothStateListener listener) {
		mContext.registerReceiver(listener, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
	}

	public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
		mContext.unregisterReceiver(listener);
	}

	/**
	 * Scans BLE for the request's rounds, one after the other; a search still running is dropped
	 * without a callback.
	 */
	public void search(SearchRequest request, final SearchResponse response) {
		halt();
		mResponse = response;
		mHandler.post(response::onSearchStarted);
		scanRound(request, request.times);
	}

	public void stopSearch() {
		SearchResponse response = mResponse;
		halt();
		if (response != null) {
			mHandler.post(response::onSearchCanceled);
		}
	}

	private void scanRound(final SearchRequest request, final int roundsLeft) {
		final SearchResponse response = mResponse;
		mScanCallback = new BluetoothAdapter.LeScanCallback() {
			@Override
			public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
				final SearchResult result = new SearchResult(device, rssi, scanRecord);
				mHandler.post(() -> response.onDeviceFounded(result));
			}
		};
		mAdapter.startLeScan(mScanCallback);
		mHandler.postDelayed(() -> {
			mAdapter.stopLeScan(mScanCallback);
			if (roundsLeft > 1) {
				scanRound(request, roundsLeft - 1);
			} else {
				mScanCallback = null;
				mResponse = null;
				response.onSearchStopped();
			}
		}, request.duration);
	}

	/** Ends the running scan and drops its pending callbacks. */
	private void halt() {
		if (mScanCallback != null) {
			mAdapter.stopLeScan(mScanCallback);
			mScanCallback = null;
		}
		mResponse = null;
		mHandler.removeCallbacksAndMessages(null);
	}
}
