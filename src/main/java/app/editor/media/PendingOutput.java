package app.editor.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * A picked Uri result kept together with the request and result codes it arrived with.
 */
public final class PendingOutput {
	public final MediaSource.UriSource output;
	public final int requestCode;
	public final int resultCode;
	
	public PendingOutput(int i, MediaSource.UriSource uriSource, int i2) {
		Intrinsics.checkNotNullParameter(uriSource, "output");
		this.requestCode = i;
		this.output = uriSource;
		this.resultCode = i2;
	}

	/**
	 * The image's rotation in degrees; the media grid keeps it in resultCode.
	 */
	public final int getOrientation() {
		return this.resultCode;
	}
}
