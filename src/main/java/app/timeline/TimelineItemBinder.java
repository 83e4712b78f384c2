/*
 * Bind function for the text-style list. For a holder and an adapter position, it looks up the
 * TextStyleSource at that index in items. It makes the holder observe the source's selection and
 * thumbnail with the holder's own lifecycle owner. It then stores a new TextStyleBinder on the
 * holder and starts collecting clicks on the item view in the holder's scope, each click running
 * TextStyleBindAction on the source.
 */
package app.timeline;

import app.editor.textstyle.TextStyleBindAction;
import app.editor.textstyle.TextStyleBinder;
import app.editor.textstyle.TextStyleSource;
import app.editor.textstyle.TextStyleViewHolder;
import app.ext.AppExtensionsKt;
import app.flow.IndexedList;

public final class TimelineItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final IndexedList items;

    public TimelineItemBinder(IndexedList indexedList) {
        super(2);
        this.items = indexedList;
    }

    @Override
    public Object invoke(Object holderArg, Object positionArg) {
        TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) holderArg;
        int intValue = ((Number) positionArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleViewHolder, "holder");
        // An entry that isn't a TextStyleSource fails the cast here, and a null entry fails the
        // next check, both before any observer is attached.
        TextStyleSource textStyleSource = (TextStyleSource) this.items.get(intValue);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleSource, "state");
        // Observe the item state and forward clicks on the item view to it
        textStyleSource.getSelection().observe(textStyleViewHolder.lifecycleOwner, textStyleViewHolder.selectionObserver);
        textStyleSource.getThumbnail().observe(textStyleViewHolder.lifecycleOwner, textStyleViewHolder.thumbnailObserver);
        textStyleViewHolder.stateBinder = new TextStyleBinder(textStyleViewHolder, textStyleSource);
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(AppExtensionsKt.clicksFlow(textStyleViewHolder.itemView), (kotlin.jvm.functions.Function2<Object, Object, Object>) (click, k) -> new TextStyleBindAction(textStyleSource).invoke((kotlin.coroutines.Continuation<? super kotlin.Unit>) k)), textStyleViewHolder.scope);
        return kotlin.Unit.INSTANCE;
    }
}
