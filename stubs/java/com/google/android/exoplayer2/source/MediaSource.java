// Stand-in for ExoPlayer 2's source.MediaSource (not served).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
