/*
 * Shows and changes the stored bubble flag, and asks for the two permissions the bubble needs. The
 * switch follows BubbleModeViewModel.bubbleEnabled, and the user's toggles go back through
 * BubbleToggleListener. Each true value starts the chain checkOverlayPermission, then
 * checkAccessibilityPermission, each showing a dialog only for a missing permission. The dialogs'
 * OK buttons go to the permission click listeners, and the results of the settings screens come
 * back to the listeners registered with the two launchers.
 */
package gt.chat.assistant.ui.setting;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;

import app.setting.actions.AccessibilityClickListener;
import app.setting.actions.BubbleModeClickListener;
import app.setting.actions.BubbleModeViewModel;
import app.setting.actions.BubbleOverlayResultListener;
import app.setting.actions.BubbleResultListener;
import app.setting.actions.BubbleToggleListener;
import app.setting.actions.OverlayPermissionClickListener;
import app.ui.base.ViewBindingActivity;
import app.ui.base.ViewModelFactoryProvider;
import app.ui.base.ViewModelStoreProvider;
import app.ui.binding.SwitchBinding;

import gt.chat.assistant.R;
import gt.chat.assistant.service.TextTransferAccessibilityService;

/**
 * Turns the floating bubble on and off. Turning it on walks through the two permissions the
 * bubble needs: drawing over other apps, then the accessibility service.
 */
public final class BubbleModeActivity extends ViewBindingActivity<SwitchBinding> {
    public final kotlin.Lazy viewModel = new ViewModelLazy<BubbleModeViewModel>(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BubbleModeViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * registerForActivityResult must be called before the activity is started, so the launchers
     * are created as fields during construction.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new BubbleOverlayResultListener(this));

    public final ActivityResultLauncher<Intent> accessibilitySettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new BubbleResultListener(this));

    @Override
    public SwitchBinding inflateBinding(LayoutInflater layoutInflater) {
        return SwitchBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchBinding binding = getBinding();
        // The back button just closes this screen.
        binding.backButton.setOnClickListener(view -> finish());
        binding.getRoot().findViewById(R.id.btn_guide).setOnClickListener(new BubbleModeClickListener(this));
        // The switch shows the stored flag; once the flag is on, the missing permissions are asked
        // for.
        ((BubbleModeViewModel) viewModel.getValue()).bubbleEnabled.observe(this, enabled -> {
            // setChecked calls the change listener when the state really changes. LiveData only
            // delivers once the activity is started, after the listener below is attached, so a
            // stored true arriving here also reaches BubbleToggleListener.
            binding.edtSwitch.setChecked(enabled);
            if (enabled) {
                // Every true that reaches the observer runs the chain again, so a permission still
                // missing is asked for again.
                checkOverlayPermission();
            }
        });
        binding.edtSwitch.setOnCheckedChangeListener(new BubbleToggleListener(this));
    }

    /**
     * Asks for the overlay permission when it is missing; with it granted, goes on to the
     * accessibility service.
     */
    public final void checkOverlayPermission() {
        // With the overlay permission already granted, no dialog is shown and the check moves
        // straight on.
        if (Settings.canDrawOverlays(this)) {
            checkAccessibilityPermission();
            return;
        }
        // Cancel only closes the dialog and the accessibility check is skipped; the flag itself is
        // left as it is.
        new AlertDialog.Builder(this)
                .setTitle(R.string.overlay_permission_title)
                .setMessage(R.string.overlay_permission_message)
                .setPositiveButton(android.R.string.ok, new OverlayPermissionClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Asks for the accessibility service when it is off.
     */
    public final void checkAccessibilityPermission() {
        // Nothing is shown once the service is on, which ends the chain.
        if (isAccessibilityServiceEnabled()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.accessibility_permission_title)
                .setMessage(R.string.accessibility_permission_message)
                .setPositiveButton(android.R.string.ok, new AccessibilityClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Reads the system list of enabled accessibility services and looks for this app's service in
     * it.
     */
    private boolean isAccessibilityServiceEnabled() {
        ComponentName service = new ComponentName(this, TextTransferAccessibilityService.class);
        // The setting holds flattened component names separated by colons, such as
        // "pkg/.A:pkg/pkg.B".
        String enabledServices = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // Null when no accessibility service has ever been enabled.
        if (enabledServices == null) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabledServices);
        for (String name : splitter) {
            // unflattenFromString reads both the short ".Cls" form and the full class name, so
            // ComponentNames are compared instead of strings. An entry it cannot parse gives null,
            // which never matches.
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
