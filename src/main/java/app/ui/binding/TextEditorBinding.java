/*
 * View binding for a text editor screen. It keeps references to the TouchableEditText and to back,
 * clear, save and cancel controls. It also holds toolbar buttons for bold, italic, color, font,
 * alignment, zoom, undo, redo and copy, plus the adjustment controls: four seek bars, an alignment
 * segmented layout, two RecyclerViews, a type spinner and a TabLayout. Every field is set once in
 * the constructor, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import gt.chat.assistant.ui.widget.TextAlignSegmentedLayout;
import gt.chat.assistant.ui.widget.TouchableEditText;

public final class TextEditorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView clearIcon;

  public final Button saveButton;

  public final Button cancelButton;

  public final TouchableEditText editor;

  public final AppCompatImageButton boldButton;

  public final AppCompatImageButton colorButton;

  /**
   * alignButton through copyButton are image views, not image buttons, unlike the bold, color,
   * font, italic and zoom controls.
   */
  public final AppCompatImageView alignButton;

  public final AppCompatImageView undoButton;

  public final AppCompatImageView redoButton;

  public final AppCompatImageView copyButton;

  public final AppCompatImageButton fontButton;

  public final AppCompatImageButton italicButton;

  public final AppCompatImageButton zoomInButton;

  public final AppCompatImageButton zoomOutButton;

  public final FrameLayout fontAdjusterLayout;

  public final FrameLayout adjusterLayout;

  public final TextAlignSegmentedLayout sectionAlignment;

  /**
   * The trending and typewriting lists are stored as given; this binding attaches no adapter to
   * them.
   */
  public final RecyclerView sectionTrending;

  public final RecyclerView sectionTypewriting;

  /**
   * One seek bar for each property the field names; no range or listener is set here.
   */
  public final AppCompatSeekBar opacityBar;

  public final AppCompatSeekBar rotationBar;

  public final AppCompatSeekBar sizeBar;

  public final AppCompatSeekBar spacingBar;

  /**
   * The spinner and tab bar are stored as given; this binding attaches no adapter or listener to
   * them.
   */
  public final AppCompatSpinner typeSwitcher;

  public final TabLayout tabLayout;

  /**
   * Also receives a horizontal list and the color, history, opacity, rotation, size and spacing
   * section layouts, none of which is stored, so those views are reachable only through the root.
   */
  public TextEditorBinding(LinearLayout rootView,
      AppCompatImageView backIcon, AppCompatImageView clearIcon,
      Button saveButton, Button cancelButton,
      TouchableEditText editor,
      AppCompatImageButton boldButton, AppCompatImageButton colorButton,
      AppCompatImageView alignButton, AppCompatImageView undoButton,
      AppCompatImageView redoButton, AppCompatImageView copyButton,
      AppCompatImageButton fontButton, AppCompatImageButton italicButton,
      AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton,
      LinearLayout horizontalList, FrameLayout fontAdjusterLayout,
      FrameLayout adjusterLayout, TextAlignSegmentedLayout sectionAlignment,
      LinearLayout sectionColor, LinearLayout sectionHistory,
      LinearLayout sectionOpacity, LinearLayout sectionRotation,
      LinearLayout sectionSize, LinearLayout sectionSpacing,
      RecyclerView sectionTrending, RecyclerView sectionTypewriting,
      AppCompatSeekBar opacityBar, AppCompatSeekBar rotationBar,
      AppCompatSeekBar sizeBar, AppCompatSeekBar spacingBar,
      AppCompatSpinner typeSwitcher, TabLayout tabLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.editor = editor;
    this.boldButton = boldButton;
    this.colorButton = colorButton;
    this.alignButton = alignButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.copyButton = copyButton;
    this.fontButton = fontButton;
    this.italicButton = italicButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.fontAdjusterLayout = fontAdjusterLayout;
    this.adjusterLayout = adjusterLayout;
    this.sectionAlignment = sectionAlignment;
    this.sectionTrending = sectionTrending;
    this.sectionTypewriting = sectionTypewriting;
    this.opacityBar = opacityBar;
    this.rotationBar = rotationBar;
    this.sizeBar = sizeBar;
    this.spacingBar = spacingBar;
    this.typeSwitcher = typeSwitcher;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
