/*
 * Wires the text repeater screen to its view models: a spinner of repetition counts, the input
 * field's visibility, the observed output text, the new-line checkbox and the copy button. The
 * constructor only stores references; nothing is attached to the views until bindControls runs.
 * After that, spinner changes, checkbox toggles and copy clicks all go through listener objects
 * that reach back into this controller's public view model and binding fields, and the view
 * model's output drives the shown text.
 */
package app.ui.repeater;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.feature.click.SampleData;
import app.main.viewmodel.MainViewModel;
import app.ui.binding.TextRepeaterBinding;
import app.ui.helpers.UiHelpers;

import gt.chat.assistant.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RepeaterSpinnerController
        {

    /**
     * Used only to build the spinner adapter.
     */
    public final Context          context;
    /**
     * Owner whose lifecycle bounds the output observer.
     */
    public final LifecycleOwner viewLifecycleOwner;
    /**
     * Holds repetition limit, new-line flag and output; the listeners write to it.
     */
    public final TextRepeaterViewModel                 textRepeaterViewModel;
    /**
     * Receives copy and logging calls from the copy button.
     */
    public final MainViewModel                   mainViewModel;
    public final TextRepeaterBinding               viewBinding;
    /**
     * Set in bindControls; stays null until then.
     */
    public ArrayAdapter<Integer> dropdownAdapter;

    /**
     * Read once in bindControls, so changing it afterwards has no effect on the input field.
     */
    public boolean           inputVisible;

    public RepeaterSpinnerController(Context context, LifecycleOwner viewLifecycleOwner,
                              TextRepeaterViewModel textRepeaterViewModel,
                              MainViewModel mainViewModel,
                              TextRepeaterBinding viewBinding) {
        // Every dependency is checked for null up front, so a missing one fails at construction,
        // not at first use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(textRepeaterViewModel, "textRepeaterViewModel");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        this.context = context;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.textRepeaterViewModel = textRepeaterViewModel;
        this.mainViewModel = mainViewModel;
        this.viewBinding = viewBinding;
        inputVisible = true;
    }

    /**
     * Expected to be called once after construction; a second call would create a new adapter and
     * replace every listener and add another output observer.
     */
    public final void bindControls(Function1<? super String, Unit> onApply) {
        /* repetition counts */
        final List<Integer> values = kotlin.collections.CollectionsKt.toList(SampleData.lengthRange);
        {
            // The adapter is assigned to the field before being configured and attached below.
            ArrayAdapter<Integer> adapter = new ArrayAdapter(context, R.layout.spinner_item, values);
            Intrinsics.checkNotNullParameter(adapter, "<set-?>");
            dropdownAdapter = adapter;
        }
        {
            dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            final Spinner spinner = viewBinding.typeSpinner;
            {
                {
                    spinner.setAdapter(dropdownAdapter);
                }
                // The spinner starts on the view model's current limit, found by its index in the
                // same value list.
                spinner.setSelection(values.indexOf(textRepeaterViewModel.getRepetitionLimit()));
                Intrinsics.checkNotNullExpressionValue(spinner, "");
                // The select listener gets the same list, so positions map back to the counts
                // shown.
                UiHelpers.setOnItemSelected(spinner,
                        new DropdownSelectListener(this, values));
            }
        }
        /* input */ {
            View view = viewBinding.inputEditText;
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.edtInput");
            // GONE removes the input from layout entirely rather than leaving an empty gap.
            view.setVisibility(inputVisible ? View.VISIBLE
                    : View.GONE);
        }
        /* output */ {
            // The observer is tied to viewLifecycleOwner, so LiveData only delivers updates while
            // that owner is active and drops the observer when it is destroyed.
            textRepeaterViewModel.getOutput().observe(viewLifecycleOwner, new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    // Each new output replaces the whole text; a null value is passed straight to
                    // setText.
                    viewBinding.outputText.setText(it);
                }
            });
        }
        /* configure-controls */ {
            CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this);
            // Toggling the checkbox updates the new-line setting and reloads output.
            viewBinding.newLineCheckbox.setOnCheckedChangeListener(checkedChangeListener);
        }
        /* handle-button-clicks */ {
            ApplyClickListener applyClickListener = new ApplyClickListener(this, onApply);
            // The caller's onApply receives the copied text after each copy click that has output.
            viewBinding.copyButton.setOnClickListener(applyClickListener);
        }
    }
}
