/*
 * Models one list entry as either an AdItem holding a native ad or a Data entry holding a value,
 * so one list can mix ads with content. Data compares and hashes by its wrapped value alone.
 */
package app.ui.base.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem<T> {

    public static final class AdItem extends ListItem {
        public final com.google.android.gms.ads.nativead.NativeAd ad;

        public AdItem(com.google.android.gms.ads.nativead.NativeAd ad) {
            super(null);
            Intrinsics.checkNotNullParameter(ad, "ad");
            this.ad = ad;
        }
    }

    public static final class Data<T> extends ListItem<T> {
        public final T data;

        public Data(T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            // Example: new Data("a") equals another new Data("a"), and two Data entries with null
            // data are equal.
            if (!Intrinsics.areEqual(this.data, ((Data) other).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T value = this.data;
            if (value == null) {
                // Null data hashes to 0, which keeps equal null-valued entries at equal hashes.
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("DataItem(data=").append(this.data).append(')').toString();
        }
    }

    public ListItem() {
    }

    public /* synthetic */ ListItem(DefaultConstructorMarker marker) {
        this();
    }
}
