package app.search.videos;

import w0.w.c.Intrinsics;

public final class VideoFetchException extends Exception
{
	public VideoFetchException(String errorResponse, int page)
	{
		// The message is built first; a null errorResponse is still rejected just after.
		super("Error fetching videos: " + errorResponse + ", page " + page);
		Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
	}
}
