/*
 * A view holder for one About row that keeps the click callback so each bind's listener can reach
 * it.
 */
package app.ui.about.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.server.api.data.AboutSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutViewHolder extends RecyclerView.ViewHolder {

  public final Function1<AboutSection, Unit> onItemClick;

  public AboutViewHolder(View itemView, Function1<? super AboutSection, Unit> onClick) {
    super(itemView);
    // The cast only narrows the wildcard type; the same function object is kept.
    onItemClick = (Function1<AboutSection, Unit>) onClick;
  }
}
