/*
 * RecyclerView adapter that shows one OnBoardingPage per position. onCreateViewHolder inflates the
 * page layout and builds its binding by hand from three required child views. onBindViewHolder
 * fills the title, description, image and optional background colour from the page at that
 * position. The item count always follows the size of the list given to the constructor.
 */
package app.ui.tutorial;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.OnBoardingPage;
import app.databinding.ItemTutorialPageBinding;

import gt.chat.assistant.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TutorialPagerAdapter extends RecyclerView.Adapter {
   @NotNull
   public final List<OnBoardingPage> items;

   public TutorialPagerAdapter(@NotNull List<OnBoardingPage> items) {
      super();
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @NotNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutorial_page, parent, false);
      // missingId follows the view being looked up, so the thrown error names the first required
      // child that is absent.
      int missingId = R.id.iv_tutorial;
      // Lookups run image, then description, then title. For example, with the image present and
      // the description absent, missingId ends as tv_description.
      ImageView ivTutorial = itemView.findViewById(R.id.iv_tutorial);
      if (ivTutorial != null) {
         missingId = R.id.tv_description;
         TextView tvDescription = itemView.findViewById(R.id.tv_description);
         if (tvDescription != null) {
            missingId = R.id.tv_title;
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            if (tvTitle != null) {
               // The inflated root is cast to ConstraintLayout, so the layout's root must be that
               // type or a ClassCastException follows.
               ItemTutorialPageBinding binding = new ItemTutorialPageBinding((ConstraintLayout) itemView, ivTutorial, tvDescription, tvTitle);
               Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
               return new TutorialPageViewHolder(binding);
            }
         }
      }

      String resourceName = itemView.getResources().getResourceName(missingId);
      // Reached only when one of the three required views is absent; the message carries that
      // view's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
      // Every holder from onCreateViewHolder is a TutorialPageViewHolder, so this cast holds for
      // holders this adapter created.
      TutorialPageViewHolder holder = (TutorialPageViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      OnBoardingPage page = this.items.get(position);
      ItemTutorialPageBinding binding = holder.binding;
      binding.tvTitle.setText(page.getTitle());
      binding.tvDescription.setText(page.getDescription());
      // A null colour resource means the page sets no background colour of its own.
      Integer backgroundColorRes = page.getBackgroundColorRes();
      if (backgroundColorRes != null) {
         ConstraintLayout root = binding.getRoot();
         Context context = root.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "root.context");
         // Unboxes the resource id and resolves it to a colour value through the root view's
         // context.
         int colorRes = backgroundColorRes;
         root.setBackgroundColor(ContextCompat.getColor(context, colorRes));
      } else {
         // Pages without a colour resource get a transparent background, so a recycled holder
         // does not keep the previous page's colour.
         binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
      }

      // The image is set on every bind, so a recycled holder always shows the current page's
      // image.
      binding.ivTutorial.setImageResource(page.getImageRes());
   }

   /**
    * Keeps the page binding so that binding can reach the child views without further lookups.
    */
   public static final class TutorialPageViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      public final ItemTutorialPageBinding binding;

      public TutorialPageViewHolder(@NotNull ItemTutorialPageBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
