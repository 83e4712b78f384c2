/*
 * A RecyclerView adapter that lists About sections by name. Each view holder is given the click
 * callback, and each bind attaches a listener that passes that row's section to the callback.
 */
package app.ui.about.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.AboutSection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AboutListAdapter extends RecyclerView.Adapter<AboutViewHolder> {

  public final Function1<AboutSection, Unit> onItemClick;

  /**
   * Starts empty, so the list shows no rows until it is assigned. Assigning it does not redraw the
   * list; RecyclerView needs a notify call for that.
   */
  public List<AboutSection> sections;

  @Override
  public void onBindViewHolder(AboutViewHolder holder, int position) {
    final AboutSection section = sections.get(position);
    View itemView = holder.itemView;
    View textView = itemView.findViewById(R.id.text);
    ((TextView) textView).setText(section.getName());
    // A new listener on every bind, so a recycled row reports the section it now shows.
    itemView.setOnClickListener(new AboutItemClickListener(holder, section));
  }

  @Override
  public AboutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The row layout is inflated without attaching it to the parent; RecyclerView adds it itself.
    return new AboutViewHolder(AppExtensionsKt.inflateView(parent, R.layout.viewholder_about, false),
        onItemClick);
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  public AboutListAdapter(Function1<? super AboutSection, Unit> onClick) {
    // The cast only narrows the wildcard; the same function is stored.
    onItemClick = (Function1<AboutSection, Unit>) onClick;
    sections = CollectionsKt.emptyList();
  }
}
