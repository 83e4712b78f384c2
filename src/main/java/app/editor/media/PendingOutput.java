package app.editor.media;

import w0.w.c.k;

/**
 * A picked Uri result kept together with the request and result codes it arrived with.
 */
public final class PendingOutput {
	public final MediaSource.UriSource output;
	public final int requestCode;
	public final int resultCode;
	
	public PendingOutput(int i, MediaSource.UriSource uriSource, int i2) {
		k.e(uriSource, "output");
		this.requestCode = i;
		this.output = uriSource;
		this.resultCode = i2;
	}
}
