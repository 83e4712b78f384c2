package app.editor.media;

import android.app.Application;

import app.mobile.ui.editor.tabs.MediaTab;
import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import l0.a.e2.j;
import l0.a.f2.j0;
import l0.a.f2.p0;

import w0.w.c.k;

/**
 * Input state is stored through the saved state passed to the constructor.
 */
public final class MediaViewModel extends s0.q.b {
	public final MediaInputState inputState;
	/**
	 * Starts as null, meaning nothing is picked yet.
	 */
	public final j0<MediaSource> selectedMedia;
	public final j<Integer> pageChannel = AppExtensionsKt.createChannel(0, null, null, 7);
	/**
	 * Starts on the MEDIA tab.
	 */
	public final j0<MediaTab> tabFlow = p0.a(MediaTab.MEDIA);
	
	public MediaViewModel(Application application, s0.q.l0 l0Var) {
		super(application);
		k.e(application, "application");
		k.e(l0Var, "state");
		k.e(l0Var, "state");
		this.inputState = new MediaInputState(new StateSource.SavedStateSource(l0Var));
		this.selectedMedia = p0.a(null);
	}
}
