/*
 * Presents a list of templates as an indexed list of TextStyleItem rows. Every get creates a fresh
 * item from the template's name and an icon path under templates/.
 */
package app.editor.textstyle;

import com.renbetix.server.api.data.CaptionType;
import com.renbetix.server.api.data.Template;

import app.flow.IndexedList;

import java.util.List;
import java.util.Objects;

public final class TemplateAdapter implements IndexedList {
    public final CaptionType captionType;
    public final List<Template> items;
    public final TextStyleViewModel viewModel;
    public final int size;

    public TemplateAdapter(TextStyleViewModel viewModel2, List<Template> list, CaptionType captionType2) {
        this.viewModel = viewModel2;
        this.items = list;
        this.captionType = captionType2;
        // The count is fixed at construction, so items added or removed later are not reflected by
        // size().
        this.size = list.size();
    }

    @Override
    public Object get(int i) {
        Template template = this.items.get(i);
        TextStyleViewModel owner = this.viewModel;
        String name = template.getName();
        // For example, icon "bold" yields "templates/bold.png".
        String iconPath = "templates/" + template.getIcon() + ".png";
        Objects.requireNonNull(owner);
        return new TextStyleItem(owner, iconPath, name);
    }

    @Override
    public int size() {
        return this.size;
    }
}
