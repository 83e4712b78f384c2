/*
 * Builds the property maps attached to reporting events from four kinds of video data. Each
 * createFrom overload returns a mutable map with isCollection, footageIds, ratio and hashId, and
 * adds originCollectionId only for collections. Only the CollectionVideo overload also records
 * clickedOn. Callers reach the overloads through the static Companion instance.
 */
package com.talvelia.promo.events;

import com.renbetix.server.api.data.PreviewBody;
import com.renbetix.server.api.data.VideoInfo;
import com.renbetix.server.api.data.VideoItem;
import com.renbetix.server.sync.model.media.CollectionVideo;

import app.ext.AppExtensionsKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportingProperties {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public final Map<String, Object> createFrom(CollectionVideo video, String clickedOn) {
            Intrinsics.checkNotNullParameter(video, "video");
            Intrinsics.checkNotNullParameter(clickedOn, "clickedOn");
            // The ratio string must not be null, since equals is called on it.
            String ratio = video.getAspectRatio();
            // The ratio becomes a label: "1:1" gives square, "9:16" gives vertical, and anything
            // else, for example "16:9" or "4:5", gives wide.
            Map map = MapsKt.mutableMapOf(
                    new Pair<>("isCollection", video.isCollection()),
                    new Pair<>("footageIds", video.getRawVideoIds()),
                    new Pair<>("ratio", ratio.equals("1:1")
                            ? "square"
                            : ratio.equals("9:16")
                            ? "vertical"
                            : "wide"),
                    new Pair<>("hashId", video.getVideoId()),
                    new Pair<>("clickedOn", clickedOn)
            );
            // For a collection the video id is repeated under originCollectionId, so a collection
            // yields six keys and a single video five.
            if (video.isCollection()) {
                map.put("originCollectionId", video.getVideoId());
            }
            return map;
        }

        /**
         * Same mapping as the overload above but without clickedOn, giving four keys, or five for
         * a collection.
         */
        public final Map<String, Object> createFrom(PreviewBody previewBody) {
            Intrinsics.checkNotNullParameter(previewBody, "previewBody");
            String ratio = previewBody.getRatio();
            Map map = MapsKt.mutableMapOf(
                    new Pair<>("isCollection", previewBody.isCollection()),
                    new Pair<>("footageIds", previewBody.getRawVideoIds()),
                    new Pair<>("ratio", ratio.equals("1:1")
                            ? "square"
                            : ratio.equals("9:16")
                            ? "vertical"
                            : "wide"),
                    new Pair<>("hashId", previewBody.getVideoId())
            );
            if (previewBody.isCollection()) {
                map.put("originCollectionId", previewBody.getVideoId());
            }
            return map;
        }

        public final Map<String, Object> createFrom(VideoInfo videoInfo) {
            Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
            // Collection status is derived here rather than read: any non-null origin collection
            // id counts, and that id, not the hash, goes under originCollectionId.
            boolean isCollection = videoInfo.getOriginCollectionId() != null;
            String ratio = videoInfo.getAspectRatio();
            Map map = MapsKt.mutableMapOf(
                    new Pair<>("isCollection", isCollection),
                    new Pair<>("footageIds", videoInfo.getFootageIds()),
                    new Pair<>("ratio", ratio.equals("1:1")
                            ? "square"
                            : ratio.equals("9:16")
                            ? "vertical"
                            : "wide"),
                    new Pair<>("hashId", videoInfo.getHash())
            );
            if (isCollection) {
                map.put("originCollectionId", videoInfo.getOriginCollectionId());
            }
            return map;
        }

        /**
         * A VideoItem is always reported as a single non-collection video: footageIds is a
         * one-element list of its id, hashId repeats that id, and no originCollectionId key is
         * added.
         */
        public final Map<String, Object> createFrom(VideoItem videoItem) {
            Intrinsics.checkNotNullParameter(videoItem, "videoItem");
            String ratio = videoItem.getRatio();
            return MapsKt.mutableMapOf(
                    new Pair<>("isCollection", Boolean.FALSE),
                    new Pair<>("footageIds", AppExtensionsKt.singletonListOf(videoItem.getId())),
                    new Pair<>("ratio", ratio.equals("1:1")
                            ? "square"
                            : ratio.equals("9:16")
                            ? "vertical"
                            : "wide"),
                    new Pair<>("hashId", videoItem.getId())
            );
        }

        private Companion() { }

        /**
         * Public constructor taking an unused marker; the static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
