package app.editor.textstyle;

public final class TextStyleBinder extends w0.w.c.l implements w0.w.b.a {
    public final TextStyleViewHolder holder;
    public final TextStyleSource source;

    public TextStyleBinder(TextStyleViewHolder holder, TextStyleSource source) {
        super(0);
        this.holder = holder;
        this.source = source;
    }

    /**
     * Passes the row's thumbnail and selection observers to this source's LiveData, then returns
     * the unit value.
     */
    @Override
    public Object f() {
        this.source.getThumbnail().o(this.holder.thumbnailObserver);
        this.source.getSelection().o(this.holder.selectionObserver);
        return w0.p.a;
    }
}
