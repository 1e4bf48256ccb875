/*
 * Defers one of two static RoomTrackingLiveData operations on the stored instance so it can be
 * handed to an executor.
 */
package com.valmenex;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int index;
    public final RoomTrackingLiveData liveData;
    public LiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int index) {
        this.index = index;
        this.liveData = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs b; every other index runs a.
        switch (index) {
            case 0:
                RoomTrackingLiveData.b(liveData);
                break;
            default:
                RoomTrackingLiveData.a(liveData);
                break;
        }
    }
}
