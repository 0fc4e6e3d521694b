/*
 * Runs a quote editor screen: a text field, a background image and a text shader, all driven by a
 * view model and by many small listener objects wired up in onCreate. onCreate reads the incoming
 * text, binds the font spinner and the toolbar controls, then observes the view model's live
 * values, and each value restyles the text field or the background as it arrives. Public helpers
 * such as adjustLetterSpacing, updateShadow, applyTextShader, setTextGravity and showColorPicker
 * restyle the field on request. An image returned under request code 101 goes to a crop screen,
 * and the cropped result becomes the background.
 */
package gt.chat.assistant.ui.quote

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio

import app.ui.helpers.setOnItemSelected
import app.ui.helpers.setRepeatingBackground
import app.ui.helpers.setSeekBarListener

import gt.chat.assistant.R
import gt.chat.assistant.databinding.ActivityQuoteBinding

import app.quote.ui.AlignEndClickListener
import app.quote.ui.AlignStartClickListener
import app.quote.ui.AlignCenterClickListener
import app.quote.ui.ApplyAlternateClickListener
import app.quote.ui.ApplyClickListener
import app.quote.ui.BackClickListener
import app.quote.ui.BindingClickListener
import app.quote.ui.HideAlternatePanelClickListener
import app.quote.ui.HideKeyboardClickListener
import app.quote.ui.HidePanelClickListener
import app.quote.ui.InputTextWatcher
import app.quote.ui.PickImageAction
import app.quote.ui.QuoteFontSizeLambda
import app.quote.ui.QuoteThumbSizer
import app.quote.ui.QuoteTransformationMethod
import app.quote.ui.QuoteViewModel
import app.quote.ui.SeekRotationListener
import app.quote.ui.SeekScaleXListener
import app.quote.ui.SeekScaleYListener
import app.quote.ui.SeekScaleZListener
import app.quote.ui.SetIntensityAction
import app.quote.ui.ShaderAdapter
import app.quote.ui.ShaderSelectedHandler
import app.quote.ui.ShowAlternatePanelClickListener
import app.quote.ui.ShowPanelClickListener
import app.quote.ui.SpinnerBinder
import app.quote.ui.SubMenuVisibilityLambda
import app.quote.ui.ThumbAdapter
import app.quote.ui.ThumbCache
import app.quote.ui.ZoomOutFontAction
import app.ui.touch.RepeatTouchListener
import app.ui.binding2.TabSelectedListener
import app.ui.base.ViewBindingActivity
import app.ui.base.ViewModelFactoryProvider
import app.ui.base.ViewModelStoreProvider

import java.io.File
import java.util.ArrayList

class QuoteActivity : ViewBindingActivity<ActivityQuoteBinding>() {

    /**
     * Assigned near the end of onCreate and read by the shaderLive observer. This order works
     * because LiveData delivers values only once the lifecycle is started, which happens after
     * onCreate returns.
     */
    lateinit var shaderAdapter: ShaderAdapter

