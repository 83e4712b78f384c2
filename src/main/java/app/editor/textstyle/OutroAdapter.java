/*
 * Presents a list of outros as an indexed list of TextStyleItem rows. Each get builds a new item
 * from the outro's name and an icon path under outros/.
 */
package app.editor.textstyle;

import com.renbetix.server.api.data.CaptionType;
import com.renbetix.server.api.data.Outro;

import app.flow.IndexedList;

import java.util.List;
import java.util.Objects;

public final class OutroAdapter implements IndexedList {
    public final CaptionType captionType;
    public final List<Outro> items;
    public final TextStyleViewModel viewModel;
    public final int size;

    public OutroAdapter(TextStyleViewModel viewModel2, List<Outro> list, CaptionType captionType2) {
        this.viewModel = viewModel2;
        this.items = list;
        this.captionType = captionType2;
        // The size is cached here, so later changes to the list do not change size().
        this.size = list.size();
    }

    @Override
    public Object get(int index) {
        Outro outro = this.items.get(index);
        TextStyleViewModel owner = this.viewModel;
        String name = outro.getName();
        // For example, icon "wave" gives "outros/wave.png".
        String iconPath = "outros/" + outro.getIcon() + ".png";
        Objects.requireNonNull(owner);
        return new TextStyleItem(owner, iconPath, name);
    }

    @Override
    public int size() {
        return this.size;
    }
}
