/*
 * Holds the stream-state live data together with a preview implementation.
 */
package androidx.camera.view

import androidx.lifecycle.MutableLiveData

/**
 * Observes the camera's state and posts the preview's stream state to [streamState]; [d] is the preview's
 * implementation, whose next frame the start of streaming waits for.
 */
open class a_2(val streamState: MutableLiveData<PreviewView.StreamState>, @JvmField val d: e_2) {
    fun a(state: PreviewView.StreamState) {
        // Equal states are skipped; postValue lets any thread call this.
        if (streamState.value != state) streamState.postValue(state)
    }
}