    /**
     * Created on first access through ViewModelLazy from the given store and factory providers,
     * then reused on later reads.
     */
    val viewModel: QuoteViewModel by ViewModelLazy(
        QuoteViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    /**
     * Passed to ThumbAdapter in onCreate, so it must be assigned before that call; reading an
     * unassigned lateinit property throws.
     */
    lateinit var thumbCache: ThumbCache

    /**
     * Letter spacing is measured in ems, so each call moves it by 0.05 em: from 0.1, an increase
     * gives 0.15 and a decrease gives 0.05.
     */
    fun adjustLetterSpacing(increase: Boolean) = with(binding.edtQuote) {
        val lsStep = 0.05f
        val extra = if (increase) lsStep else -lsStep
        val adjusted = letterSpacing + extra
        letterSpacing = adjusted
    }

    /**
     * Changes only the extra line spacing, by 2 px per call, and passes the current multiplier
     * back unchanged; for example, an extra of 4 becomes 6 on an increase.
     */
    fun adjustLineSpacing(increase: Boolean) = with(binding.edtQuote) {
        val step = 2f
        val extra = if (increase) step else -step
        val adjusted = lineSpacingExtra + extra
        setLineSpacing(adjusted, lineSpacingMultiplier)
    }

    /**
     * Each default reads the field's current shadow value, so a caller can change one part, as
     * updateShadow(color = c) does, and keep the other three.
     */
    fun updateShadow(
        radius: Float = binding.edtQuote.shadowRadius,
        dx: Float = binding.edtQuote.shadowDx,
        dy: Float = binding.edtQuote.shadowDy,
        color: Int = binding.edtQuote.shadowColor
    ) {
        binding.edtQuote.setShadowLayer(radius, dx, dy, color)
    }

    /**
     * Null removes any shader from the text paint, and invalidate is needed because changing the
     * paint does not redraw the view by itself. A non-null colour goes to setRepeatingBackground
     * instead.
     */
    fun applyTextShader(color: Int?) {
        if (color == null) {
            binding.edtQuote.paint.shader = null
            binding.edtQuote.invalidate()
        } else {
            binding.edtQuote.setRepeatingBackground(color)
        }
    }

    /**
     * Gravity applies to the whole field, so every line takes the same alignment.
     */
    fun setTextGravity(gravity: Int) {
        binding.edtQuote.gravity = gravity
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityQuoteBinding =
        ActivityQuoteBinding.inflate(inflater)

    // Clears focus and hides the keyboard when touching outside the focused field.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the start of a gesture is checked, so moves and releases pass straight through.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused is EditText) {
                val outRect = Rect()
                focused.getGlobalVisibleRect(outRect)
                // The raw event coordinates are compared with the field's global visible
                // rectangle; a touch inside the field keeps both the focus and the keyboard.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focused.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touch that dismissed the keyboard still reaches
        // the view beneath it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the dialog by filling its argument bundle directly. fn receives each selected colour
     * through ColorPickerListener, and alpha is passed through as the dialog's alpha option.
     */
    fun showColorPicker(alpha: Boolean, color: Int, fn: (Int) -> Unit) {
        val defaultColorPresets = ColorPickerDialog.MATERIAL_COLORS
        val dialog = ColorPickerDialog().apply {
            // These keys must match the names the dialog reads from its arguments. The id 0 comes
            // back as dialogId, which ColorPickerListener ignores.
            arguments = bundleOf(
                "id" to 0,
                "dialogType" to ColorPickerDialog.TYPE_PRESETS,
                "color" to color,
                "presets" to defaultColorPresets,
                "alpha" to alpha,
                "allowCustom" to true,
                "allowPresets" to true,
                "dialogTitle" to R.string.cpv_default_title,
                "showColorShades" to true,
                "colorShape" to 1,
                "presetsButtonText" to R.string.cpv_presets,
                "customButtonText" to R.string.cpv_custom,
                "selectedButtonText" to R.string.cpv_select
            )
            setColorPickerDialogListener(ColorPickerListener(fn))
        }
        // The dialog class name serves as the fragment tag.
        dialog.show(supportFragmentManager, ColorPickerDialog::class.java.name)
    }

    companion object {

        /**
         * View-type key used in onCreate to size the recycled view pool of the thumbnail list.
         */
        const val VIEW_TYPE_THUMB = 0

    }

    /**
     * Handles three outcomes: an image returned for request 101 is sent to uCrop, a successful
     * crop becomes the background, and a crop error is shown as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && resultCode == RESULT_OK && data?.data != null) {
            val sourceUri = data.data!!
            // The system display metrics cap the cropped image at the full screen size in pixels.
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels

            // Every crop writes to the same file in cacheDir, replacing the previous crop.
            val uCrop = UCrop.of(sourceUri, Uri.fromFile(File(cacheDir, "SampleCropImage.jpg")))
                .withMaxResultSize(width, height)

            uCrop.withOptions(UCrop.Options().apply {
                setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL)
                setToolbarColor(ContextCompat.getColor(this@QuoteActivity, R.color.colorPrimary))
                setStatusBarColor(
                    ContextCompat.getColor(
                        this@QuoteActivity,
                        R.color.colorPrimaryDark
                    )
                )
                setToolbarWidgetColor(
                    ContextCompat.getColor(
                        this@QuoteActivity,
                        R.color.hover_navigator_color
                    )
                )
                setFreeStyleCropEnabled(true)
                // The first argument is the index of the ratio selected at start, here the 1:1
                // entry.
                setAspectRatioOptions(
                    1,
                    AspectRatio("DF", 0f, 0f),
                    AspectRatio("1:1", 1f, 1f),
                    AspectRatio("16:9", 16f, 9f),
                    AspectRatio("3:2", 3f, 2f),
                    AspectRatio("4:3", 4f, 3f),
                    AspectRatio("5:4", 5f, 4f),
                    AspectRatio("4:5", 4f, 5f),
                    AspectRatio("3:4", 3f, 4f),
                    AspectRatio("2:3", 2f, 3f),
                    AspectRatio("9:16", 9f, 16f)
                )
            })

            // The crop screen returns to this activity under UCrop.REQUEST_CROP, which the next
            // branch handles.
            uCrop.start(this)
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Without an output Uri the method returns here, before super.onActivityResult is
            // called.
            val resultUri = UCrop.getOutput(data!!) ?: return
            var bitmap: Bitmap? = null
            // Decodes through the content resolver first; any exception falls back to reading a
            // file path from the DATA column and decoding that file.
            try {
                bitmap = contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                val filePath = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(resultUri, filePath, null, null, null)
                // A null cursor shows the toast and leaves bitmap null, so the background view is
                // cleared below.
                if (cursor != null) {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(filePath[0])
                    val picturePath = cursor.getString(columnIndex)
                    cursor.close()
                    bitmap = BitmapFactory.decodeFile(picturePath)
                } else {
                    Toast.makeText(this, "Failed to get image from gallery!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // The same bitmap feeds both the background view and the drawable handed to
            // QuoteThumbSizer.
            binding.ivBackground.setImageBitmap(bitmap)
            val drawable = BitmapDrawable(resources, bitmap)
            // post puts the sizer on the content layout's message queue, so it runs after the
            // current callback rather than inside it.
            binding.layoutContent.post(QuoteThumbSizer(binding.layoutContent, drawable))
        } else if (resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(data!!)
            Toast.makeText(this, cropError?.message, Toast.LENGTH_LONG).show()
        }
        // Called for every outcome except the early return above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string.
        viewModel.inputText = intent.getStringExtra("ARG_INPUT_TEXT") ?: ""

        // The text is written to inputTextState only when it differs from what inputTextLive
        // already holds, so an equal value is not set again.
        if (viewModel.inputText != viewModel.inputTextLive.value)
            viewModel.inputTextState.value = viewModel.inputText

        val spinnerFont = binding.spinnerFont
        // setSelection runs while the list is still empty; the adapter and the spinner are then
        // handed to the fontsLive observer.
        val nameList = ArrayList<String>()
        val adapter = ArrayAdapter(this, R.layout.spinner_item, nameList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerFont.adapter = adapter
        spinnerFont.setSelection(viewModel.fontIndex)
        spinnerFont.setOnItemSelected(QuoteFontSizeLambda(this))
        viewModel.fontsLive.observe(this, SpinnerBinder(adapter, spinnerFont, this))

        // Inside apply, this is the binding and this@QuoteActivity is the activity. Each listener
        // gets whichever of the two its constructor takes, and the align listeners get both.
        binding.apply {

            btnBack.setOnClickListener(BackClickListener(this@QuoteActivity))

            ibTextColor.setOnClickListener(ApplyAlternateClickListener(this@QuoteActivity))

            edtQuote.addTextChangedListener(InputTextWatcher(this@QuoteActivity))
            // Display goes through QuoteTransformationMethod, which is built with the view model;
            // a transformation method changes only what is drawn, not the field's stored text.
            edtQuote.transformationMethod = QuoteTransformationMethod(viewModel)

            // Every repeating button passes the same 400 and 100 arguments to RepeatTouchListener.
            btnZoomInFont.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    BindingClickListener(this)
                )
            )

            btnZoomOutFont.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    ZoomOutFontAction(this)
                )
            )

            ivAlignStart.setOnClickListener(AlignStartClickListener(this@QuoteActivity, this))

            ivAlignCenter.setOnClickListener(AlignCenterClickListener(this@QuoteActivity, this))

            ivAlignEnd.setOnClickListener(AlignEndClickListener(this@QuoteActivity, this))

            ivIncreaseLineSpacing.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    ShowPanelClickListener(this@QuoteActivity)
                )
            )

            ivDecreaseLineSpacing.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    HidePanelClickListener(
                        this@QuoteActivity
                    )
                )
            )

            ivIncreaseLetterSpacing.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    ShowAlternatePanelClickListener(this@QuoteActivity)
                )
            )

            ivDecreaseLetterSpacing.setOnTouchListener(
                RepeatTouchListener(
                    400,
                    100,
                    HideAlternatePanelClickListener(this@QuoteActivity)
                )
            )

            ibShadowColor.setOnClickListener(ApplyClickListener(this@QuoteActivity))

            // Each seek bar passes only an onProgressChanged handler to setSeekBarListener.
            sbShadowBlur.setSeekBarListener(onProgressChanged = SeekScaleXListener(this@QuoteActivity))

            sbShadowDx.setSeekBarListener(onProgressChanged = SeekScaleYListener(this@QuoteActivity))

            sbShadowDy.setSeekBarListener(onProgressChanged = SeekScaleZListener(this@QuoteActivity))

            sbRotation.setSeekBarListener(onProgressChanged = SeekRotationListener(this@QuoteActivity))

            tabMenu.addOnTabSelectedListener(TabSelectedListener(SubMenuVisibilityLambda(this)))

            btnShareInToolbar.setOnClickListener(HideKeyboardClickListener(this@QuoteActivity, this))

        }

        // setText replaces the field's content and fires InputTextWatcher again.
        viewModel.inputTextLive.observe(this, Observer<String> { text ->
            binding.edtQuote.setText(text)
        })
        // The text colour and shadow colour observers each recolour the field and also their own
        // swatch button, using a fresh copy of ic_color_square.
        viewModel.textColor.observe(this, Observer<Int> { color ->
            binding.edtQuote.setTextColor(color)
            val drawable = getDrawable(R.drawable.ic_color_square)
                // Each swatch gets its own state, so recolouring one leaves the other's colour.
                ?.mutate()
            (drawable as? GradientDrawable)?.setColor(color)
            // A drawable that is not a GradientDrawable is shown with its own colour, and a null
            // drawable clears the button image.
            binding.ibTextColor.setImageDrawable(drawable)
        })
        // updateShadow keeps the current radius and offsets and changes only the colour.
        viewModel.shadowColor.observe(this, Observer<Int> { color ->
            updateShadow(color = color)
            val drawable = getDrawable(R.drawable.ic_color_square)
                ?.mutate()
            (drawable as? GradientDrawable)?.setColor(color)
            binding.ibShadowColor.setImageDrawable(drawable)
        })
        // The resource goes to both the background view and QuoteThumbSizer; the sizer is skipped
        // when getDrawable returns null.
        viewModel.imageResLive.observe(this, Observer<Int> { imageRes ->
            binding.ivBackground.setImageResource(imageRes)
            val drawable = getDrawable(imageRes)
            if (drawable != null) {
                binding.layoutContent.post(QuoteThumbSizer(binding.layoutContent, drawable))
            }
        })
        // Writes selectedShader through its delegate's setValue, with the adapter as the receiver
        // and shaderProperties[0] as the property, then applies the shader to the text. A non-null
        // Int here always takes the colour branch of applyTextShader.
        viewModel.shaderLive.observe(this, Observer<Int> { shader ->
            shaderAdapter.selectedShader.setValue(shaderAdapter, ShaderAdapter.shaderProperties[0], shader)
            applyTextShader(shader)
        })
        // Keeps up to 20 recycled thumb views.
        binding.rvThumbs.recycledViewPool.setMaxRecycledViews(VIEW_TYPE_THUMB, 20)
        val thumbAdapter = ThumbAdapter(thumbCache, this)
        // The shader of the style at the selected background index becomes the view model's
        // current shader.
        viewModel.setShader(viewModel.quoteStyles[viewModel.getSelectedBackgroundIndex()].shader)

        thumbAdapter.onItemSelected = ShaderSelectedHandler(this)
        thumbAdapter.onAddClicked = PickImageAction(this)
        // The thumbnail and shader lists both scroll horizontally in normal order.
        binding.rvThumbs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvThumbs.adapter = thumbAdapter
        // The adapter position is one past the style index, so style index 0 is marked at position
        // 1; it is set before the list is submitted.
        thumbAdapter.selectedPosition = viewModel.getSelectedBackgroundIndex() + 1
        thumbAdapter.submitList(viewModel.quoteStyles)
        // toList() gives the adapter a fixed snapshot of distinctShaders.
        shaderAdapter = ShaderAdapter(viewModel.distinctShaders.toList()).apply {
            onShaderSelected = SetIntensityAction(this@QuoteActivity)
        }
        val textShaderLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShaders.layoutManager = textShaderLayoutManager
        binding.rvShaders.adapter = shaderAdapter
    }

}
