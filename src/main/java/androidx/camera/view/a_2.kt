package androidx.camera.view

import androidx.lifecycle.MutableLiveData

/** Observes the camera's state and posts the preview's stream state to [streamState]. */
open class a_2(val streamState: MutableLiveData<PreviewView.StreamState>) {
    fun a(state: PreviewView.StreamState) {
        if (streamState.value != state) streamState.postValue(state)
    }
}
