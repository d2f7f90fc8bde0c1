/*
 * Small working replacement for BluetoothKit's search callback (the library isn't served here).
 */
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {

	void onSearchStarted();

	void onDeviceFounded(SearchResult device);

	void onSearchStopped();

	void onSearchCanceled();
}
