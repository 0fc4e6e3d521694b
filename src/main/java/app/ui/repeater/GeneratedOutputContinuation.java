package app.ui.repeater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation of {@link TextRepeaterViewModel#generatedOutput} */
@DebugMetadata(c = "gt.chat.assistant.ui.repeater.TextRepeaterViewModel", f = "TextRepeaterViewModel.kt", l = 54, m = "generatedOutput")
public final class GeneratedOutputContinuation extends ContinuationImpl {

    /**
     * Holds the state of generatedOutput between resumptions: label marks the resume point, result
     * the value passed on resume.
     */
    public final TextRepeaterViewModel                 viewModel;

    public int label;
    public Object result;

    public GeneratedOutputContinuation(TextRepeaterViewModel viewModel, Continuation<? super GeneratedOutputContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit marks this object as already in use, so
        // it is reused on resume.
        label |= Integer.MIN_VALUE;
        return TextRepeaterViewModel.generatedOutput(viewModel, this);
    }
}
