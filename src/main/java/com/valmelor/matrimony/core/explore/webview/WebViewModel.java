package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the latest MapUpdateState for observers that share this ViewModel. sendData wraps the
 * three values into a state and publishes it, and getState exposes the same LiveData as read-only.
 */
public class WebViewModel extends ViewModel {

    private androidx.lifecycle.MutableLiveData<MapUpdateState> stateLiveData = new androidx.lifecycle.MutableLiveData<>();

    public void sendData(final String candidateId, final String candidateRid, final String fullName) {
        Log.e("send data called", "send data");
        MapUpdateState stateData = new MapUpdateState(candidateId, candidateRid, fullName);
        // LiveData's setValue must be called on the main thread, and observers see only the latest
        // state.
        stateLiveData.setValue(stateData);
    }

    public LiveData<MapUpdateState> getState() {
        return stateLiveData;
    }

    public void clear() {

    }
}
