/*
 * Sets per-item offsets for a RecyclerView laid out by a LinearLayoutManager. Depending on the
 * UiHelpers.hasFlags checks, each item gets spacing on both sides along the scroll axis and
 * edgeSpacing on both sides across it. The first item's leading side then gets firstItemOffset
 * added, while the last item's trailing side is replaced by lastItemOffset. Any other layout
 * manager leaves every item with zero offsets.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelpers;

/**
 * Adds spacing around the items of a list laid out by a {@link LinearLayoutManager}.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int edgeSpacing;
    /**
     * Both end offsets start equal to itemSpacing and can be changed afterwards.
     */
    public int firstItemOffset;
    public int lastItemOffset;

    public SpacingItemDecoration(int itemSpacing, int edgeSpacing) {
        spacing = itemSpacing;
        this.edgeSpacing = edgeSpacing;
        firstItemOffset = itemSpacing;
        lastItemOffset = itemSpacing;
    }

    @Override
    public void getItemOffsets(
            @SuppressWarnings("NullableProblems") Rect outRect,
            @SuppressWarnings("NullableProblems") View view,
            @SuppressWarnings("NullableProblems") RecyclerView parent,
            @SuppressWarnings("NullableProblems") RecyclerView.State state
    ) {
        // RecyclerView reuses the Rect between calls, so it is cleared first; this also leaves
        // zero offsets when the early return below is taken.
        outRect.set(0, 0, 0, 0);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager))
            return;
        // A child being removed can report NO_POSITION (-1), which matches neither end unless the
        // adapter reports zero items.
        int itemPosition = parent.getChildAdapterPosition(view);
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (UiHelpers.hasFlags(3, 2)) {
                outRect.right = outRect.left = edgeSpacing;
            }
            if (UiHelpers.hasFlags(3, 1)) {
                outRect.bottom = outRect.top = spacing;
            }
            if (itemPosition == 0) {
                // Added on top of spacing: with spacing 8 and firstItemOffset 8 the first item's
                // top becomes 16 while its bottom stays 8. A single-item list takes only this
                // branch, so lastItemOffset is not applied to it.
                outRect.top += firstItemOffset;
            } else {
                Integer itemCount = null;
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                if (itemCount != null && (itemPosition + 1) == itemCount) {
                    // Assigned rather than added, so with lastItemOffset 8 the last item's bottom
                    // is exactly 8 instead of 8 plus spacing.
                    outRect.bottom = lastItemOffset;
                }
            }
        } else {
            // Horizontal mirror of the vertical case: top and bottom take edgeSpacing, left and
            // right take spacing.
            if (UiHelpers.hasFlags(3, 2)) {
                outRect.bottom = outRect.top = edgeSpacing;
            }
            if (UiHelpers.hasFlags(3, 1)) {
                outRect.right = outRect.left = spacing;
            }
            if (itemPosition == 0) {
                outRect.left += firstItemOffset;
            } else {
                Integer itemCount = null;
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                if (itemCount != null && (itemPosition + 1) == itemCount) {
                    outRect.right = lastItemOffset;
                }
            }
        }
    }
}
