/*
 * A JavaScript-facing module that reports whether Bluetooth is on and scans for iBeacons through
 * the shared client created by IBIApplicationDelegate. scanBeacon stores the caller's context in
 * mJsCallback and builds a request of low-energy scan rounds. handleResult then either searches
 * right away or waits for a state listener to see Bluetooth switch on. searchResponse answers the
 * stored caller once: the first parsed beacon stops the search and returns status "1" with major,
 * minor and uuid, while a stop or cancel with no beacon returns "0".
 */
package com.dravirel.ibibluetooth;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class IBIBluetoothEntrance extends UZModule {
	
	/**
	 * The single pending scan caller; it is set to null once answered, so later search callbacks
	 * send nothing.
	 */
	private UZModuleContext mJsCallback;

	public IBIBluetoothEntrance(UZWebView webView) {
		super(webView);
		
	}

	/**
	 * Replies with a numeric status, 1 when Bluetooth is on and 0 otherwise, unlike the string
	 * statuses used by the scan replies.
	 */
	public void jsmethod_isBluetoothOpen(final UZModuleContext moduleContext){
		boolean isOpened = IBIApplicationDelegate.mClient.isBluetoothOpened();
		JSONObject json = new JSONObject();
		if(isOpened){
			try {
				json.put("status", 1);
			} catch (JSONException e) {
			}
		}else{
			try {
				json.put("status", 0);
			} catch (JSONException e) {
			}
		}
		moduleContext.success(json, true);
	}
	
	public void jsmethod_scanBeacon(final UZModuleContext moduleContext){
		// The "counts" text sets the number of scan rounds, so "3" gives three rounds, while text
		// that is not a number, such as "abc", falls back to 1 round.
		String counts = moduleContext.optString("counts");
		Integer rounds;
		try {
			rounds = Integer.valueOf(counts);
		} catch (NumberFormatException e) {
			rounds = 1;
		}
		//开启蓝牙
		boolean isOpen = IBIApplicationDelegate.mClient.isBluetoothOpened();
		if (!isOpen) {
			// Opening is requested here; handleResult starts the search once Bluetooth is on.
			IBIApplicationDelegate.mClient.openBluetooth();
		}
		mJsCallback = moduleContext;
		// Each round is a 3000 ms low-energy scan, so three rounds scan for up to three such
		// periods.
		SearchRequest request = new SearchRequest.Builder()
			.searchBluetoothLeDevice(3000,rounds)
			.build();
		handleResult(request);
	}
	
	
	private void handleResult(final SearchRequest request) {
		if (IBIApplicationDelegate.mClient.isBluetoothOpened()) {
			IBIApplicationDelegate.mClient.search(request, searchResponse);
			return;
		}
		// While Bluetooth is off, the listener ignores off events and unregisters itself on the
		// first on event before searching, so it starts exactly one search.
		IBIApplicationDelegate.mClient.registerBluetoothStateListener(new BluetoothStateListener() {
			@Override
			public void onBluetoothStateChanged(boolean openOrClosed) {
				if (openOrClosed) {
					IBIApplicationDelegate.mClient.unregisterBluetoothStateListener(this);
					IBIApplicationDelegate.mClient.search(request, searchResponse);
				}
			}
		});
	}

	SearchResponse searchResponse = new SearchResponse() {
        @Override
        public void onSearchStarted() {

        }

        @Override
        public void onDeviceFounded(SearchResult device) {
        	// Scan records for which fromScanData returns null are skipped, and so is any record
        	// once the caller has been answered.
        	iBeaconClass.iBeacon iBeacon = iBeaconClass.fromScanData(device.device, device.rssi, device.scanRecord);
        	if (iBeacon != null && mJsCallback != null) {
        		JSONObject json = new JSONObject();
        		try {
        			json.put("status", "1");
        			json.put("major", iBeacon.major);
        			json.put("minor", iBeacon.minor);
        			json.put("uuid", iBeacon.proximityUuid);
        		} catch (JSONException e) {
    			}
        		// The search is stopped at the first beacon, and nulling mJsCallback afterward
        		// keeps any later onSearchStopped from replying a second time.
        		IBIApplicationDelegate.mClient.stopSearch();
        		mJsCallback.success(json, true);
        		mJsCallback = null;
        	}
        }

        @Override
        public void onSearchStopped() {
        	// When a search ends with no beacon found, the caller is answered with status "0".
        	if (mJsCallback != null) {
        		JSONObject json = new JSONObject();
        		try {
        			json.put("status", "0");
        		} catch (JSONException e) {
        		}
        		mJsCallback.success(json, true);
        	}
        	mJsCallback = null;
        }

        @Override
        public void onSearchCanceled() {
        	// A canceled search is answered the same way as one that stopped.
        	onSearchStopped();
        }
    };
}
