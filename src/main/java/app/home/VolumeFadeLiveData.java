/*
 * Holds the mute flag as LiveData and computes an output volume from it: muted gives 0, otherwise
 * fadeProgress times volume times pitch. Playback states drive a three-second animator that is
 * created lazily on first use. It is started on each PLAYING state and cancelled on any other
 * state, on onBatch, and when the LiveData loses its last active observer. Each setter and
 * toggleMute pushes the newly computed volume to onVolumeChanged.
 */
package app.home;

import android.animation.ValueAnimator;

import androidx.lifecycle.LiveData;

import app.ext.AppExtensionsKt;
import app.flow.ListCallback;
import e.a.a.playback.PlaybackState;
import e.a.a.playback.PlayerState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VolumeFadeLiveData extends LiveData<Boolean> implements ListCallback {


    /**
     * Reset to 0 whenever playback starts, so every fade begins from silence.
     */
    public float fadeProgress;
    public final Lazy animator = AppExtensionsKt.createSynchronizedLazy(new AnimationCallbacks());

    private class AnimationCallbacks extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            ValueAnimator invoke = ValueAnimator.ofFloat(0.0f, 1.0f);
            invoke.setDuration(3000);
            invoke.addUpdateListener(new FloatUpdateListener(VolumeFadeLiveData.this));
            return invoke;
        }

        AnimationCallbacks() {
            super(0);
        }
    }

    public float pitch = 1.0f;
    public final Function1<Float, Unit> onVolumeChanged;

    @Override
    public void onInactive() {
        getAnimator().cancel();
    }

    public final ValueAnimator getAnimator() {
        return (ValueAnimator) this.animator.getValue();
    }

    @Override
    public void onInserted(Object obj) {
        PlaybackState item = (PlaybackState) obj;
        PlayerState state = item != null ? item.getState() : null;
        if (state == PlayerState.PLAYING) {
            // Resetting before start makes each PLAYING state restart the fade from zero, even
            // partway through a fade.
            this.fadeProgress = 0.0f;
            getAnimator().start();
        } else {
            getAnimator().cancel();
        }
    }

    @Override
    public void onBatch(Object obj) {
        PlaybackState state = (PlaybackState) obj;
        getAnimator().cancel();
    }

    public float volume = 1.0f;

    public VolumeFadeLiveData(Function1<? super Float, Unit> onVolumeChanged) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVolumeChanged, "onVolumeChanged");

        this.onVolumeChanged = (Function1<Float, Unit>) onVolumeChanged;
    }

    public final void setPitch(float f) {
        this.pitch = f;
        this.onVolumeChanged.invoke(computeVolume());
    }

    public final void setVolume(float f) {
        this.volume = f;
        this.onVolumeChanged.invoke(computeVolume());
    }

    public final void toggleMute() {
        // A null value counts as unmuted, so the first toggle sets the value to true.
        setValue(!kotlin.jvm.internal.Intrinsics.areEqual(getValue(), Boolean.TRUE));
        this.onVolumeChanged.invoke(computeVolume());
    }

    public final float computeVolume() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(getValue(), Boolean.TRUE)) {
            return 0.0f;
        }
        // For example, halfway through the fade with volume 0.8 and pitch 1.0, the result is 0.5 *
        // 0.8 * 1.0 = 0.4.
        return this.fadeProgress * this.volume * this.pitch;
    }


}
