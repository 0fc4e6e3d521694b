package app.ui.repeater;

import app.async.ErrorHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Suspend block run by {@link TextRepeaterViewModel#generatedOutput} */
@DebugMetadata(c = "gt.chat.assistant.ui.repeater.TextRepeaterViewModel$generatedOutput$2", f = "TextRepeaterViewModel.kt", m = "invokeSuspend")
public final class GeneratedOutputBuilder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public final TextRepeaterViewModel                               viewModel;

    public GeneratedOutputBuilder(TextRepeaterViewModel viewModel, Continuation<? super GeneratedOutputBuilder> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a fresh instance, so runs never share state.
        return (Continuation<Unit>) (Continuation) new GeneratedOutputBuilder(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> completion) {
        return new GeneratedOutputBuilder(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds the repeated text; empty input falls back to "Sample" and at least one copy is made,
     * so the result is never empty.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ErrorHandler.throwOnFailure(result);
        String text = viewModel.getInputText().length() > 0 ? viewModel.getInputText()
                : "Sample";
        // A limit of zero or below still yields one copy.
        int limit = Math.max(viewModel.getRepetitionLimit(), 1);

        StringBuilder result1 = new StringBuilder();
        final TextRepeaterViewModel viewModel = this.viewModel;
        for (Integer i = 0; i < limit; i++) {
            int index = i;
            result1.append(text);
            // Example: "ab", limit 3, new line on gives "ab\nab\nab", with no newline after the
            // last copy.
            if (viewModel.isNewLine() && (index < (limit - 1))) {
                /* repeating text and already not reached the final index*/
                /*use new line string to append*/
                result1.append("\n");
            }
        }

        String result2 = result1.toString();

        return result2;
    }
}
