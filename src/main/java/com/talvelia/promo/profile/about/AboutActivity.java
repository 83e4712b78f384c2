/*
 * Shows the About screen: a back button, a list of about sections, the app version and an optional
 * remote-config debug label. onCreate inflates the layout, then reads the lazily created
 * AboutViewModel and subscribes to its aboutSections and version LiveData and to its languageFlow,
 * which RemoteConfigDebugInfo renders into the remoteConfig label. Tapping a section goes through
 * AboutSectionClickedHandler, which opens WebViewActivity for that section. Views are fetched
 * through findCachedView, which the debug-info coroutine also calls, and setContentView has to run
 * before any lookup or findViewById finds nothing.
 */
package com.talvelia.promo.profile.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.AboutSection;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ExtensionsKt;
import com.talvelia.promo.events.Screen;
import com.talvelia.promo.web.WebViewActivity;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import app.ext.BaseActivity;
import app.profile.about.AboutViewModel;
import app.ui.about.event.AboutEvent;
import app.ui.about.list.AboutListAdapter;
import app.viewmodel.links.StaticLink;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@AppScreen(screen = Screen.ABOUT)
public final class AboutActivity extends BaseActivity {
  public static final int DEFAULT_CODE;
  public final AboutListAdapter adapter;
  /**
   * Holds the AboutViewModel produced by ViewModelInitializer the first time getValue is called.
   */
  public final Lazy viewModel;
  /**
   * Created on the first findCachedView call and keyed by view id; never cleared, so entries live
   * as long as the activity.
   */
  public HashMap viewCache;

  public AboutActivity() {
    adapter = new AboutListAdapter(new AboutSectionClickedHandler());
    // Only wraps the initializer; the ViewModel is not requested until onCreate calls getValue,
    // which matters because the activity is not yet attached while its constructor runs.
    viewModel = AppExtensionsKt.createSynchronizedLazy(new ViewModelInitializer());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_about);
    ((ImageButton)this.findCachedView(R.id.back)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AboutActivity.this.finish();
      }
    });
    RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.recyclerView);
    recyclerView.setAdapter(this.adapter);
    AboutViewModel viewModel = (AboutViewModel)this.viewModel.getValue();
    // Each emission replaces the adapter's whole list and redraws every row with
    // notifyDataSetChanged rather than diffing.
    this.observeLiveData(viewModel.aboutSections, new Function1<List, Unit>() {
      @Override
      public Unit invoke(List it) {
        AboutListAdapter adapter = AboutActivity.this.adapter;
        adapter.sections = it;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
      }
    });
    this.observeLiveData(viewModel.version, new Function1<String, Unit>() {
      @Override
      public Unit invoke(String it) {
        TextView version = (TextView)AboutActivity.this.findCachedView(R.id.version);
        version.setText(it);
        return Unit.INSTANCE;
      }
    });
    // The RemoteConfigDebugInfo passed here has no continuation; its create method makes a fresh
    // copy bound to each emitted value.
    this.observeFlow(viewModel.languageFlow, new RemoteConfigDebugInfo(viewModel, null, this));
    // Logged once per onCreate, so each recreation of the activity logs the page view again.
    ExtensionsKt.event(this, AboutEvent.AboutPageViewed.INSTANCE);
  }

  // Looks up a view by id, caching the result.
  public View findCachedView(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // A cached null looks the same as a miss, so an id absent from the layout is looked up again
    // on every call.
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  static {
    DEFAULT_CODE = 0;
  }

  /**
   * Obtains the AboutViewModel scoped to this activity, so the same instance survives
   * configuration changes, and reports the screen with it before returning.
   */
  public final class ViewModelInitializer implements Function0<AboutViewModel> {
    @Override
    public AboutViewModel invoke() {
      AboutActivity activity = AboutActivity.this;
      AboutViewModel viewModel = new ViewModelProvider(activity).get(AboutViewModel.class);
      NetworkUtilsKt.reportActivityScreen(activity, viewModel);
      return viewModel;
    }
  }

  /**
   * Turns a tapped section into a WebViewActivity launch, passing its name and URL together as a
   * StaticLink.CustomLink under the STATIC_URL_EXTRA key.
   */
  public final class AboutSectionClickedHandler implements Function1<AboutSection, Unit> {
    @Override
    public Unit invoke(AboutSection section) {
      Context context = AboutActivity.this;
      String title = section.getName();
      String url = section.getUrl();
      Intent intent = (new Intent(context, WebViewActivity.class)).putExtra("STATIC_URL_EXTRA", new StaticLink.CustomLink(title, url));
      context.startActivity(intent);
      return Unit.INSTANCE;
    }
  }
}
