/*
 * Callback for an art row's generate label. It renders the given TextView to a bitmap, hands that
 * bitmap and the host activity to a lifecycle-bound helper on the fragment, then logs the row's
 * art text to the shared view model.
 */
package app.ui.art.list;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;

import androidx.fragment.app.FragmentActivity;

import gt.chat.assistant.ui.art.ArtFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtItemMenuAction extends Lambda<Unit> implements Function2<ListItem.Data<? extends String>, TextView, Unit> {
    public final ArtFragment fragment;

    public ArtItemMenuAction(ArtFragment artFragment) {
        super(2);
        this.fragment = artFragment;
    }

    @Override // Function2
    public Unit invoke(ListItem.Data<? extends String> data, TextView textView) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(textView, "view");
        Fragment hostFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this may run only while it
        // is.
        FragmentActivity activity = hostFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(hostFragment, "<this>");
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(activity, "context");
        app.ui.helpers.UiHelpers.launchInLifecycle(hostFragment, activity, app.ui.helpers.UiHelpers.createViewBitmap(textView));
        // Logging comes after the helper is started and is tagged as art.
        this.fragment.getSharedViewModel().logContentSelected((String) data.data, ClickType.ART);
        return Unit.INSTANCE;
    }
}
