/*
 * Small working replacement for BluetoothKit's search request (the library isn't served here):
 * BLE search rounds of a given duration.
 */
package com.inuker.bluetooth.library.search;

public class SearchRequest {

	public final int duration;
	public final int times;

	private SearchRequest(int duration, int times) {
		this.duration = duration;
		this.times = times;
	}

	public static class Builder {

		private int duration;
		private int times;

		public Builder searchBluetoothLeDevice(int duration, int times) {
			this.duration = duration;
			this.times = times;
			return this;
		}

		public SearchRequest build() {
			return new SearchRequest(duration, times);
		}
	}
}
