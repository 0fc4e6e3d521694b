/*
 * Immutable record of four padding values that WindowInsetsPadding adds window insets to, so each
 * inset pass starts from these fixed numbers instead of the view's current padding.
 */
package app.ui.binding2;

public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Equal only when the other object is an InitialPadding with all four sides matching; the
     * checks stop at the first differing side.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof InitialPadding)) {
            return false;
        } else {
            InitialPadding that = (InitialPadding) other;

            if (this.left != that.left) {
                return false;
            } else if (this.top != that.top) {
                return false;
            } else if (this.right != that.right) {
                return false;
            } else {
                return this.bottom == that.bottom;
            }
        }
    }

    public int hashCode() {
        // Combines the sides with the usual 31 multiplier; for example (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public String toString() {
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
