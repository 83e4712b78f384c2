/*
 * A click listener for one About row: it forwards the row's section to the click callback held by
 * the view holder.
 */
package app.ui.about.list;

import android.view.View;

import com.renbetix.server.api.data.AboutSection;

public final class AboutItemClickListener implements View.OnClickListener {

  public final AboutSection section;
  public final AboutViewHolder holder;

  public AboutItemClickListener(AboutViewHolder holder, AboutSection section) {
    this.holder = holder;
    this.section = section;
  }

  @Override
  public final void onClick(View it) {
    holder.onItemClick.invoke(section);
  }
}
