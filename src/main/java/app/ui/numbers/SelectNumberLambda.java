/*
 * Item-click callback for NumbersFragment. It sends the clicked string through the shared view
 * model's postName, rather than saveName, then logs the selection under ClickType.NUMBERS. The
 * view model is looked up again for each of the two calls.
 */
package app.ui.numbers;

import app.feature.click.ClickType;
import app.ui.base.ads.ListItem;

import gt.chat.assistant.ui.numbers.NumbersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectNumberLambda extends Lambda<Unit> implements Function1<ListItem.Data<? extends String>, Unit> {
    public final NumbersFragment fragment;

    public SelectNumberLambda(NumbersFragment numbersFragment) {
        super(1);
        this.fragment = numbersFragment;
    }

    @Override
    public Unit invoke(ListItem.Data<? extends String> data) {
        Intrinsics.checkNotNullParameter(data, "it");
        NumbersFragment.getSharedViewModel(this.fragment).postName((String) data.data);
        NumbersFragment.getSharedViewModel(this.fragment).logContentSelected((String) data.data, ClickType.NUMBERS);
        return Unit.INSTANCE;
    }
}
