package app.chat.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of getAndShuffleAllSuggestion.
 */
@DebugMetadata(c = "gt.chat.assistant.data.repository.ChatAssistantRepositoryImpl", f = "ChatAssistantRepositoryImpl.kt", l = {208}, m = "getAndShuffleAllSuggestion")
public final class GetAndShuffleSuggestionsContinuation extends ContinuationImpl {
  // The repository whose getAndShuffleAllSuggestion this continuation resumes.
  public final ChatAssistantRepositoryImpl repository;

  public Object result;

  public int label;

  public GetAndShuffleSuggestionsContinuation(ChatAssistantRepositoryImpl repositoryImpl, Continuation<? super GetAndShuffleSuggestionsContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = repositoryImpl;
  }

  @Override
  public final Object invokeSuspend(Object t) {
    this.result = t;
    int i = this.label;
    // Setting the sign bit marks this call as a resume. The suspend function clears it and uses
    // label to continue after its suspension point.
    this.label = i | Integer.MIN_VALUE;
    return ChatAssistantRepositoryImpl.getAndShuffleAllSuggestion(this.repository, this);
  }
}
