/*
 * ListAdapter for background presets with one extra leading cell. Position 0 is the add-image
 * cell, view type 1, and positions from 1 onward show presets offset by one. Thumbnails come from
 * ThumbCache when present. Otherwise the image is cleared and a LoadThumbTask is launched in the
 * owner's lifecycle scope, so pending loads are cancelled when that lifecycle ends. Tapping a
 * thumb goes through ThumbClickListener, which reports the preset and its list index and moves
 * selectedPosition. The add cell reports through onAddClicked.
 */
package app.quote.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ShaderPreset;
import app.ui.binding.FrameImageBinding;
import app.ui.binding.ImageTextBinding;

import app.ui.helpers.UiHelpers;

import gt.chat.assistant.R;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThumbAdapter extends ListAdapter<ShaderPreset, RecyclerView.ViewHolder> {

    public static final class SelectViewHolder extends RecyclerView.ViewHolder {
        public final FrameImageBinding binding;

        public SelectViewHolder(FrameImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public ThumbViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final LifecycleOwner lifecycleOwner;
    public Function2<? super ShaderPreset, ? super Integer, Unit> onItemSelected;
    public Function0<Unit> onAddClicked;
    /**
     * Holds an adapter position, which counts the add cell. With its default of 0, no thumb is
     * highlighted until one is tapped.
     */
    public int selectedPosition;
    public final ThumbCache thumbCache;

    public ThumbAdapter(ThumbCache thumbCache, LifecycleOwner lifecycleOwner) {
        // ThumbDiffCallback lets submitList compute row changes by image id and by equality.
        super(new ThumbDiffCallback());
        this.thumbCache = thumbCache;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        // One more than the list, for the add cell; for example, 3 presets give 4 rows, and an
        // empty list still shows the add cell.
        return getCurrentList().size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holder classes follow getItemViewType: SelectViewHolder only at position 0 and
        // ThumbViewHolder elsewhere.
        if (holder instanceof SelectViewHolder) {
            ((SelectViewHolder) holder).binding.image.setOnClickListener(new AddImageClickListener(this));
        } else if (holder instanceof ThumbViewHolder) {
            // Position 0 holds the add-image item, so thumbs are shifted by one.
            int itemIndex = Math.max(position - 1, 0);
            ShaderPreset item = getCurrentList().get(itemIndex);
            int imageRes = item.getImageRes();
            ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
            ImageView imageView = thumbViewHolder.binding.image;
            // The cache key is the decimal string of the resource id; for example, id 42 is stored
            // under "42".
            Bitmap bitmap = thumbCache.cache.get(String.valueOf(imageRes));
            // The tag names the preset the view shows now, so a load for an earlier preset of this
            // recycled row is not set.
            imageView.setTag(imageRes);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setImageDrawable(null);
                // Clearing the drawable first keeps a recycled row from showing the previous
                // preset's bitmap while the load runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThumbTask(imageView, thumbCache, imageRes, null));
            }
            // Compares the adapter position, not the list index. For example, the preset at list
            // index 1 sits at position 2 and is highlighted when selectedPosition is 2.
            thumbViewHolder.binding.getRoot().setSelected(position == this.selectedPosition);
            AppCompatTextView textView = thumbViewHolder.binding.text;
            UiHelpers.setRepeatingBackground(textView, item.getShader());
            // The listener gets both indices: itemIndex for the callback and position for the
            // highlight refresh.
            thumbViewHolder.binding.getRoot().setOnClickListener(new ThumbClickListener(this, item, itemIndex, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 1 inflates the thumb layout.
        if (viewType != 1) {
            View view = inflater.inflate(R.layout.quote_thumb_item, parent, false);
            int missingId = R.id.iv_thumb;
            AppCompatImageView ivThumb = (AppCompatImageView) view.findViewById(R.id.iv_thumb);
            if (ivThumb != null) {
                // missingId moves forward as each view is found, so the exception names the first
                // missing one. For example, if iv_thumb is found but tv_shader is not, the message
                // names tv_shader.
                missingId = R.id.tv_shader;
                AppCompatTextView tvShader = (AppCompatTextView) view.findViewById(R.id.tv_shader);
                if (tvShader != null) {
                    ImageTextBinding binding = new ImageTextBinding((FrameLayout) view, ivThumb, tvShader);
                    return new ThumbViewHolder(binding);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = inflater.inflate(R.layout.quote_select_item, parent, false);
        AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.iv_select_image);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_select_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameImageBinding binding = new FrameImageBinding((FrameLayout) view, image);
        return new SelectViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets type 1, the add-image cell.
        return position == 0 ? 1 : 0;
    }
}
