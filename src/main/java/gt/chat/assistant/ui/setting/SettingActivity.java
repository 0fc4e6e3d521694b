/*
 * Settings screen that hands each row's click to its own listener object. The back button only
 * finishes the activity and sets no result. Each of the four text rows gets a listener built with
 * this activity, and what a click then does lives in that listener class.
 */
package gt.chat.assistant.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.setting.actions.BubbleModeOpenClickListener;
import app.setting.actions.FeedbackEmailClickListener;
import app.setting.actions.ShareAppClickListener;
import app.setting.actions.TutorialVideoClickListener;
import app.ui.base.ViewBindingActivity;

import gt.chat.assistant.databinding.ActivitySettingBinding;

/**
 * Settings list: bubble mode, feedback mail, sharing the app and the tutorial video.
 */
public final class SettingActivity extends ViewBindingActivity<ActivitySettingBinding> {
    @Override
    public ActivitySettingBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the base class's onCreate has finished before getBinding
        // is read.
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = getBinding();
        binding.btnBack.setOnClickListener(view -> finish());
        // Each listener is a separate object built with this activity; these lines only attach it,
        // and the click behaviour is not decided here.
        binding.tvBubbleMode.setOnClickListener(new BubbleModeOpenClickListener(this));
        binding.tvFeedback.setOnClickListener(new FeedbackEmailClickListener(this));
        binding.tvShareApp.setOnClickListener(new ShareAppClickListener(this));
        binding.tvTutorialVideo.setOnClickListener(new TutorialVideoClickListener(this));
    }
}
