/*
 * Holds direct references to every view of the quote editor layout, each looked up once when the
 * layout is inflated. inflate() inflates R.layout.activity_quote without a parent and passes its
 * root to the private constructor, which resolves each id through find(). Because find() throws on
 * a missing id, a binding that was built never holds a null field. The layout root must be a
 * LinearLayout, or the cast in the constructor fails before any view is looked up.
 */
package gt.chat.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.widget.TextAlignSegmentedLayout;
import gt.chat.assistant.ui.widget.TouchableEditText;

/**
 * Binding for R.layout.activity_quote: the toolbar, the composed frame (background picture and
 * quote text), the tool tabs and their sub-menu panels.
 */
public final class ActivityQuoteBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnBack;

  public final AppCompatSpinner spinnerFont;

  public final ImageView btnShareInToolbar;

  public final FrameLayout layoutContent;

  public final ImageView ivBackground;

  public final TouchableEditText edtQuote;

  public final TabLayout tabMenu;

  /**
   * One child per tab of tabMenu, in the same order.
   */
  public final FrameLayout layoutSubMenu;

  public final ImageView btnZoomInFont;

  public final ImageView btnZoomOutFont;

  public final AppCompatImageButton ibTextColor;

  public final ImageView ivIncreaseLineSpacing;

  public final ImageView ivDecreaseLineSpacing;

  public final ImageView ivIncreaseLetterSpacing;

  public final ImageView ivDecreaseLetterSpacing;

  public final TextAlignSegmentedLayout alignLayout;

  public final ImageView ivAlignStart;

  public final ImageView ivAlignCenter;

  public final ImageView ivAlignEnd;

  public final AppCompatImageButton ibShadowColor;

  public final AppCompatSeekBar sbShadowBlur;

  public final AppCompatSeekBar sbShadowDx;

  public final AppCompatSeekBar sbShadowDy;

  public final AppCompatSeekBar sbRotation;

  public final RecyclerView rvThumbs;

  public final RecyclerView rvShaders;

  private ActivityQuoteBinding(View root) {
    // Throws ClassCastException if the layout's root is any other view class.
    this.rootView = (LinearLayout) root;
    // findViewById searches the whole tree from the root and returns the first match, so an id
    // used twice in the layout binds to the first view found.
    this.btnBack = find(root, R.id.btn_back);
    this.spinnerFont = find(root, R.id.spinner_font);
    this.btnShareInToolbar = find(root, R.id.btn_share_in_toolbar);
    this.layoutContent = find(root, R.id.layout_content);
    this.ivBackground = find(root, R.id.iv_background);
    this.edtQuote = find(root, R.id.edt_quote);
    this.tabMenu = find(root, R.id.tab_menu);
    this.layoutSubMenu = find(root, R.id.layout_sub_menu);
    this.btnZoomInFont = find(root, R.id.btn_zoom_in_font);
    this.btnZoomOutFont = find(root, R.id.btn_zoom_out_font);
    this.ibTextColor = find(root, R.id.ib_text_color);
    this.ivIncreaseLineSpacing = find(root, R.id.iv_increase_line_spacing);
    this.ivDecreaseLineSpacing = find(root, R.id.iv_decrease_line_spacing);
    this.ivIncreaseLetterSpacing = find(root, R.id.iv_increase_letter_spacing);
    this.ivDecreaseLetterSpacing = find(root, R.id.iv_decrease_letter_spacing);
    this.alignLayout = find(root, R.id.align_layout);
    this.ivAlignStart = find(root, R.id.iv_align_start);
    this.ivAlignCenter = find(root, R.id.iv_align_center);
    this.ivAlignEnd = find(root, R.id.iv_align_end);
    this.ibShadowColor = find(root, R.id.ib_shadow_color);
    this.sbShadowBlur = find(root, R.id.sb_shadow_blur);
    this.sbShadowDx = find(root, R.id.sb_shadow_dx);
    this.sbShadowDy = find(root, R.id.sb_shadow_dy);
    this.sbRotation = find(root, R.id.sb_rotation);
    this.rvThumbs = find(root, R.id.rv_thumbs);
    this.rvShaders = find(root, R.id.rv_shaders);
  }

  /**
   * A missing view fails with its resource name, like the generated bindings.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    // Only this view's own subtree is searched, so ids of views that are added later or live in
    // another window are not found.
    View view = root.findViewById(id);
    if (view == null) {
      // getResourceName itself throws Resources.NotFoundException if the id is not a resource at
      // all, so a bad id fails either way.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    // The cast is unchecked because of erasure: a view of the wrong class passes here and only
    // fails with ClassCastException at the assignment in the constructor, where the field's type
    // is known.
    return (T) view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQuoteBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root itself, unattached, and the
    // caller attaches it. Layout params that need a parent are not created for it.
    return new ActivityQuoteBinding(inflater.inflate(R.layout.activity_quote, null, false));
  }
}
