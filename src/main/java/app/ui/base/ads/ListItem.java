package app.ui.base.ads;

import l.q.c.f_2;
import l.q.c.h_2;

/**
 * A list entry is either a native ad or a data item.
 */
public abstract class ListItem<T> {

    /**
     * Compared by identity, since it does not override equals.
     */
    public static final class AdItem extends ListItem {
        public final g.c.b.b.a.c0.c ad;

        public AdItem(g.c.b.b.a.c0.c nativeAd) {
            super(null);
            h_2.e(nativeAd, "ad");
            this.ad = nativeAd;
        }
    }

    public static final class Data<T> extends ListItem<T> {
        public final T data;

        public Data(T t) {
            super(null);
            this.data = t;
        }

        /**
         * Equality looks only at data, so two items wrapping equal text count as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            if (!h_2.a(this.data, ((Data) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes data alone to match equals. Null data hashes to 0.
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public String toString() {
            return g.a.a.a.a.o("DataItem(data=").append(this.data).append(')').toString();
        }
    }

    public ListItem() {
    }

    /**
     * Subclasses pass null, and the argument is ignored.
     */
    public /* synthetic */ ListItem(f_2 marker) {
        this();
    }
}
