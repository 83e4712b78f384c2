/*
 * Serializable holder for one recognized text string, so it can be passed as an extra.
 */
package app.model;

import java.io.Serializable;

public final class RecognizedText implements Serializable {
    public final String text;

    public RecognizedText(String text) {
        this.text = text;
    }
}
