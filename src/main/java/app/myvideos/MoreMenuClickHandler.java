/*
 * Handles a click on a dashboard item's more-menu option, given the clicked view's id. It maps the
 * id to a DashboardMenu operation and, for most options, logs a reporting event through the
 * fragment. Delete goes through a confirmation dialog, and download works by observing the menu
 * state with a no-op observer tied to the fragment's view lifecycle. Publish runs a coroutine in
 * the fragment's lifecycle scope. Unknown ids are ignored, and the handler always returns Unit.
 */
package app.myvideos;

import android.content.Context;

import app.popup.PopupFactory;
import app.publish.PublishInput;
import app.state.CellBounds;
import app.ext.AppExtensionsKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renbetix.mobile.R;
import com.renbetix.server.api.data.VideoItem;
import com.talvelia.promo.events.DashboardTab;
import com.talvelia.promo.events.ExtensionsKt;
import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuClickHandler extends Lambda implements Function1 {
    public final MyVideosFragment fragment;
    public final DashboardMenu more;
    /**
     * Event properties shared by the delete, download and duplicate events.
     */
    public final Map properties;
    /**
     * Cell bounds of the clicked item, passed to remove and duplicate.
     */
    public final CellBounds info;
    /**
     * Tab and video are read by ShareVideoAction to build the share tracker; the tab is also the
     * customize event's property.
     */
    public final DashboardTab tab;
    public final VideoItem video;

    @Override
    public Object invoke(Object id) {
        MyVideosFragment fragment;
        ReportingEvent event;
        // Map view IDs of the menu options into invocations on the more menu.
        switch (((Number) id).intValue()) {
            // Customize removes the item through the menu and reports with its own map of tab and
            // click source instead of the shared properties.
            case R.id.customize:
                {
                    more.remove(info);
                    MyVideosFragment customizeFragment = this.fragment;
                    Pair[] pairs = new Pair[2];
                    DashboardTab tab = this.tab;
                    pairs[0] = new Pair<>("tab", tab);
                    pairs[1] = new Pair<>("clickedOn", "dashboard");
                    Map map = MapsKt.mapOf(pairs);
                    ExtensionsKt.event(customizeFragment, new ReportingEvent("edit page customize button clicked", map));
                    break;
                }
            case R.id.delete:
                {
                    PopupFactory.DialogFactory dialog = PopupFactory.Companion;
                    Context context = this.fragment.getContext();
                    // The fragment has no context when it is not attached; then neither the dialog
                    // nor the event happens.
                    if (context != null) {
                        Integer confirmRes = R.string.delete;
                        DashboardMenu more = this.more;
                        // The menu's confirmDelete is wrapped in DeleteAction and handed to the
                        // dialog, so it is not called here.
                        dialog.showConfirmDialog(context, R.string.delete_project, R.string.delete_project_text, R.string.cancel,
                                confirmRes, new DeleteAction(more));
                        fragment = this.fragment;
                        Map properties = this.properties;
                        event = new ReportingEvent("dashboard item remove clicked", properties);
                        ExtensionsKt.event(fragment, event);
                    }
                    break;
                }
            case R.id.download:
                {
                    // Registering an observer makes the menu state active; the no-op observer
                    // discards values and is removed when the view lifecycle is destroyed.
                    more.getMenuState().observe(this.fragment.getViewLifecycleOwner(), NoopObserver.INSTANCE);
                    fragment = this.fragment;
                    Map properties = this.properties;
                    // This event also gets the name as its third argument.
                    event = new ReportingEvent("Download video button clicked", properties, "Download video button clicked");
                    ExtensionsKt.event(fragment, event);
                    break;
                }
            case R.id.duplicate:
                {
                    more.duplicate(info);
                    fragment = this.fragment;
                    Map properties = this.properties;
                    event = new ReportingEvent("duplicate icon clicked", properties);
                    ExtensionsKt.event(fragment, event);
                    break;
                }
            case R.id.publish:
                {
                    PublishInput menu = more.getPublishState();
                    // Publishing runs as a coroutine in the fragment's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed.
                    AppExtensionsKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new MoreMenuCoroutine(this, menu, null), 3, null);
                    break;
                }
            case R.id.share:
                // Share calls the menu first, then sends ShareVideoAction, which builds a share
                // tracker for this video and tab.
                more.share();
                AppExtensionsKt.sendAction(this.fragment, new ShareVideoAction(this));
                break;
            // Any other id falls through and does nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public MoreMenuClickHandler(MyVideosFragment fragment, DashboardMenu more, Map properties, CellBounds info,
            DashboardTab tab, VideoItem video) {
        super(1);
        this.fragment = fragment;
        this.more = more;
        this.properties = properties;
        this.info = info;
        this.tab = tab;
        this.video = video;
    }
}
