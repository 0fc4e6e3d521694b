/*
 * RecyclerView adapter that shows one icon per drawable resource id in items. It highlights the
 * row whose id equals an observable selected value and reports taps through onShaderSelected. Each
 * bind sets the icon, sets the selected state from selectedShader and attaches a
 * ShaderClickListener carrying that row's id. Changing selectedShader to a different value
 * refreshes every row, so the highlight moves without the caller issuing its own notify call. The
 * items list is held by reference, so a caller who changes it must notify the adapter.
 */
package app.quote.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FrameIconBinding;

import gt.chat.assistant.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ShaderAdapter extends RecyclerView.Adapter<ShaderAdapter.ShaderViewHolder> {
    /**
     * Kotlin property metadata for the delegate; its single entry is passed to
     * selectedShader.getValue on each bind.
     */
    public static final KProperty<Object>[] shaderProperties;
    public Function1<? super Integer, Unit> onShaderSelected;
    public final List<Integer> items;
    public final ReadWriteProperty selectedShader;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShaderAdapter.class), "shaderSelected", "getShaderSelected()I");
        properties[0] = property;
        shaderProperties = properties;
    }

    public static final class ShaderViewHolder extends RecyclerView.ViewHolder {
        public final FrameIconBinding binding;

        public ShaderViewHolder(FrameIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ShaderAdapter() {
        this(new ArrayList());
    }

    public ShaderAdapter(List<Integer> items) {
        this.items = items;
        Integer initialValue = 0;
        // Starts at 0 and calls notifyDataSetChanged only when the new value differs from the old
        // one. For example, setting 5 twice rebinds all rows once, not twice.
        this.selectedShader = new ObservableProperty<Integer>(initialValue) {
            @Override
            public void afterChange(KProperty<?> property, Integer oldValue, Integer newValue) {
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    ShaderAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ShaderViewHolder holder, int position) {
        int imageRes = this.items.get(position);
        holder.binding.icon.setImageResource(imageRes);
        // A row is selected when its resource id equals the delegate's current value. While that
        // value is still the initial 0, only an item equal to 0 would be selected.
        holder.binding.getRoot().setSelected(imageRes == ((Number) this.selectedShader.getValue(this, shaderProperties[0])).intValue());
        holder.binding.getRoot().setOnClickListener(new ShaderClickListener(this, imageRes));
    }

    @Override
    public ShaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_shader_item, parent, false);
        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.iv_shader);
        if (icon == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_shader);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Casting the root to FrameLayout requires that quote_shader_item has a FrameLayout root;
        // otherwise a ClassCastException is thrown.
        FrameIconBinding binding = new FrameIconBinding((FrameLayout) view, icon);
        return new ShaderViewHolder(binding);
    }
}
