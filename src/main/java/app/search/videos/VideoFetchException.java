/*
 * Checked exception whose message combines the server's error response text and the page that
 * failed.
 */
package app.search.videos;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFetchException extends Exception
{
	public VideoFetchException(String errorResponse, int page)
	{
		// For example, errorResponse "timeout" with page 3 gives "Error fetching videos: timeout,
		// page 3".
		super("Error fetching videos: " + errorResponse + ", page " + page);
		Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
	}
}
