/*
 * View binding for a screen whose root is a ScrollView. inflate builds it from its layout, checks
 * each required child by ID and stops at the first one missing. The constructor stores the copy
 * button, new-line checkbox, input field, type spinner and output text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gt.chat.assistant.R;

public final class TextRepeaterBinding implements ViewBinding {
  public final ScrollView rootView;

  public final AppCompatButton copyButton;

  public final CheckBox newLineCheckbox;

  public final EditText inputEditText;

  public final Spinner typeSpinner;

  public final AppCompatTextView outputText;

  /**
   * The scroll view, which is the root itself, and the limit message are accepted but not stored.
   */
  public TextRepeaterBinding(ScrollView rootView, AppCompatButton copyButton,
      CheckBox newLineCheckbox, EditText inputEditText,
      ScrollView scrollView, Spinner typeSpinner,
      TextView limitMessage, AppCompatTextView outputText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.newLineCheckbox = newLineCheckbox;
    this.inputEditText = inputEditText;
    this.typeSpinner = typeSpinner;
    this.outputText = outputText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TextRepeaterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_text_repeater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the ID being checked, so after a break it names the first view not found,
    // for example tv_output when every earlier lookup succeeded.
    int id;
    missingId: {
      id = R.id.btn_copy;
      AppCompatButton copyButton = root.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.cb_new_line;
      CheckBox newLineCheckbox = root.findViewById(id);
      if (newLineCheckbox == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText inputEditText = root.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      // The root itself is the scroll view, so no lookup is needed; the cast throws if the layout
      // root is another type.
      ScrollView scrollView = (ScrollView) root;

      id = R.id.spinner_type;
      Spinner typeSpinner = root.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_limit_message;
      TextView limitMessage = root.findViewById(id);
      if (limitMessage == null) {
        break missingId;
      }

      id = R.id.tv_output;
      AppCompatTextView outputText = root.findViewById(id);
      if (outputText == null) {
        break missingId;
      }

      return new TextRepeaterBinding(scrollView, copyButton, newLineCheckbox,
          inputEditText, scrollView, typeSpinner, limitMessage, outputText);
    }
    // Reached only through a break; the missing ID's resource name goes into the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
