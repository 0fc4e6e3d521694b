/*
 * Holds the views of the settings screen for its activity, found once when inflate() builds the
 * binding. Unlike the quote binding it calls findViewById directly, so an id missing from the
 * layout leaves that field null instead of failing. Callers must therefore check a field before
 * use if the layout can lack it.
 */
package gt.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.R;

/**
 * Binding for R.layout.activity_setting: a back button and one row per settings entry.
 */
public final class ActivitySettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView tvBubbleMode;

  public final TextView tvFeedback;

  public final TextView tvShareApp;

  public final TextView tvTutorialVideo;

  private ActivitySettingBinding(View root) {
    this.rootView = (LinearLayout) root;
    // No check follows: a missing id gives null here, and the failure only shows later, when the
    // field is used.
    this.btnBack = root.findViewById(R.id.btn_back);
    this.tvBubbleMode = root.findViewById(R.id.tv_bubble_mode);
    this.tvFeedback = root.findViewById(R.id.tv_feedback);
    this.tvShareApp = root.findViewById(R.id.tv_share_app);
    this.tvTutorialVideo = root.findViewById(R.id.tv_tutorial_video);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
  }
}
