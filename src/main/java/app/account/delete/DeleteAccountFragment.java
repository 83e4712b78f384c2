/*
 * Screen for deleting the user's account: it inflates its layout, wires a back button and a delete
 * button, and observes the view model's state. The delete button opens a confirmation dialog whose
 * two buttons are handled by DialogDismissClickListener. The state observer toggles a loader,
 * shows error messages and, on success, starts onboarding as a new task. The dialog and view model
 * are each built on first access and then reused.
 */
package app.account.delete;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbetix.mobile.R;
import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.Screen;
import com.talvelia.promo.onboarding.OnboardingActivity;

import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;
import app.onboarding.flow.FlagState;
import app.util.UiState;

import app.config2.NetworkUtilsKt;

import unnamed.DialogDismissClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

@AppScreen(screen = Screen.DELETE_ACCOUNT)
public final class DeleteAccountFragment extends BaseFragment {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The same Dialog instance is built on the first getDialog call and reused on every later
     * delete tap.
     */
    public final Lazy dialogLazy = AppExtensionsKt.createSynchronizedLazy(new DeleteDialogFactory());
    /**
     * Resolved through a ViewModelProvider scoped to this fragment, so the state lives as long as
     * the fragment does, not just its current view.
     */
    public final Lazy viewModelLazy = AppExtensionsKt.createSynchronizedLazy(new DeleteViewModelFactory());
    // Views looked up by id, filled lazily by findView
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to views of the destroyed hierarchy, so a later findView looks
        // them up in the new one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_account, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageButton) findView(R.id.btnBack)).setOnClickListener(new ButtonClickListener(0, this));
        ((TextView) findView(R.id.btnDelete)).setOnClickListener(new ButtonClickListener(1, this));
        // This is the first read of viewModelLazy, so it creates the view model and calls
        // reportFragmentScreen once.
        observe(((DeleteAccountViewModel) viewModelLazy.getValue()).state, new StateObserver());
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up under getView and caches it. Before the
     * view exists it returns null and caches nothing. A null lookup result is stored, but because
     * the cache then yields null, it is looked up again on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public final Dialog getDialog() {
        return (Dialog) this.dialogLazy.getValue();
    }

    private final class DeleteDialogFactory extends Lambda implements Function0 {

        DeleteDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // requireContext throws if the fragment is not attached, so the first getDialog call
            // must happen while it is attached.
            return new Dialog(DeleteAccountFragment.this.requireContext());
        }
    }

    private final class DeleteViewModelFactory extends Lambda implements Function0 {

        DeleteViewModelFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            DeleteAccountFragment fragment = DeleteAccountFragment.this;
            ViewModel viewModel = new ViewModelProvider(fragment).get(DeleteAccountViewModel.class);
            NetworkUtilsKt.reportFragmentScreen(fragment, viewModel);
            return (DeleteAccountViewModel) viewModel;
        }
    }

    // Shows the loader while loading, restarts onboarding once the account is deleted
    private final class StateObserver extends Lambda implements Function1 {

        StateObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            UiState state = (UiState) o;
            ProgressBar bar = (ProgressBar) DeleteAccountFragment.this.findView(R.id.loader);
            // The loader is visible only for Loading; every other state hides it.
            AppExtensionsKt.setVisible(bar, state instanceof UiState.Loading);
            if (state instanceof UiState.Content) {
                Fragment fragment = DeleteAccountFragment.this;
                OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                // On success, onboarding is started through startAsNewTask with a FlagState of
                // true.
                FlagState params = new FlagState(true);
                Context context = fragment.requireContext();
                AppExtensionsKt.startAsNewTask(companion, context, params);
            } else if (state instanceof UiState.MessageError) {
                DeleteAccountFragment.this.showMessage((UiState.MessageError) state);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * One listener class serves both buttons: which picks the action, and target holds the
     * fragment it acts on.
     */
    public static final class ButtonClickListener implements View.OnClickListener {
        // 0: back button, 1: delete button
        public final int which;
        public final Object target;

        @Override
        public final void onClick(View view) {
            int i = which;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                int flags = DeleteAccountFragment.DEFAULT_FLAGS;
                Dialog dialog = fragment.getDialog();
                Window window = dialog.getWindow();
                if (window != null) {
                    // A color of 0 is fully transparent and replaces the window's default
                    // background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Because the dialog is reused, each tap sets the content view again and wires
                // fresh listeners on the new delete and cancel views.
                dialog.setContentView(R.layout.dialog_delete_account);
                dialog.findViewById(R.id.delete).setOnClickListener(new DialogDismissClickListener(0, dialog, fragment));
                dialog.findViewById(R.id.cancel).setOnClickListener(new DialogDismissClickListener(1, dialog, fragment));
                Window dialogWindow = fragment.getDialog().getWindow();
                if (dialogWindow != null) {
                    WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                    if (attributes != null) {
                        // 17 is Gravity.CENTER. The y value of -12 dp, converted to pixels for
                        // this device's density, shifts the centered dialog upward.
                        attributes.gravity = 17;
                        Context context = fragment.requireContext();
                        attributes.y = AppExtensionsKt.dpToPx(-12, context);
                    }
                }
                fragment.getDialog().show();
                return;
            }
            // When which is 0, the back button returns to the previous screen through
            // BaseFragment.goBack.
            BaseFragment baseFragment = (DeleteAccountFragment) target;
            int flags = DeleteAccountFragment.DEFAULT_FLAGS;
            baseFragment.goBack();
        }

        public ButtonClickListener(int which, Object target) {
            this.which = which;
            this.target = target;
        }
    }
}
