/*
 * Diff rules for thumbnail presets: two presets are the same item when their image resource ids
 * match. Their contents are the same when they are equal by equals().
 */
package app.quote.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.ShaderPreset;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbDiffCallback extends DiffUtil.ItemCallback<ShaderPreset> {
    @Override
    public boolean areContentsTheSame(ShaderPreset oldItem, ShaderPreset newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ShaderPreset oldItem, ShaderPreset newItem) {
        return oldItem.getImageRes() == newItem.getImageRes();
    }
}
