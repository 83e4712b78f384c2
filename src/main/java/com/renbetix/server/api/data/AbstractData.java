package com.renbetix.server.api.data;

/**
 * Shared text style of caption and outro payloads. CaptionTypeAdapter picks the concrete subclass.
 */
public abstract class AbstractData {

    public abstract String getFont();

    public abstract String getName();

    public abstract TextAlignment getTextAlign();

    public abstract CaptionColors getColors();
    public abstract TextCase getTextTransform();
}
