/*
 * Gives each subclass activity a view binding and stops the text transfer accessibility service
 * whenever the activity starts. onCreate inflates the binding through the subclass's
 * inflateBinding and uses its root as the content view. After that, getBinding returns the same
 * binding.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import gt.chat.assistant.service.TextTransferAccessibilityService;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity<A extends androidx.viewbinding.ViewBinding> extends ViewModelActivity {
    public A binding;

    public abstract A inflateBinding(LayoutInflater layoutInflater);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The field must be set before setContentView, because getBinding throws while it is still
        // null.
        this.binding = inflateBinding(layoutInflater);
        setContentView(getBinding().getRoot());
    }

    public final A getBinding() {
        A binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stop service if app is open
        Intent intent = new Intent(getApplicationContext(), TextTransferAccessibilityService.class);
        stopService(intent);
    }
}
