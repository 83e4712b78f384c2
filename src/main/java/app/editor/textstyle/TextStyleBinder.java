/*
 * When invoked, detaches a row holder's thumbnail and selection observers from one style source.
 * LiveData ignores removal of an observer that is not registered, so a second call has no further
 * effect.
 */
package app.editor.textstyle;

public final class TextStyleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TextStyleViewHolder holder;
    public final TextStyleSource source;

    public TextStyleBinder(TextStyleViewHolder holder, TextStyleSource source) {
        super(0);
        this.holder = holder;
        this.source = source;
    }

    @Override
    public Object invoke() {
        this.source.getThumbnail().removeObserver(this.holder.thumbnailObserver);
        this.source.getSelection().removeObserver(this.holder.selectionObserver);
        return kotlin.Unit.INSTANCE;
    }
}
