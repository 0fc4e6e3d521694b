/*
 * Handles the tutorial's next button. Before the last page it moves the pager forward by one. On
 * the last page it stores true under the ChatAssistantShared preference key, starts MainActivity
 * and finishes the tutorial activity, so the tutorial leaves the back stack.
 */
package app.ui.tutorial;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.PagerBinding;

import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
   public final PagerBinding binding;
   public final List pages;
   public final TutorialActivity activity;

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      Intrinsics.checkNotNullParameter(pages, "$pages");
      Intrinsics.checkNotNullParameter(activity, "this$0");
      int currentIndex = binding.pager.getCurrentItem();
      // The last index is size - 1. For example, with 3 pages, index 2 ends the tutorial and
      // indexes 0 and 1 step forward.
      if (currentIndex == pages.size() - 1) {
         SharedPreferences sharedPreferences = activity.sharedPreferences;
         // The activity's preference store is a late-initialised property, so it throws here if it
         // was never set, before anything is written.
         if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }

         SharedPreferences.Editor editor = sharedPreferences.edit();
         Intrinsics.checkNotNullExpressionValue(editor, "editor");
         editor.putBoolean("ChatAssistantShared", true);
         // apply writes to disk in the background, so the next screen starts without waiting for
         // storage.
         editor.apply();
         activity.startActivity(new Intent(activity, MainActivity.class));
         activity.finish();
      } else {
         binding.pager.setCurrentItem(currentIndex + 1);
      }

   }

   public NextClickListener(PagerBinding binding, List pages, TutorialActivity activity) {
      this.binding = binding;
      this.pages = pages;
      this.activity = activity;
   }
}
