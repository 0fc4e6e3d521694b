/*
 * Callback for a row's save action. It stores the row's art text through the fragment's shared
 * view model, then logs that same text as selected art content.
 */
package app.ui.art.list;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;

import gt.chat.assistant.ui.art.ArtFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtItemSaveAction extends Lambda<kotlin.Unit> implements Function1<ListItem.Data<? extends String>, kotlin.Unit> {
    public final ArtFragment fragment;

    public ArtItemSaveAction(ArtFragment artFragment) {
        super(1);
        this.fragment = artFragment;
    }

    @Override // Function1
    public kotlin.Unit invoke(ListItem.Data<? extends String> data) {
        Intrinsics.checkNotNullParameter(data, "it");
        // Save runs before the log, and both go to the same shared view model.
        this.fragment.getSharedViewModel().saveName((String) data.data);
        this.fragment.getSharedViewModel().logContentSelected((String) data.data, ClickType.ART);
        return kotlin.Unit.INSTANCE;
    }
}
