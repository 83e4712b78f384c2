/*
 * Holds the state shared by the media screen: the saved user input, the currently selected media,
 * a channel of page numbers and the active tab.
 */
package app.editor.media;

import android.app.Application;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaViewModel extends androidx.lifecycle.AndroidViewModel {
	public final MediaInputState inputState;
	/**
	 * Starts at null, meaning nothing has been selected yet.
	 */
	public final MutableStateFlow<MediaSource> selectedMedia;
	public final Channel<Integer> pageChannel = AppExtensionsKt.createChannel(0, null, null, 7);
	/**
	 * Uses the MediaSource type from media.source, which differs from
	 * app.editor.media.MediaSource, and starts on MEDIA.
	 */
	public final MutableStateFlow<media.source.MediaSource> tabFlow = StateFlowKt.MutableStateFlow(media.source.MediaSource.MEDIA);
	
	public MediaViewModel(Application application, androidx.lifecycle.SavedStateHandle l0Var) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(l0Var, "state");
		Intrinsics.checkNotNullParameter(l0Var, "state");
		this.inputState = new MediaInputState(new StateSource.SavedStateSource(l0Var));
		this.selectedMedia = StateFlowKt.MutableStateFlow(null);
	}
}
