/*
 * Pairs a caption key with a counter read from the multiline view model. The limit comes from the
 * matching CaptionInput in params, and the current length comes from the model's shared values
 * map.
 */
package app.textinput;

import com.renbetix.server.api.data.CaptionInput;

public final class CaptionItem
implements CaptionRow {
    public final CaptionCounter counter;
    public final String id;
    public final String key;
    public final MultilineTextInputViewModel viewModel;

    public CaptionItem(MultilineTextInputViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
        this.counter = new CaptionCounter() {
            public final int maxLength;
            public final boolean nearLimit;

            {
                MultilineTextInputViewModel model = CaptionItem.this.viewModel;
                CaptionInput input = model.findCaptionInput(model.params.inputs, CaptionItem.this.key);
                // A key with no matching input gives a limit of 0.
                maxLength = input != null ? input.getMaxLength() : 0;
                // This is evaluated once, here, so it reflects the text at construction time;
                // TextChangeListener builds a new CaptionItem after each edit. With a limit of 50
                // and 42 characters, 8 remain, so the result is true.
                nearLimit = maxLength - currentLength() < 10;
            }

            @Override
            public int currentLength() {
                // Unlike nearLimit, this is read live from the shared map on each call; a key with
                // no value counts as 0.
                String text = CaptionItem.this.viewModel.values.get(CaptionItem.this.key);
                return text != null ? text.length() : 0;
            }

            @Override
            public boolean isNearLimit() {
                return nearLimit;
            }

            @Override
            public int maxLength() {
                return maxLength;
            }
        };
        // id and key hold the same string, and key() returns it.
        this.id = key;
    }

    @Override
    public CaptionCounter counter() {
        return this.counter;
    }

    @Override
    public String key() {
        return this.id;
    }
}
