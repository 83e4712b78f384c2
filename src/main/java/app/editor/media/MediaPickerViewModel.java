/*
 * Keeps the media picker's state in a view model. The user input persists through a
 * SavedStateHandle wrapped in a StateSource. Two API client objects and a URL builder are created
 * once for each view model.
 */
package app.editor.media;

import android.app.Application;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;
import app.api.client.UrlBuilder;
import app.api.request.VideoApiClient;
import app.api.request.VideoApiClient2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerViewModel extends androidx.lifecycle.AndroidViewModel {
	public static final Companion Companion = new Companion(null);
	public final MediaInputState inputState;
	public final VideoApiClient dialogState;
	public final VideoApiClient2 cropState;
	public final UrlBuilder uploader;

	public MediaPickerViewModel(Application application, androidx.lifecycle.SavedStateHandle l0Var) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(l0Var, "state");
		Intrinsics.checkNotNullParameter(l0Var, "state");
		// Wrapping the handle lets MediaInputState keep the keyword, the videos flag and the
		// minimum duration when the process is recreated.
		this.inputState = new MediaInputState(new StateSource.SavedStateSource(l0Var));
		this.dialogState = new VideoApiClient(null, 1);
		this.cropState = new VideoApiClient2();
		// The CDN seed is read from the application's preferences at construction, so the
		// application must already be set up when this view model is created.
		this.uploader = new UrlBuilder(AppExtensionsKt.app(this).getAppPreferences().getCdnSeed());
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
